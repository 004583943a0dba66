/*
 * Connects the tour detail layout, which declares no variables, to the view fields of
 * HomeBinding2. The static viewIdIndex gives each of 176 view ids its own slot from 1 to 176. The
 * public constructor has mapBindings fill a 177-slot array from root's view tree, and the private
 * one casts every slot from 0 to 176 into the superclass constructor, with null where this layout
 * has no view. Afterwards one dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, all under the object's
 * lock.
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
import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.pageindicatorview.PageIndicatorView;
import com.mivero.views.tagView.TagView;
import com.mivero.views.wrappingViewpager.WrappingViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class TourDetailBinding extends HomeBinding2{
    /**
     * Shared by all instances and filled once when the class loads. Keys are view ids and values
     * are array slots. The values run 1 through 176 without repeats, so no two ids share a slot.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Slot 1 becomes the third superclass argument, cast to ConstraintLayout. Slot 0 has no id
        // entry here but is still cast to ConstraintLayout and passed on.
        viewIdIndex.put(R.id.cl_1, 1);
        // Slots 2 and 3 are the first two superclass arguments, both cast to InfiniteBannerView,
        // so the two carousel ids must name views of that type or the constructor throws
        // ClassCastException.
        viewIdIndex.put(R.id.carousel, 2);
        viewIdIndex.put(R.id.carousel_single, 3);
        // Slot 4 is the only slot cast to PageIndicatorView.
        viewIdIndex.put(R.id.pageIndicator, 4);
        viewIdIndex.put(R.id.tv_name, 5);
        viewIdIndex.put(R.id.cl_operator, 6);
        viewIdIndex.put(R.id.tv_operator_title, 7);
        viewIdIndex.put(R.id.tv_operator, 8);
        viewIdIndex.put(R.id.cl_leader, 9);
        viewIdIndex.put(R.id.tv_leader_title, 10);
        viewIdIndex.put(R.id.tv_leader, 11);
        // Slot 12 is the only slot cast to ShapeableImageView. The other image slots are passed as
        // plain ImageView.
        viewIdIndex.put(R.id.iv_leader, 12);
        viewIdIndex.put(R.id.cl_class, 13);
        viewIdIndex.put(R.id.iv_tour_class, 14);
        viewIdIndex.put(R.id.tv_tour_class, 15);
        viewIdIndex.put(R.id.tv_tour_class_title, 16);
        viewIdIndex.put(R.id.cl_rate, 17);
        viewIdIndex.put(R.id.cl_has_rate, 18);
        viewIdIndex.put(R.id.tv_count_rate, 19);
        viewIdIndex.put(R.id.tv_count_5, 20);
        viewIdIndex.put(R.id.tv_rate, 21);
        viewIdIndex.put(R.id.iv_star, 22);
        viewIdIndex.put(R.id.tv_rate_empty, 23);
        viewIdIndex.put(R.id.tv_rate_title, 24);
        // Slots 25, 79 and 86 hold the three divider ids and are passed as plain View, so a
        // divider of any view type works there.
        viewIdIndex.put(R.id.divider_reserve, 25);
        viewIdIndex.put(R.id.iv_duration, 26);
        viewIdIndex.put(R.id.tv_duration_title, 27);
        viewIdIndex.put(R.id.tv_duration, 28);
        viewIdIndex.put(R.id.cl_first_run, 29);
        viewIdIndex.put(R.id.iv_first_run, 30);
        viewIdIndex.put(R.id.tv_first_run_title, 31);
        viewIdIndex.put(R.id.tv_first_run, 32);
        viewIdIndex.put(R.id.cl_other_date, 33);
        viewIdIndex.put(R.id.tv_other_date, 34);
        viewIdIndex.put(R.id.iv_other_date, 35);
        viewIdIndex.put(R.id.iv_source, 36);
        viewIdIndex.put(R.id.tv_source_title, 37);
        viewIdIndex.put(R.id.tv_source, 38);
        viewIdIndex.put(R.id.iv_destination, 39);
        viewIdIndex.put(R.id.tv_destination_title, 40);
        viewIdIndex.put(R.id.tv_destination, 41);
        viewIdIndex.put(R.id.cl_stay, 42);
        viewIdIndex.put(R.id.iv_stay, 43);
        viewIdIndex.put(R.id.tv_stay_title, 44);
        viewIdIndex.put(R.id.tv_stay, 45);
        viewIdIndex.put(R.id.iv_car, 46);
        viewIdIndex.put(R.id.tv_car_title, 47);
        viewIdIndex.put(R.id.tv_car, 48);
        viewIdIndex.put(R.id.tv_car_desc, 49);
        viewIdIndex.put(R.id.iv_age_limit, 50);
        viewIdIndex.put(R.id.tv_age_limit, 51);
        viewIdIndex.put(R.id.tv_age_limit_title, 52);
        viewIdIndex.put(R.id.cl_group_size, 53);
        viewIdIndex.put(R.id.iv_group_size, 54);
        viewIdIndex.put(R.id.tv_group_size_title, 55);
        viewIdIndex.put(R.id.tv_group_size, 56);
        viewIdIndex.put(R.id.iv_hiking, 57);
        viewIdIndex.put(R.id.tv_hiking_desc, 58);
        viewIdIndex.put(R.id.tv_hiking_title, 59);
        viewIdIndex.put(R.id.tv_hiking, 60);
        // Slots 61, 115, 119 and 123 are cast to TagView.
        viewIdIndex.put(R.id.tag_categories, 61);
        // Slots 62 and 107 are cast to TabLayout, and slots 63 through 70 are cast to TabItem.
        viewIdIndex.put(R.id.tabs_info, 62);
        // The eight tab slots reach the superclass in the order 66, 68, 70, 69, 67, 64, 65, 63,
        // not in the order listed here. The argument position decides which superclass parameter
        // each tab fills.
        viewIdIndex.put(R.id.tab_timing, 63);
        viewIdIndex.put(R.id.tab_patrols, 64);
        viewIdIndex.put(R.id.tab_services, 65);
        viewIdIndex.put(R.id.tab_accommodation, 66);
        viewIdIndex.put(R.id.tab_map, 67);
        viewIdIndex.put(R.id.tab_amenities, 68);
        viewIdIndex.put(R.id.tab_essentials, 69);
        viewIdIndex.put(R.id.tab_desc, 70);
        viewIdIndex.put(R.id.tv_timing_title, 71);
        viewIdIndex.put(R.id.cl_timing, 72);
        viewIdIndex.put(R.id.cl_departure, 73);
        viewIdIndex.put(R.id.iv_timing_departure, 74);
        viewIdIndex.put(R.id.tv_departure_date_title, 75);
        viewIdIndex.put(R.id.tv_departure_date, 76);
        viewIdIndex.put(R.id.tv_departure_time_title, 77);
        viewIdIndex.put(R.id.tv_departure_time, 78);
        viewIdIndex.put(R.id.divider_departure, 79);
        viewIdIndex.put(R.id.cl_return, 80);
        viewIdIndex.put(R.id.iv_timing_return, 81);
        viewIdIndex.put(R.id.tv_return_date_title, 82);
        viewIdIndex.put(R.id.tv_return_date, 83);
        viewIdIndex.put(R.id.tv_return_time_title, 84);
        viewIdIndex.put(R.id.tv_return_time, 85);
        viewIdIndex.put(R.id.divider_return, 86);
        viewIdIndex.put(R.id.tv_return_to_departure_title, 87);
        viewIdIndex.put(R.id.tv_return_to_departure, 88);
        viewIdIndex.put(R.id.cl_patrols, 89);
        viewIdIndex.put(R.id.tv_patrols_title, 90);
        viewIdIndex.put(R.id.tv_about, 91);
        viewIdIndex.put(R.id.cl_itinerary, 92);
        viewIdIndex.put(R.id.tv_itinerary, 93);
        viewIdIndex.put(R.id.cl_add_itinerary, 94);
        viewIdIndex.put(R.id.iv_add_itinerary, 95);
        viewIdIndex.put(R.id.tv_add_itinerary, 96);
        // Slots 97, 103 and 105 are cast to RecyclerView.
        viewIdIndex.put(R.id.rv_itinerary, 97);
        viewIdIndex.put(R.id.cl_includes, 98);
        viewIdIndex.put(R.id.tv_includes, 99);
        viewIdIndex.put(R.id.iv_meal, 100);
        viewIdIndex.put(R.id.tv_meals_title, 101);
        viewIdIndex.put(R.id.tv_meals_value, 102);
        viewIdIndex.put(R.id.rv_meals, 103);
        viewIdIndex.put(R.id.tv_includes_title, 104);
        viewIdIndex.put(R.id.rv_includes, 105);
        viewIdIndex.put(R.id.tv_accommodation, 106);
        viewIdIndex.put(R.id.tabs_accommodation, 107);
        // Slot 108 is cast to WrappingViewPager and is the last superclass argument.
        viewIdIndex.put(R.id.vp_accommodation, 108);
        viewIdIndex.put(R.id.tv_map, 109);
        // Slot 110 is the only slot cast to CardView.
        viewIdIndex.put(R.id.cv_map, 110);
        viewIdIndex.put(R.id.cl_map, 111);
        viewIdIndex.put(R.id.tv_map_show, 112);
        viewIdIndex.put(R.id.cl_amenities, 113);
        viewIdIndex.put(R.id.tv_amenities, 114);
        viewIdIndex.put(R.id.tag_amenities, 115);
        viewIdIndex.put(R.id.cl_necessary, 116);
        viewIdIndex.put(R.id.tv_necessary_recommended, 117);
        viewIdIndex.put(R.id.tv_necessary, 118);
        viewIdIndex.put(R.id.tag_necessary, 119);
        viewIdIndex.put(R.id.cl_copy_necessary, 120);
        viewIdIndex.put(R.id.tv_copy_necessary, 121);
        viewIdIndex.put(R.id.tv_recommended, 122);
        viewIdIndex.put(R.id.tag_recommended, 123);
        viewIdIndex.put(R.id.cl_copy_recommended, 124);
        viewIdIndex.put(R.id.tv_copy_required, 125);
        viewIdIndex.put(R.id.tv_tour_desc, 126);
        viewIdIndex.put(R.id.tv_tour_text, 127);
        viewIdIndex.put(R.id.tv_terms, 128);
        viewIdIndex.put(R.id.tv_terms_text, 129);
        viewIdIndex.put(R.id.tv_cancel, 130);
        viewIdIndex.put(R.id.tv_cancel_text, 131);
        viewIdIndex.put(R.id.cl_class_details, 132);
        viewIdIndex.put(R.id.cl_standard, 133);
        // Slots 134 through 143 pair images with texts. In the argument list the images 136, 138,
        // 140 and 142 come before 134, and the texts run 135 to 143 in order.
        viewIdIndex.put(R.id.iv_standard_plus, 134);
        viewIdIndex.put(R.id.tv_standard, 135);
        viewIdIndex.put(R.id.iv_standard_item1, 136);
        viewIdIndex.put(R.id.tv_standard_item1, 137);
        viewIdIndex.put(R.id.iv_standard_item2, 138);
        viewIdIndex.put(R.id.tv_standard_item2, 139);
        viewIdIndex.put(R.id.iv_standard_item3, 140);
        viewIdIndex.put(R.id.tv_standard_item3, 141);
        viewIdIndex.put(R.id.iv_standard_item4, 142);
        viewIdIndex.put(R.id.tv_standard_item4, 143);
        viewIdIndex.put(R.id.cl_special, 144);
        viewIdIndex.put(R.id.iv_special, 145);
        viewIdIndex.put(R.id.tv_special, 146);
        // Slots 145 through 156 alternate image and text. The images go to consecutive superclass
        // positions, and so do the texts 146 to 156.
        viewIdIndex.put(R.id.iv_special_item0, 147);
        viewIdIndex.put(R.id.tv_special_item0, 148);
        viewIdIndex.put(R.id.iv_special_item1, 149);
        viewIdIndex.put(R.id.tv_special_item1, 150);
        viewIdIndex.put(R.id.iv_special_item2, 151);
        viewIdIndex.put(R.id.tv_special_item2, 152);
        viewIdIndex.put(R.id.iv_special_item3, 153);
        viewIdIndex.put(R.id.tv_special_item3, 154);
        viewIdIndex.put(R.id.iv_special_item4, 155);
        viewIdIndex.put(R.id.tv_special_item4, 156);
        viewIdIndex.put(R.id.cl_economy, 157);
        viewIdIndex.put(R.id.iv_economy, 158);
        viewIdIndex.put(R.id.tv_economy, 159);
        // Slots 158 through 167 alternate image and text in the same way. Slots 158 to 166 go to
        // consecutive image positions and 159 to 167 to consecutive text positions.
        viewIdIndex.put(R.id.iv_economy_item1, 160);
        viewIdIndex.put(R.id.tv_economy_item1, 161);
        viewIdIndex.put(R.id.iv_economy_item2, 162);
        viewIdIndex.put(R.id.tv_economy_item2, 163);
        viewIdIndex.put(R.id.iv_economy_item3, 164);
        viewIdIndex.put(R.id.tv_economy_item3, 165);
        viewIdIndex.put(R.id.iv_economy_item4, 166);
        viewIdIndex.put(R.id.tv_economy_item4, 167);
        viewIdIndex.put(R.id.tv_operator_rate_title, 168);
        viewIdIndex.put(R.id.cl_operator_rate, 169);
        viewIdIndex.put(R.id.tv_operator_rate, 170);
        viewIdIndex.put(R.id.iv_operator_star, 171);
        viewIdIndex.put(R.id.tv_operator_rate_count, 172);
        viewIdIndex.put(R.id.tv_operator_desc, 173);
        viewIdIndex.put(R.id.cl_add_comment, 174);
        viewIdIndex.put(R.id.tv_add_comment, 175);
        // Slot 176 is the highest, which is why the array is created with 177 entries. A new id
        // given slot 177 or above would fall outside the array unless that count is raised to
        // match.
        viewIdIndex.put(R.id.tv_code, 176);
    }

    /**
     * Public entry point: it builds the slot array from root, then hands it to the private
     * constructor.
     */
    public TourDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root's view tree and puts each view whose id is a key of viewIdIndex
        // into the slot that key maps to. Slots it does not fill stay null. Example: the view with
        // id tv_code goes into bindings[176] and reaches the superclass as a TextView. The null
        // argument means no included binding layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 177, null, viewIdIndex));
    }
    private TourDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBinding2's parameter order, not slot order. For example, the first
        // argument is bindings[2] and the third is bindings[1]. Each null passes no view for that
        // parameter. The 0 is the count of observable local fields, which matches onFieldChange
        // never handling one.
        super(bindingComponent, root, 0
            , (InfiniteBannerView) bindings[2]
            , (InfiniteBannerView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[174]
            , (ConstraintLayout) bindings[94]
            , null
            , (ConstraintLayout) bindings[113]
            , null
            , null
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[132]
            , (ConstraintLayout) bindings[120]
            , (ConstraintLayout) bindings[124]
            , (ConstraintLayout) bindings[73]
            , null
            , null
            , (ConstraintLayout) bindings[157]
            , null
            , (ConstraintLayout) bindings[29]
            , null
            , (ConstraintLayout) bindings[53]
            , (ConstraintLayout) bindings[18]
            , null
            , null
            , null
            , (ConstraintLayout) bindings[98]
            , (ConstraintLayout) bindings[92]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[111]
            , (ConstraintLayout) bindings[116]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[169]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[89]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[80]
            , null
            , null
            , (ConstraintLayout) bindings[144]
            , null
            , (ConstraintLayout) bindings[133]
            , null
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[72]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[110]
            , (View) bindings[79]
            , null
            , (View) bindings[25]
            , (View) bindings[86]
            , (ImageView) bindings[95]
            , (ImageView) bindings[50]
            , null
            , (ImageView) bindings[46]
            , (ImageView) bindings[39]
            , (ImageView) bindings[26]
            , (ImageView) bindings[158]
            , (ImageView) bindings[160]
            , (ImageView) bindings[162]
            , (ImageView) bindings[164]
            , (ImageView) bindings[166]
            , null
            , (ImageView) bindings[30]
            , null
            , (ImageView) bindings[54]
            , (ImageView) bindings[57]
            , (ShapeableImageView) bindings[12]
            , (ImageView) bindings[100]
            , (ImageView) bindings[171]
            , (ImageView) bindings[35]
            , null
            , (ImageView) bindings[36]
            , (ImageView) bindings[145]
            , (ImageView) bindings[147]
            , (ImageView) bindings[149]
            , (ImageView) bindings[151]
            , (ImageView) bindings[153]
            , (ImageView) bindings[155]
            , (ImageView) bindings[136]
            , (ImageView) bindings[138]
            , (ImageView) bindings[140]
            , (ImageView) bindings[142]
            , (ImageView) bindings[134]
            , (ImageView) bindings[22]
            , (ImageView) bindings[43]
            , (ImageView) bindings[74]
            , (ImageView) bindings[81]
            , (ImageView) bindings[14]
            , (PageIndicatorView) bindings[4]
            , null
            , (RecyclerView) bindings[105]
            , (RecyclerView) bindings[97]
            , (RecyclerView) bindings[103]
            , null
            , null
            , (TabItem) bindings[66]
            , (TabItem) bindings[68]
            , (TabItem) bindings[70]
            , (TabItem) bindings[69]
            , (TabItem) bindings[67]
            , (TabItem) bindings[64]
            , (TabItem) bindings[65]
            , (TabItem) bindings[63]
            , (TabLayout) bindings[107]
            , (TabLayout) bindings[62]
            , (TagView) bindings[115]
            , (TagView) bindings[61]
            , (TagView) bindings[119]
            , (TagView) bindings[123]
            , (TextView) bindings[91]
            , (TextView) bindings[106]
            , (TextView) bindings[175]
            , (TextView) bindings[96]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[114]
            , (TextView) bindings[130]
            , (TextView) bindings[131]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[47]
            , (TextView) bindings[176]
            , (TextView) bindings[121]
            , null
            , (TextView) bindings[125]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[76]
            , (TextView) bindings[75]
            , (TextView) bindings[78]
            , (TextView) bindings[77]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[159]
            , (TextView) bindings[161]
            , (TextView) bindings[163]
            , (TextView) bindings[165]
            , (TextView) bindings[167]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (TextView) bindings[60]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[99]
            , (TextView) bindings[104]
            , (TextView) bindings[93]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[109]
            , (TextView) bindings[112]
            , (TextView) bindings[101]
            , (TextView) bindings[102]
            , (TextView) bindings[5]
            , (TextView) bindings[118]
            , (TextView) bindings[117]
            , (TextView) bindings[8]
            , (TextView) bindings[173]
            , (TextView) bindings[170]
            , (TextView) bindings[172]
            , null
            , (TextView) bindings[168]
            , (TextView) bindings[7]
            , null
            , (TextView) bindings[34]
            , (TextView) bindings[90]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[122]
            , (TextView) bindings[83]
            , (TextView) bindings[82]
            , (TextView) bindings[85]
            , (TextView) bindings[84]
            , (TextView) bindings[88]
            , (TextView) bindings[87]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[146]
            , (TextView) bindings[148]
            , (TextView) bindings[150]
            , (TextView) bindings[152]
            , (TextView) bindings[154]
            , (TextView) bindings[156]
            , (TextView) bindings[135]
            , (TextView) bindings[137]
            , (TextView) bindings[139]
            , (TextView) bindings[141]
            , (TextView) bindings[143]
            , (TextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[128]
            , (TextView) bindings[129]
            , (TextView) bindings[71]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[126]
            , null
            , (TextView) bindings[127]
            , (WrappingViewPager) bindings[108]
            );
// layoutSettings is a HomeBinding2 field. This call throws NullPointerException if it is null
// here, so the superclass constructor must have set it from one of the arguments.
this.layoutSettings.setTag(null);
// Tagging root with this binding lets DataBindingUtil.getBinding(root) return this instance later.
root.setTag(R.id.dataBinding,this);
// The mDirtyFlags initializer, all 64 bits set, has already run after super returned. This call
// lowers the flag to 0x1 and schedules the first rebind before construction ends.
invalidateAll();
    }
@Override
public void invalidateAll() {
synchronized(this) {
        // One bit is enough because the layout has no variables. Any nonzero value marks the
        // binding as stale.
        mDirtyFlags = 0x1L;
}
// Called after the lock is released. It schedules executeBindings instead of running it here.
requestRebind();
}
@Override
public boolean hasPendingBindings() {
// Reads under the same lock as invalidateAll and executeBindings, so a flag set on another thread
// is seen here.
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
// Zero means executeBindings has run since the last invalidateAll.
return false;
}

    /**
     * With no variables or expressions there is nothing to push into the views. Clearing the flag
     * is the whole rebind, after which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the caller the variable is not handled here, and every variable id
     * gives that result.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are registered, since the local field count passed up is 0. No change
     * is ever handled, and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
