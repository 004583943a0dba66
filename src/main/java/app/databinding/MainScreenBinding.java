package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.pageindicatorview.PageIndicatorView;
import com.mivero.views.tagView.TagView;
import com.mivero.views.wrappingViewpager.WrappingViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the main screen's child views. Each field is final and set once in the
 * constructor, so the view set is fixed for the life of the binding.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    // Views passed in without a matching field are accepted but not kept.
    public MainScreenBinding(Object component, View view, int bindingIndex,
                                InfiniteBannerView bannerTop, InfiniteBannerView bannerBottom,
                                ConstraintLayout extraLayout1, ConstraintLayout sectionLayout1, ConstraintLayout extraLayout2, ConstraintLayout sectionLayout2,
                                ConstraintLayout extraLayout3, ConstraintLayout extraLayout4, ConstraintLayout sectionLayout3, ConstraintLayout sectionLayout4,
                                ConstraintLayout sectionLayout5, ConstraintLayout extraLayout5, ConstraintLayout extraLayout6, ConstraintLayout extraLayout7,
                                ConstraintLayout extraLayout8, ConstraintLayout extraLayout9, ConstraintLayout extraLayout10, ConstraintLayout extraLayout11,
                                ConstraintLayout sectionLayout6, ConstraintLayout sectionLayout7, ConstraintLayout extraLayout12, ConstraintLayout sectionLayout8,
                                ConstraintLayout extraLayout13, ConstraintLayout sectionLayout9, ConstraintLayout extraLayout14, ConstraintLayout extraLayout15,
                                ConstraintLayout sectionLayout10, ConstraintLayout extraLayout16, ConstraintLayout extraLayout17, ConstraintLayout sectionLayout11,
                                ConstraintLayout extraLayout18, ConstraintLayout sectionLayout12, ConstraintLayout sectionLayout13, ConstraintLayout extraLayout19,
                                ConstraintLayout sectionLayout14, ConstraintLayout sectionLayout15, ConstraintLayout sectionLayout16, ConstraintLayout extraLayout20,
                                ConstraintLayout sectionLayout17, ConstraintLayout extraLayout21, ConstraintLayout extraLayout22, ConstraintLayout extraLayout23,
                                ConstraintLayout extraLayout24, ConstraintLayout extraLayout25, ConstraintLayout sectionLayout18, ConstraintLayout sectionLayout19,
                                ConstraintLayout sectionLayout20, ConstraintLayout extraLayout26, ConstraintLayout sectionLayout21, ConstraintLayout sectionLayout22,
                                ConstraintLayout sectionLayout23, ConstraintLayout sectionLayout24, ConstraintLayout sectionLayout25, ConstraintLayout sectionLayout26,
                                ConstraintLayout sectionLayout27, ConstraintLayout sectionLayout28,
                                CardView extraCard, View dividerView1, View dividerView2, View dividerView3, View dividerView4,
                                ImageView imageView1, ImageView extraImage1, ImageView imageView2, ImageView imageView3,
                                ImageView extraImage2, ImageView extraImage3, ImageView extraImage4, ImageView extraImage5,
                                ImageView extraImage6, ImageView extraImage7, ImageView extraImage8, ImageView extraImage9,
                                ImageView extraImage10, ImageView extraImage11, ImageView extraImage12, ImageView imageView4,
                                ImageView extraImage13, ImageView extraImage14, ImageView extraImage15, ImageView extraImage16,
                                ImageView extraImage17, ShapeableImageView avatarImage,
                                ImageView extraImage18, ImageView extraImage19, ImageView extraImage20, ImageView extraImage21,
                                ImageView extraImage22, ImageView extraImage23, ImageView extraImage24, ImageView extraImage25,
                                ImageView extraImage26, ImageView extraImage27, ImageView extraImage28, ImageView extraImage29,
                                ImageView extraImage30, ImageView extraImage31, ImageView extraImage32,
                                ShapeableImageView coverImage, ImageView extraImage33, NestedScrollView extraScrollView,
                                PageIndicatorView pageIndicator,
                                RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
                                RecyclerView recyclerView5, RecyclerView recyclerView6, RecyclerView recyclerView7, RecyclerView recyclerView8,
                                RecyclerView recyclerView9, RecyclerView recyclerView10, RecyclerView recyclerView11,
                                TabItem extraTab1, TabItem extraTab2, TabItem extraTab3, TabItem extraTab4,
                                TabItem extraTab5, TabItem extraTab6, TabItem extraTab7, TabItem extraTab8,
                                TabLayout tabLayout1, TabLayout tabLayout2, TagView tagView1, TagView tagView2,
                                TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                                TextView extraText1, TextView extraText2, TextView textView5, TextView textView6,
                                TextView extraText3, TextView extraText4, TextView extraText5, TextView extraText6,
                                TextView textView7, TextView extraText7, TextView textView8, TextView textView9,
                                TextView textView10, TextView textView11, TextView extraText8, TextView extraText9,
                                TextView extraText10, TextView textView12, TextView extraText11, TextView extraText12,
                                TextView extraText13, TextView extraText14, TextView extraText15, TextView extraText16,
                                TextView textView13, TextView extraText17, TextView extraText18, TextView extraText19,
                                TextView textView14, TextView extraText20, TextView textView15, TextView textView16,
                                TextView extraText21, TextView textView17, TextView extraText22, TextView extraText23,
                                TextView textView18, TextView textView19, TextView extraText24, TextView textView20,
                                TextView extraText25, TextView textView21, TextView textView22, TextView textView23,
                                TextView extraText26, TextView textView24, TextView extraText27, TextView textView25,
                                TextView extraText28, TextView extraText29, TextView textView26, TextView extraText30,
                                TextView textView27, TextView textView28, TextView extraText31, TextView textView29,
                                TextView extraText32, TextView extraText33, TextView extraText34, TextView extraText35,
                                TextView textView30, TextView textView31, TextView extraText36, TextView textView32,
                                TextView extraText37, TextView extraText38, TextView extraText39, TextView extraText40,
                                TextView extraText41, TextView extraText42, TextView extraText43, TextView extraText44,
                                TextView extraText45, TextView extraText46, TextView extraText47, TextView extraText48,
                                TextView textView33, TextView extraText49, TextView textView34, TextView extraText50,
                                TextView extraText51, TextView textView35, TextView extraText52, TextView extraText53,
                                TextView textView36, TextView extraText54, TextView textView37, TextView textView38,
                                TextView extraText55, TextView textView39, TextView extraText56, TextView extraText57,
                                TextView textView40, TextView extraText58, TextView textView41, TextView textView42,
                                TextView extraText59, TextView textView43, TextView extraText60, TextView extraText61,
                                TextView textView44,
                                WrappingViewPager viewPager){
        // The component, root view and binding index go to ViewDataBinding before any field is
        // set. Swapping two same-typed parameters still compiles, but it silently binds the wrong
        // view to a field, so the argument order must match the layout's order.
        super(component, view, bindingIndex);

        // Only views with a declared field are kept. The extraLayout, extraImage, extraText,
        // extraTab, extraCard and extraScrollView arguments are accepted to keep the signature's
        // positions, and are then dropped.
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionLayout6 = sectionLayout6;
        this.sectionLayout7 = sectionLayout7;
        this.sectionLayout8 = sectionLayout8;
        this.sectionLayout9 = sectionLayout9;
        this.sectionLayout10 = sectionLayout10;
        this.sectionLayout11 = sectionLayout11;
        this.sectionLayout12 = sectionLayout12;
        this.sectionLayout13 = sectionLayout13;
        this.sectionLayout14 = sectionLayout14;
        this.sectionLayout15 = sectionLayout15;
        this.sectionLayout16 = sectionLayout16;
        this.sectionLayout17 = sectionLayout17;
        this.sectionLayout18 = sectionLayout18;
        this.sectionLayout19 = sectionLayout19;
        this.sectionLayout20 = sectionLayout20;
        this.sectionLayout21 = sectionLayout21;
        this.sectionLayout22 = sectionLayout22;
        this.sectionLayout23 = sectionLayout23;
        this.sectionLayout24 = sectionLayout24;
        this.sectionLayout25 = sectionLayout25;
        this.sectionLayout26 = sectionLayout26;
        this.sectionLayout27 = sectionLayout27;
        this.sectionLayout28 = sectionLayout28;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.pageIndicator = pageIndicator;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        this.recyclerView10 = recyclerView10;
        this.recyclerView11 = recyclerView11;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.tagView1 = tagView1;
        this.tagView2 = tagView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.viewPager = viewPager;
    }

    /**
     * Always zero. It is not used by this class.
     */
    public static final int                                     DEFAULT_FLAGS_MAIN = 0;

    /**
     * Public and final, so callers read the views directly. A view that was passed in as null
     * stays null here.
     */
    public final InfiniteBannerView                             bannerTop;
    public final InfiniteBannerView                             bannerBottom;
    public final ConstraintLayout                               sectionLayout1;
    public final ConstraintLayout                               sectionLayout2;
    public final ConstraintLayout                               sectionLayout3;
    public final ConstraintLayout                               sectionLayout4;
    public final ConstraintLayout                               sectionLayout5;
    public final ConstraintLayout                               sectionLayout6;
    public final ConstraintLayout                               sectionLayout7;
    public final ConstraintLayout                               sectionLayout8;
    public final ConstraintLayout                               sectionLayout9;
    public final ConstraintLayout                               sectionLayout10;
    public final ConstraintLayout                               sectionLayout11;
    public final ConstraintLayout                               sectionLayout12;
    public final ConstraintLayout                               sectionLayout13;
    public final ConstraintLayout                               sectionLayout14;
    public final ConstraintLayout                               sectionLayout15;
    public final ConstraintLayout                               sectionLayout16;
    public final ConstraintLayout                               sectionLayout17;
    public final ConstraintLayout                               sectionLayout18;
    public final ConstraintLayout                               sectionLayout19;
    public final ConstraintLayout                               sectionLayout20;
    public final ConstraintLayout                               sectionLayout21;
    public final ConstraintLayout                               sectionLayout22;
    public final ConstraintLayout                               sectionLayout23;
    public final ConstraintLayout                               sectionLayout24;
    public final ConstraintLayout                               sectionLayout25;
    public final ConstraintLayout                               sectionLayout26;
    public final ConstraintLayout                               sectionLayout27;
    public final ConstraintLayout                               sectionLayout28;
    public final View                                           dividerView1;
    public final View                                           dividerView2;
    public final View                                           dividerView3;
    public final View                                           dividerView4;
    public final ImageView                                      imageView1;
    public final ImageView                                      imageView2;
    public final ImageView                                      imageView3;
    public final ImageView                                      imageView4;
    public final ShapeableImageView                             avatarImage;
    public final ShapeableImageView                             coverImage;
    public final PageIndicatorView                              pageIndicator;
    public final RecyclerView                                   recyclerView1;
    public final RecyclerView                                   recyclerView2;
    public final RecyclerView                                   recyclerView3;
    public final RecyclerView                                   recyclerView4;
    public final RecyclerView                                   recyclerView5;
    public final RecyclerView                                   recyclerView6;
    public final RecyclerView                                   recyclerView7;
    public final RecyclerView                                   recyclerView8;
    public final RecyclerView                                   recyclerView9;
    public final RecyclerView                                   recyclerView10;
    public final RecyclerView                                   recyclerView11;
    public final TabLayout                                      tabLayout1;
    public final TabLayout                                      tabLayout2;
    public final TagView                                        tagView1;
    public final TagView                                        tagView2;
    public final TextView                                       textView1;
    public final TextView                                       textView2;
    public final TextView                                       textView3;
    public final TextView                                       textView4;
    public final TextView                                       textView5;
    public final TextView                                       textView6;
    public final TextView                                       textView7;
    public final TextView                                       textView8;
    public final TextView                                       textView9;
    public final TextView                                       textView10;
    public final TextView                                       textView11;
    public final TextView                                       textView12;
    public final TextView                                       textView13;
    public final TextView                                       textView14;
    public final TextView                                       textView15;
    public final TextView                                       textView16;
    public final TextView                                       textView17;
    public final TextView                                       textView18;
    public final TextView                                       textView19;
    public final TextView                                       textView20;
    public final TextView                                       textView21;
    public final TextView                                       textView22;
    public final TextView                                       textView23;
    public final TextView                                       textView24;
    public final TextView                                       textView25;
    public final TextView                                       textView26;
    public final TextView                                       textView27;
    public final TextView                                       textView28;
    public final TextView                                       textView29;
    public final TextView                                       textView30;
    public final TextView                                       textView31;
    public final TextView                                       textView32;
    public final TextView                                       textView33;
    public final TextView                                       textView34;
    public final TextView                                       textView35;
    public final TextView                                       textView36;
    public final TextView                                       textView37;
    public final TextView                                       textView38;
    public final TextView                                       textView39;
    public final TextView                                       textView40;
    public final TextView                                       textView41;
    public final TextView                                       textView42;
    public final TextView                                       textView43;
    public final TextView                                       textView44;
    public final WrappingViewPager                              viewPager;
}
