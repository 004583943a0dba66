/*
 * Turns a large detail-screen layout into a typed binding: the data binding library gathers its
 * views into a 195-slot array, and each slot, cast to its widget type, goes into the parent
 * class's constructor. The static table fixes which slot each view id fills. The long constructor
 * argument list fixes which parent field gets each slot, so the two must change together. No
 * variables or observable fields are bound, so after construction the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.AutoFitRecyclerView;
import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.tagView.TagView;
import com.mivero.views.wrappingViewpager.WrappingViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Adds only the view wiring and the flag handling; every view field lives in the parent type,
 * which receives the views through its constructor.
 */
public class TourDetailBinding2 extends HomeBinding2
{
    // View id -> index of the view in the mapped bindings array
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Set to -1 here, but the constructor always ends with invalidateAll, which makes it 1. A new
     * binding therefore reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1;
    
    /**
     * Runs once when the class loads, before any instance exists, so the table is complete when
     * the first constructor passes it to mapBindings. Each index is used once, and together they
     * run without gaps from 1 to 194. Slot 0 is not in the table because the constructor takes the
     * root from it.
     */
    static
    {
        // Trace of one entry: carousel maps to 3, and objects[3] is the first view argument to the
        // parent constructor, cast to InfiniteBannerView. iv_photo at 4 is likewise cast to
        // ShapeableImageView.
        viewIdIndices.put(R.id.cl_header_content, 1);
        viewIdIndices.put(R.id.cl_images, 2);
        viewIdIndices.put(R.id.carousel, 3);
        viewIdIndices.put(R.id.iv_photo, 4);
        viewIdIndices.put(R.id.cl_backward, 5);
        viewIdIndices.put(R.id.iv_backward, 6);
        viewIdIndices.put(R.id.cl_forward, 7);
        viewIdIndices.put(R.id.iv_forward, 8);
        viewIdIndices.put(R.id.rv_photos, 9);
        // If a row here is removed, mapBindings no longer stores that view, so its slot stays null
        // and the parent constructor receives null for that field.
        viewIdIndices.put(R.id.tv_name, 10);
        viewIdIndices.put(R.id.cl_operator, 11);
        viewIdIndices.put(R.id.tv_operator_title, 12);
        viewIdIndices.put(R.id.tv_operator, 13);
        viewIdIndices.put(R.id.cl_leader, 14);
        viewIdIndices.put(R.id.tv_tour_guide_title, 15);
        viewIdIndices.put(R.id.tv_leader, 16);
        viewIdIndices.put(R.id.iv_leader, 17);
        viewIdIndices.put(R.id.cl_rate, 18);
        viewIdIndices.put(R.id.cl_has_rate, 19);
        viewIdIndices.put(R.id.tv_count_rate, 20);
        viewIdIndices.put(R.id.tv_count_5, 21);
        viewIdIndices.put(R.id.tv_rate, 22);
        viewIdIndices.put(R.id.iv_star, 23);
        viewIdIndices.put(R.id.tv_rate_empty, 24);
        viewIdIndices.put(R.id.tv_rate_title, 25);
        // The cast the constructor applies to each slot must match the widget class in the layout.
        // A mismatch makes the constructor throw ClassCastException before the binding exists.
        viewIdIndices.put(R.id.cl_class, 26);
        viewIdIndices.put(R.id.iv_tour_class, 27);
        viewIdIndices.put(R.id.tv_tour_class, 28);
        viewIdIndices.put(R.id.tv_tour_class_title, 29);
        // divider_reserve at 30 is passed as a plain View, like the other dividers at 91, 98 and
        // 117, so any widget type is accepted in those slots.
        viewIdIndices.put(R.id.divider_reserve, 30);
        viewIdIndices.put(R.id.cl_duration, 31);
        viewIdIndices.put(R.id.iv_duration, 32);
        viewIdIndices.put(R.id.tv_duration_title, 33);
        viewIdIndices.put(R.id.tv_duration, 34);
        viewIdIndices.put(R.id.cl_first_run, 35);
        viewIdIndices.put(R.id.iv_first_run, 36);
        viewIdIndices.put(R.id.tv_first_run_title, 37);
        viewIdIndices.put(R.id.tv_first_run, 38);
        viewIdIndices.put(R.id.cl_other_date, 39);
        viewIdIndices.put(R.id.tv_other_date, 40);
        viewIdIndices.put(R.id.iv_other_date, 41);
        viewIdIndices.put(R.id.cl_source, 42);
        viewIdIndices.put(R.id.iv_source, 43);
        viewIdIndices.put(R.id.tv_source_title, 44);
        viewIdIndices.put(R.id.tv_source, 45);
        viewIdIndices.put(R.id.cl_destination, 46);
        viewIdIndices.put(R.id.iv_destination, 47);
        viewIdIndices.put(R.id.tv_destination_title, 48);
        viewIdIndices.put(R.id.tv_destination, 49);
        viewIdIndices.put(R.id.cl_stay, 50);
        viewIdIndices.put(R.id.iv_stay, 51);
        viewIdIndices.put(R.id.tv_stay_title, 52);
        viewIdIndices.put(R.id.tv_stay, 53);
        viewIdIndices.put(R.id.cl_car, 54);
        viewIdIndices.put(R.id.iv_car, 55);
        viewIdIndices.put(R.id.tv_car_title, 56);
        viewIdIndices.put(R.id.tv_car, 57);
        viewIdIndices.put(R.id.tv_car_desc, 58);
        viewIdIndices.put(R.id.cl_age_limit, 59);
        viewIdIndices.put(R.id.iv_age_limit, 60);
        viewIdIndices.put(R.id.tv_age_limit_title, 61);
        viewIdIndices.put(R.id.tv_age_limit, 62);
        viewIdIndices.put(R.id.cl_group_size, 63);
        viewIdIndices.put(R.id.iv_group_size, 64);
        viewIdIndices.put(R.id.tv_group_size_title, 65);
        viewIdIndices.put(R.id.tv_group_size, 66);
        viewIdIndices.put(R.id.cl_hiking, 67);
        viewIdIndices.put(R.id.iv_hiking, 68);
        viewIdIndices.put(R.id.tv_hiking_title, 69);
        viewIdIndices.put(R.id.tv_hiking, 70);
        viewIdIndices.put(R.id.tv_hiking_desc, 71);
        // The tag views at 72, 130, 134 and 138 are cast to TagView. The tab items at 74 through
        // 81 are cast to TabItem, and the two tab bars at 73 and 122 are cast to TabLayout.
        viewIdIndices.put(R.id.tag_categories, 72);
        viewIdIndices.put(R.id.tabs_info, 73);
        viewIdIndices.put(R.id.tab_timing, 74);
        viewIdIndices.put(R.id.tab_patrols, 75);
        viewIdIndices.put(R.id.tab_services, 76);
        viewIdIndices.put(R.id.tab_accommodation, 77);
        viewIdIndices.put(R.id.tab_map, 78);
        viewIdIndices.put(R.id.tab_amenities, 79);
        viewIdIndices.put(R.id.tab_essentials, 80);
        viewIdIndices.put(R.id.tab_desc, 81);
        viewIdIndices.put(R.id.tv_timing_title, 82);
        viewIdIndices.put(R.id.cl_timing, 83);
        viewIdIndices.put(R.id.cl_single_timing, 84);
        viewIdIndices.put(R.id.cl_departure, 85);
        viewIdIndices.put(R.id.iv_timing_departure, 86);
        viewIdIndices.put(R.id.tv_departure_date_title, 87);
        viewIdIndices.put(R.id.tv_departure_date, 88);
        viewIdIndices.put(R.id.tv_departure_time_title, 89);
        viewIdIndices.put(R.id.tv_departure_time, 90);
        viewIdIndices.put(R.id.divider_departure, 91);
        viewIdIndices.put(R.id.cl_return, 92);
        viewIdIndices.put(R.id.iv_timing_return, 93);
        viewIdIndices.put(R.id.tv_return_date_title, 94);
        viewIdIndices.put(R.id.tv_return_date, 95);
        viewIdIndices.put(R.id.tv_return_time_title, 96);
        viewIdIndices.put(R.id.tv_return_time, 97);
        viewIdIndices.put(R.id.divider_return, 98);
        viewIdIndices.put(R.id.tv_return_to_departure_title, 99);
        viewIdIndices.put(R.id.tv_return_to_departure, 100);
        // Slot 101 is the only one cast to AutoFitRecyclerView. The other lists, at 9, 110, 116,
        // 119 and 120, are cast to RecyclerView.
        viewIdIndices.put(R.id.rv_timing, 101);
        viewIdIndices.put(R.id.cl_patrols, 102);
        viewIdIndices.put(R.id.tv_patrols_title, 103);
        viewIdIndices.put(R.id.tv_about, 104);
        viewIdIndices.put(R.id.cl_itinerary, 105);
        viewIdIndices.put(R.id.tv_itinerary, 106);
        viewIdIndices.put(R.id.cl_add_itinerary, 107);
        viewIdIndices.put(R.id.iv_add_itinerary, 108);
        viewIdIndices.put(R.id.tv_add_itinerary, 109);
        viewIdIndices.put(R.id.rv_itinerary, 110);
        viewIdIndices.put(R.id.cl_includes, 111);
        viewIdIndices.put(R.id.tv_includes, 112);
        viewIdIndices.put(R.id.iv_meal, 113);
        viewIdIndices.put(R.id.tv_meals_title, 114);
        viewIdIndices.put(R.id.tv_meals_value, 115);
        viewIdIndices.put(R.id.rv_meals, 116);
        viewIdIndices.put(R.id.divider_meal, 117);
        viewIdIndices.put(R.id.tv_includes_title, 118);
        viewIdIndices.put(R.id.rv_includes, 119);
        viewIdIndices.put(R.id.rv_excludes, 120);
        viewIdIndices.put(R.id.tv_accommodation, 121);
        viewIdIndices.put(R.id.tabs_accommodation, 122);
        // Slot 123 becomes the last argument of the parent constructor, cast to WrappingViewPager.
        viewIdIndices.put(R.id.vp_accommodation, 123);
        viewIdIndices.put(R.id.tv_map, 124);
        // Slot 125 is the one slot cast to CardView.
        viewIdIndices.put(R.id.cv_map, 125);
        viewIdIndices.put(R.id.cl_map, 126);
        viewIdIndices.put(R.id.tv_map_show, 127);
        viewIdIndices.put(R.id.cl_amenities, 128);
        viewIdIndices.put(R.id.tv_amenities, 129);
        viewIdIndices.put(R.id.tag_amenities, 130);
        viewIdIndices.put(R.id.cl_necessary, 131);
        viewIdIndices.put(R.id.tv_necessary_recommended, 132);
        viewIdIndices.put(R.id.tv_necessary, 133);
        viewIdIndices.put(R.id.tag_necessary, 134);
        viewIdIndices.put(R.id.cl_copy_necessary, 135);
        viewIdIndices.put(R.id.tv_copy_necessary, 136);
        viewIdIndices.put(R.id.tv_recommended, 137);
        viewIdIndices.put(R.id.tag_recommended, 138);
        viewIdIndices.put(R.id.cl_copy_recommended, 139);
        viewIdIndices.put(R.id.tv_copy_recommended, 140);
        viewIdIndices.put(R.id.tv_tour_desc, 141);
        viewIdIndices.put(R.id.tv_tour_text, 142);
        viewIdIndices.put(R.id.tv_terms, 143);
        viewIdIndices.put(R.id.tv_terms_text, 144);
        viewIdIndices.put(R.id.tv_cancel, 145);
        viewIdIndices.put(R.id.tv_cancel_text, 146);
        viewIdIndices.put(R.id.cl_class_details, 147);
        viewIdIndices.put(R.id.cl_standard, 148);
        viewIdIndices.put(R.id.cl_standard_icon, 149);
        viewIdIndices.put(R.id.iv_standard_plus, 150);
        viewIdIndices.put(R.id.tv_standard, 151);
        viewIdIndices.put(R.id.iv_standard_item1, 152);
        viewIdIndices.put(R.id.tv_standard_item1, 153);
        viewIdIndices.put(R.id.iv_standard_item2, 154);
        viewIdIndices.put(R.id.tv_standard_item2, 155);
        viewIdIndices.put(R.id.iv_standard_item3, 156);
        viewIdIndices.put(R.id.tv_standard_item3, 157);
        viewIdIndices.put(R.id.iv_standard_item4, 158);
        viewIdIndices.put(R.id.tv_standard_item4, 159);
        viewIdIndices.put(R.id.cl_special, 160);
        viewIdIndices.put(R.id.cl_special_icon, 161);
        viewIdIndices.put(R.id.iv_special, 162);
        viewIdIndices.put(R.id.tv_special, 163);
        viewIdIndices.put(R.id.iv_special_item1, 164);
        viewIdIndices.put(R.id.tv_special_item1, 165);
        viewIdIndices.put(R.id.iv_special_item2, 166);
        viewIdIndices.put(R.id.tv_special_item2, 167);
        viewIdIndices.put(R.id.iv_special_item3, 168);
        viewIdIndices.put(R.id.tv_special_item3, 169);
        viewIdIndices.put(R.id.iv_special_item4, 170);
        viewIdIndices.put(R.id.tv_special_item4, 171);
        viewIdIndices.put(R.id.cl_economy, 172);
        viewIdIndices.put(R.id.cl_economy_icon, 173);
        viewIdIndices.put(R.id.iv_economy_plus, 174);
        viewIdIndices.put(R.id.tv_economy, 175);
        viewIdIndices.put(R.id.iv_economy_item1, 176);
        viewIdIndices.put(R.id.tv_economy_item1, 177);
        viewIdIndices.put(R.id.iv_economy_item2, 178);
        viewIdIndices.put(R.id.tv_economy_item2, 179);
        viewIdIndices.put(R.id.iv_economy_item3, 180);
        viewIdIndices.put(R.id.tv_economy_item3, 181);
        viewIdIndices.put(R.id.iv_economy_item4, 182);
        viewIdIndices.put(R.id.tv_economy_item4, 183);
        viewIdIndices.put(R.id.tv_operator_rate_title, 184);
        viewIdIndices.put(R.id.cl_operator_rate, 185);
        viewIdIndices.put(R.id.tv_operator_rate, 186);
        viewIdIndices.put(R.id.iv_operator_star, 187);
        viewIdIndices.put(R.id.tv_operator_rate_count, 188);
        viewIdIndices.put(R.id.tv_operator_rate_count_dash, 189);
        viewIdIndices.put(R.id.tv_operator_tour_count, 190);
        viewIdIndices.put(R.id.tv_operator_desc, 191);
        viewIdIndices.put(R.id.cl_add_comment, 192);
        viewIdIndices.put(R.id.tv_add_comment, 193);
        // At 194 this is the highest index, which is why the constructor asks mapBindings for 195
        // slots. Any id added after it needs that count raised to match, plus a new argument in
        // the parent call.
        viewIdIndices.put(R.id.tv_code, 194);
    }

    public TourDetailBinding2(DataBindingComponent component, View view)
    {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks. The null argument means there are no included layouts to map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 195, null, viewIdIndices));
    }
    /**
     * Kept apart from the public constructor so the mapped array exists before the super call,
     * which Java requires to come first.
     */
    private TourDetailBinding2(DataBindingComponent component, View view, Object[] objects)
    {
        // The 0 is the count of observed local fields. The view arguments are positional: their
        // order, not the slot numbers, decides which parent field each view lands in. The root
        // from slot 0 goes in as a ConstraintLayout right after objects[83]. The literal null
        // arguments, such as the two right after the carousel and the PageIndicatorView one, leave
        // those parent fields without a view from this layout.
        super(component, view, 0, (InfiniteBannerView)objects[3], null, null, (ConstraintLayout)objects[192], (ConstraintLayout)objects[107], (ConstraintLayout)objects[59], (ConstraintLayout)objects[128], (ConstraintLayout)objects[5], (ConstraintLayout)objects[54], (ConstraintLayout)objects[26], (ConstraintLayout)objects[147], (ConstraintLayout)objects[135], (ConstraintLayout)objects[139], (ConstraintLayout)objects[85], (ConstraintLayout)objects[46], (ConstraintLayout)objects[31], (ConstraintLayout)objects[172], (ConstraintLayout)objects[173], (ConstraintLayout)objects[35], (ConstraintLayout)objects[7], (ConstraintLayout)objects[63], (ConstraintLayout)objects[19], (ConstraintLayout)objects[1], (ConstraintLayout)objects[67], (ConstraintLayout)objects[2], (ConstraintLayout)objects[111], (ConstraintLayout)objects[105], (ConstraintLayout)objects[14], (ConstraintLayout)objects[126], (ConstraintLayout)objects[131], (ConstraintLayout)objects[11], (ConstraintLayout)objects[185], (ConstraintLayout)objects[39], (ConstraintLayout)objects[102], (ConstraintLayout)objects[18], (ConstraintLayout)objects[92], (ConstraintLayout)objects[84], (ConstraintLayout)objects[42], (ConstraintLayout)objects[160], (ConstraintLayout)objects[161], (ConstraintLayout)objects[148], (ConstraintLayout)objects[149], (ConstraintLayout)objects[50], (ConstraintLayout)objects[83], (ConstraintLayout)objects[0], (CardView)objects[125], (View)objects[91], (View)objects[117], (View)objects[30], (View)objects[98], (ImageView)objects[108], (ImageView)objects[60], (ImageView)objects[6], (ImageView)objects[55], (ImageView)objects[47], (ImageView)objects[32], (ImageView)null, (ImageView)objects[176], (ImageView)objects[178], (ImageView)objects[180], (ImageView)objects[182], (ImageView)objects[174], (ImageView)objects[36], (ImageView)objects[8], (ImageView)objects[64], (ImageView)objects[68], (ShapeableImageView)objects[17], (ImageView)objects[113], (ImageView)objects[187], (ImageView)objects[41], (ShapeableImageView)objects[4], (ImageView)objects[43], (ImageView)objects[162], (ImageView)null, (ImageView)objects[164], (ImageView)objects[166], (ImageView)objects[168], (ImageView)objects[170], (ImageView)objects[152], (ImageView)objects[154], (ImageView)objects[156], (ImageView)objects[158], (ImageView)objects[150], (ImageView)objects[23], (ImageView)objects[51], (ImageView)objects[86], (ImageView)objects[93], (ImageView)objects[27], (com.mivero.views.pageindicatorview.PageIndicatorView)null, (RecyclerView)objects[120], (RecyclerView)objects[119], (RecyclerView)objects[110], (RecyclerView)objects[116], (RecyclerView)objects[9], (AutoFitRecyclerView)objects[101], (TabItem)objects[77], (TabItem)objects[79], (TabItem)objects[81], (TabItem)objects[80], (TabItem)objects[78], (TabItem)objects[75], (TabItem)objects[76], (TabItem)objects[74], (TabLayout)objects[122], (TabLayout)objects[73], (TagView)objects[130], (TagView)objects[72], (TagView)objects[134], (TagView)objects[138], (TextView)objects[104], (TextView)objects[121], (TextView)objects[193], (TextView)objects[109], (TextView)objects[62], (TextView)objects[61], (TextView)objects[129], (TextView)objects[145], (TextView)objects[146], (TextView)objects[57], (TextView)objects[58], (TextView)objects[56], (TextView)objects[194], (TextView)objects[136], (TextView)objects[140], (TextView)null, (TextView)objects[21], (TextView)objects[20], (TextView)objects[88], (TextView)objects[87], (TextView)objects[90], (TextView)objects[89], (TextView)objects[49], (TextView)objects[48], (TextView)objects[34], (TextView)objects[33], (TextView)objects[175], (TextView)objects[177], (TextView)objects[179], (TextView)objects[181], (TextView)objects[183], (TextView)objects[38], (TextView)objects[37], (TextView)objects[66], (TextView)objects[65], (TextView)objects[70], (TextView)objects[71], (TextView)objects[69], (TextView)objects[112], (TextView)objects[118], (TextView)objects[106], (TextView)objects[16], (TextView)null, (TextView)objects[124], (TextView)objects[127], (TextView)objects[114], (TextView)objects[115], (TextView)objects[10], (TextView)objects[133], (TextView)objects[132], (TextView)objects[13], (TextView)objects[191], (TextView)objects[186], (TextView)objects[188], (TextView)objects[189], (TextView)objects[184], (TextView)objects[12], (TextView)objects[190], (TextView)objects[40], (TextView)objects[103], (TextView)objects[22], (TextView)objects[24], (TextView)objects[25], (TextView)objects[137], (TextView)objects[95], (TextView)objects[94], (TextView)objects[97], (TextView)objects[96], (TextView)objects[100], (TextView)objects[99], (TextView)objects[45], (TextView)objects[44], (TextView)objects[163], (TextView)null, (TextView)objects[165], (TextView)objects[167], (TextView)objects[169], (TextView)objects[171], (TextView)objects[151], (TextView)objects[153], (TextView)objects[155], (TextView)objects[157], (TextView)objects[159], (TextView)objects[53], (TextView)objects[52], (TextView)objects[143], (TextView)objects[144], (TextView)objects[82], (TextView)objects[28], (TextView)objects[29], (TextView)objects[141], (TextView)objects[15], (TextView)objects[142], (WrappingViewPager)objects[123]);
        // Sets the tag of the view in the parent's layoutSettings field back to null once mapping
        // has read the tags, as the list binding does for its container.
        this.layoutSettings.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be recovered from the
        // view later, for example through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        // Runs last so every field is assigned before a rebind can be scheduled for this object.
        invalidateAll();
    }
    
    @Override
    public void executeBindings()
    {
        // With no variables there is nothing to push into views. Executing only clears the flag,
        // under the same lock the other two methods use, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        // Trace: right after construction dirtyFlags is 1, so this returns true. Once
        // executeBindings has run it is 0, and this returns false. No included bindings exist, so
        // only this flag is checked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll()
    {
        // The flag is raised under the lock before requestRebind is called, so the pass it
        // schedules finds pending work. requestRebind itself runs outside the lock.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returning false for every id tells the caller that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, which matches the 0
        // local-field count passed to the parent constructor.
        return false;
    }
}
