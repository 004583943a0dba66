/*
 * Connects the tour-detail layout to the superclass's view fields. The static table maps each view
 * id to a slot number. The public constructor has the data-binding library walk the inflated tree
 * into a 197-slot array, and the private constructor passes those slots, each cast to its widget
 * type, to the superclass. The layout has no variables and observes no fields, so the only runtime
 * state is mDirtyFlags, a bit set guarded by the instance lock. invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings only clears it,
 * so a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Fills the view fields declared by TourDetailFullBinding and keeps the dirty-flag bookkeeping the
 * data-binding base class needs. Nothing here sets text or visibility; any such work has to be
 * done by code that reads those fields.
 */
public class TourDetailBinding3 extends TourDetailFullBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any constructor can run, so the table is
        // complete on the first inflation. Keys are R.id values and values are slots 1 through
        // 196, each used once with no gaps; slot 0 is never assigned here.
        sViewsWithIds = new SparseIntArray();
        // If a listed view is absent from the inflated tree, mapBindings leaves its slot null, and
        // the matching cast in the private constructor passes that null on without error.
        sViewsWithIds.put(com.mivero.R.id.cl_1, 1);
        sViewsWithIds.put(com.mivero.R.id.carousel, 2);
        sViewsWithIds.put(com.mivero.R.id.carousel_single, 3);
        sViewsWithIds.put(com.mivero.R.id.pageIndicator, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_name, 5);
        sViewsWithIds.put(com.mivero.R.id.cl_operator, 6);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_title, 7);
        sViewsWithIds.put(com.mivero.R.id.tv_operator, 8);
        sViewsWithIds.put(com.mivero.R.id.cl_rate, 9);
        sViewsWithIds.put(com.mivero.R.id.cl_has_rate, 10);
        sViewsWithIds.put(com.mivero.R.id.tv_count_rate, 11);
        sViewsWithIds.put(com.mivero.R.id.tv_count_5, 12);
        sViewsWithIds.put(com.mivero.R.id.tv_rate, 13);
        sViewsWithIds.put(com.mivero.R.id.iv_star, 14);
        sViewsWithIds.put(com.mivero.R.id.tv_rate_empty, 15);
        sViewsWithIds.put(com.mivero.R.id.tv_rate_title, 16);
        sViewsWithIds.put(com.mivero.R.id.cl_tour_type, 17);
        sViewsWithIds.put(com.mivero.R.id.iv_tour_type, 18);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_type, 19);
        sViewsWithIds.put(com.mivero.R.id.divider_reserve, 20);
        // Each detail row from duration through stay takes a container, an icon, a title and a
        // value in a run, e.g. duration 21–24 and departure date 25–28. The other-date row (33–35)
        // has no title slot and puts its text before its icon.
        sViewsWithIds.put(com.mivero.R.id.cl_duration, 21);
        sViewsWithIds.put(com.mivero.R.id.iv_duration, 22);
        sViewsWithIds.put(com.mivero.R.id.tv_duration_title, 23);
        sViewsWithIds.put(com.mivero.R.id.tv_duration, 24);
        sViewsWithIds.put(com.mivero.R.id.cl_departure_date, 25);
        sViewsWithIds.put(com.mivero.R.id.iv_departure_date, 26);
        sViewsWithIds.put(com.mivero.R.id.tv_departure_date_title, 27);
        sViewsWithIds.put(com.mivero.R.id.tv_departure_date, 28);
        sViewsWithIds.put(com.mivero.R.id.cl_first_run, 29);
        sViewsWithIds.put(com.mivero.R.id.iv_first_run, 30);
        sViewsWithIds.put(com.mivero.R.id.tv_first_run_title, 31);
        sViewsWithIds.put(com.mivero.R.id.tv_first_run, 32);
        sViewsWithIds.put(com.mivero.R.id.cl_other_date, 33);
        sViewsWithIds.put(com.mivero.R.id.tv_other_date, 34);
        sViewsWithIds.put(com.mivero.R.id.iv_other_date, 35);
        sViewsWithIds.put(com.mivero.R.id.cl_source, 36);
        sViewsWithIds.put(com.mivero.R.id.iv_source, 37);
        sViewsWithIds.put(com.mivero.R.id.tv_source_title, 38);
        sViewsWithIds.put(com.mivero.R.id.tv_source, 39);
        sViewsWithIds.put(com.mivero.R.id.cl_destination, 40);
        sViewsWithIds.put(com.mivero.R.id.iv_destination, 41);
        sViewsWithIds.put(com.mivero.R.id.tv_destination_title, 42);
        sViewsWithIds.put(com.mivero.R.id.tv_destination, 43);
        sViewsWithIds.put(com.mivero.R.id.cl_stay, 44);
        sViewsWithIds.put(com.mivero.R.id.iv_stay, 45);
        sViewsWithIds.put(com.mivero.R.id.tv_stay_title, 46);
        sViewsWithIds.put(com.mivero.R.id.tv_stay, 47);
        sViewsWithIds.put(com.mivero.R.id.cl_car, 48);
        sViewsWithIds.put(com.mivero.R.id.iv_car, 49);
        sViewsWithIds.put(com.mivero.R.id.tv_car_title, 50);
        sViewsWithIds.put(com.mivero.R.id.tv_car, 51);
        // Age limit has the same four-slot row shape, but its value (54) comes before its title
        // (55); the private constructor uses only the numbers, so this order has no effect.
        sViewsWithIds.put(com.mivero.R.id.cl_age_limit, 52);
        sViewsWithIds.put(com.mivero.R.id.iv_age_limit, 53);
        sViewsWithIds.put(com.mivero.R.id.tv_age_limit, 54);
        sViewsWithIds.put(com.mivero.R.id.tv_age_limit_title, 55);
        // The seven tab items take 57–63 after their TabLayout at 56. The private constructor
        // passes them in the order 59, 61, 63, 62, 60, 58, 57, so an item is identified by its
        // index, not by where it sits in the argument list.
        sViewsWithIds.put(com.mivero.R.id.tabs_info, 56);
        sViewsWithIds.put(com.mivero.R.id.tab_tour_price, 57);
        sViewsWithIds.put(com.mivero.R.id.tab_timing, 58);
        sViewsWithIds.put(com.mivero.R.id.tab_accommodation, 59);
        sViewsWithIds.put(com.mivero.R.id.tab_map, 60);
        sViewsWithIds.put(com.mivero.R.id.tab_amenities, 61);
        sViewsWithIds.put(com.mivero.R.id.tab_docs, 62);
        sViewsWithIds.put(com.mivero.R.id.tab_desc, 63);
        sViewsWithIds.put(com.mivero.R.id.cl_tour_price, 64);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_price_title, 65);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_price_person, 66);
        sViewsWithIds.put(com.mivero.R.id.rv_tour_price_person, 67);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_price_other, 68);
        sViewsWithIds.put(com.mivero.R.id.rv_other_price_person, 69);
        sViewsWithIds.put(com.mivero.R.id.cl_timing, 70);
        sViewsWithIds.put(com.mivero.R.id.tv_timing_title, 71);
        sViewsWithIds.put(com.mivero.R.id.tv_timing_desc, 72);
        sViewsWithIds.put(com.mivero.R.id.rv_timing, 73);
        sViewsWithIds.put(com.mivero.R.id.tv_accommodation, 74);
        sViewsWithIds.put(com.mivero.R.id.tabs_accommodation, 75);
        // vp_accommodation at 76 is cast to a WrappingViewPager and is the last argument of the
        // superclass call.
        sViewsWithIds.put(com.mivero.R.id.vp_accommodation, 76);
        sViewsWithIds.put(com.mivero.R.id.cl_map, 77);
        sViewsWithIds.put(com.mivero.R.id.tv_map, 78);
        sViewsWithIds.put(com.mivero.R.id.cl_station, 79);
        sViewsWithIds.put(com.mivero.R.id.iv_station, 80);
        sViewsWithIds.put(com.mivero.R.id.tv_station_title, 81);
        sViewsWithIds.put(com.mivero.R.id.tv_station1, 82);
        sViewsWithIds.put(com.mivero.R.id.tv_station_join, 83);
        sViewsWithIds.put(com.mivero.R.id.cl_station_no_join, 84);
        sViewsWithIds.put(com.mivero.R.id.tv_station_no_join, 85);
        // The adult, child and infant rows each take four consecutive slots: container, label,
        // price and toman text, i.e. 86–89, 90–93 and 94–97.
        sViewsWithIds.put(com.mivero.R.id.cl_station_adult, 86);
        sViewsWithIds.put(com.mivero.R.id.tv_station_adult, 87);
        sViewsWithIds.put(com.mivero.R.id.tv_station_adult_price, 88);
        sViewsWithIds.put(com.mivero.R.id.tv_station_adult_toman, 89);
        sViewsWithIds.put(com.mivero.R.id.cl_station_child, 90);
        sViewsWithIds.put(com.mivero.R.id.tv_station_child, 91);
        sViewsWithIds.put(com.mivero.R.id.tv_station_child_price, 92);
        sViewsWithIds.put(com.mivero.R.id.tv_station_child_toman, 93);
        sViewsWithIds.put(com.mivero.R.id.cl_station_infant, 94);
        sViewsWithIds.put(com.mivero.R.id.tv_station_infant, 95);
        sViewsWithIds.put(com.mivero.R.id.tv_station_infant_price, 96);
        sViewsWithIds.put(com.mivero.R.id.tv_station_infant_toman, 97);
        // Departure, departure station and return station each have a container, then title, value
        // and vehicle text, then a divider, e.g. 98–102 and 103–107. rv_map_destination at 108
        // sits between the outbound and return blocks.
        sViewsWithIds.put(com.mivero.R.id.cl_map_departure, 98);
        sViewsWithIds.put(com.mivero.R.id.tv_map_departure_title, 99);
        sViewsWithIds.put(com.mivero.R.id.tv_map_departure, 100);
        sViewsWithIds.put(com.mivero.R.id.tv_map_departure_vehicle, 101);
        sViewsWithIds.put(com.mivero.R.id.divider_departure, 102);
        sViewsWithIds.put(com.mivero.R.id.cl_map_departure_station, 103);
        sViewsWithIds.put(com.mivero.R.id.tv_map_departure_station_title, 104);
        sViewsWithIds.put(com.mivero.R.id.tv_map_departure_station, 105);
        sViewsWithIds.put(com.mivero.R.id.tv_map_departure_station_vehicle, 106);
        sViewsWithIds.put(com.mivero.R.id.divider_station, 107);
        sViewsWithIds.put(com.mivero.R.id.rv_map_destination, 108);
        sViewsWithIds.put(com.mivero.R.id.cl_map_return_station, 109);
        sViewsWithIds.put(com.mivero.R.id.tv_map_return_station_title, 110);
        sViewsWithIds.put(com.mivero.R.id.tv_map_return_station, 111);
        sViewsWithIds.put(com.mivero.R.id.tv_map_return_station_vehicle, 112);
        sViewsWithIds.put(com.mivero.R.id.divider_station_return, 113);
        sViewsWithIds.put(com.mivero.R.id.cl_map_return, 114);
        sViewsWithIds.put(com.mivero.R.id.tv_map_return_title, 115);
        sViewsWithIds.put(com.mivero.R.id.tv_map_return, 116);
        sViewsWithIds.put(com.mivero.R.id.iv_map_return, 117);
        sViewsWithIds.put(com.mivero.R.id.cv_map, 118);
        sViewsWithIds.put(com.mivero.R.id.cl_service, 119);
        sViewsWithIds.put(com.mivero.R.id.tv_includes_title, 120);
        sViewsWithIds.put(com.mivero.R.id.rv_includes, 121);
        sViewsWithIds.put(com.mivero.R.id.cl_necessary_required, 122);
        sViewsWithIds.put(com.mivero.R.id.tv_necessary_required, 123);
        sViewsWithIds.put(com.mivero.R.id.tag_required, 124);
        sViewsWithIds.put(com.mivero.R.id.cl_copy_required, 125);
        sViewsWithIds.put(com.mivero.R.id.tv_copy_required, 126);
        sViewsWithIds.put(com.mivero.R.id.cl_download_required, 127);
        sViewsWithIds.put(com.mivero.R.id.tv_download_required_title, 128);
        sViewsWithIds.put(com.mivero.R.id.cl_download_required_button, 129);
        sViewsWithIds.put(com.mivero.R.id.tv_download_required, 130);
        sViewsWithIds.put(com.mivero.R.id.iv_download_required, 131);
        sViewsWithIds.put(com.mivero.R.id.tv_necessary, 132);
        sViewsWithIds.put(com.mivero.R.id.tag_necessary, 133);
        sViewsWithIds.put(com.mivero.R.id.cl_copy_necessary, 134);
        sViewsWithIds.put(com.mivero.R.id.tv_copy_necessary, 135);
        sViewsWithIds.put(com.mivero.R.id.cl_tour_desc, 136);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_desc, 137);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_text, 138);
        sViewsWithIds.put(com.mivero.R.id.tv_terms, 139);
        sViewsWithIds.put(com.mivero.R.id.tv_terms_text, 140);
        sViewsWithIds.put(com.mivero.R.id.cl_country_role, 141);
        sViewsWithIds.put(com.mivero.R.id.tv_country_role, 142);
        sViewsWithIds.put(com.mivero.R.id.tv_country_role_text, 143);
        sViewsWithIds.put(com.mivero.R.id.tv_cancel, 144);
        sViewsWithIds.put(com.mivero.R.id.tv_cancel_text, 145);
        sViewsWithIds.put(com.mivero.R.id.cl_class_details, 146);
        // The standard, special and economy blocks each begin with a container, a header icon and
        // a header text, followed by alternating icon and text pairs. For example, standard items
        // 1–4 take 150–157, with icons on even slots and texts on odd slots.
        sViewsWithIds.put(com.mivero.R.id.cl_standard, 147);
        sViewsWithIds.put(com.mivero.R.id.iv_standard_plus, 148);
        sViewsWithIds.put(com.mivero.R.id.tv_standard, 149);
        sViewsWithIds.put(com.mivero.R.id.iv_standard_item1, 150);
        sViewsWithIds.put(com.mivero.R.id.tv_standard_item1, 151);
        sViewsWithIds.put(com.mivero.R.id.iv_standard_item2, 152);
        sViewsWithIds.put(com.mivero.R.id.tv_standard_item2, 153);
        sViewsWithIds.put(com.mivero.R.id.iv_standard_item3, 154);
        sViewsWithIds.put(com.mivero.R.id.tv_standard_item3, 155);
        sViewsWithIds.put(com.mivero.R.id.iv_standard_item4, 156);
        sViewsWithIds.put(com.mivero.R.id.tv_standard_item4, 157);
        sViewsWithIds.put(com.mivero.R.id.cl_special, 158);
        sViewsWithIds.put(com.mivero.R.id.iv_special, 159);
        sViewsWithIds.put(com.mivero.R.id.tv_special, 160);
        // Special items are numbered from 0, so this block has five pairs (161–170), while
        // standard and economy have four each.
        sViewsWithIds.put(com.mivero.R.id.iv_special_item0, 161);
        sViewsWithIds.put(com.mivero.R.id.tv_special_item0, 162);
        sViewsWithIds.put(com.mivero.R.id.iv_special_item1, 163);
        sViewsWithIds.put(com.mivero.R.id.tv_special_item1, 164);
        sViewsWithIds.put(com.mivero.R.id.iv_special_item2, 165);
        sViewsWithIds.put(com.mivero.R.id.tv_special_item2, 166);
        sViewsWithIds.put(com.mivero.R.id.iv_special_item3, 167);
        sViewsWithIds.put(com.mivero.R.id.tv_special_item3, 168);
        sViewsWithIds.put(com.mivero.R.id.iv_special_item4, 169);
        sViewsWithIds.put(com.mivero.R.id.tv_special_item4, 170);
        sViewsWithIds.put(com.mivero.R.id.cl_economy, 171);
        sViewsWithIds.put(com.mivero.R.id.iv_economy, 172);
        sViewsWithIds.put(com.mivero.R.id.tv_economy, 173);
        sViewsWithIds.put(com.mivero.R.id.iv_economy_item1, 174);
        sViewsWithIds.put(com.mivero.R.id.tv_economy_item1, 175);
        sViewsWithIds.put(com.mivero.R.id.iv_economy_item2, 176);
        sViewsWithIds.put(com.mivero.R.id.tv_economy_item2, 177);
        sViewsWithIds.put(com.mivero.R.id.iv_economy_item3, 178);
        sViewsWithIds.put(com.mivero.R.id.tv_economy_item3, 179);
        sViewsWithIds.put(com.mivero.R.id.iv_economy_item4, 180);
        sViewsWithIds.put(com.mivero.R.id.tv_economy_item4, 181);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_rate_title, 182);
        sViewsWithIds.put(com.mivero.R.id.cl_operator_rate, 183);
        sViewsWithIds.put(com.mivero.R.id.iv_operator_star, 184);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_rate, 185);
        sViewsWithIds.put(com.mivero.R.id.tv_from_rate2, 186);
        sViewsWithIds.put(com.mivero.R.id.tv_five_rate2, 187);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_rate_count, 188);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_rate_count_dash, 189);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_tour_count, 190);
        sViewsWithIds.put(com.mivero.R.id.tv_operator_desc, 191);
        // In the private constructor, the guide picture at 196 is cast to a ShapeableImageView and
        // the guide icon at 193 to a plain ImageView.
        sViewsWithIds.put(com.mivero.R.id.cl_tour_leader, 192);
        sViewsWithIds.put(com.mivero.R.id.iv_tour_guide_icon, 193);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_guide_title, 194);
        sViewsWithIds.put(com.mivero.R.id.tv_tour_guide, 195);
        // 196 is the highest slot, so the public constructor asks mapBindings for an array of 197.
        // A new entry needs the next free slot, a larger array size and a matching argument in the
        // private constructor; otherwise the slot falls outside the array or the view never
        // reaches a field.
        sViewsWithIds.put(com.mivero.R.id.iv_tour_guide, 196);
    }
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll runs; invalidateAll then narrows the value to bit 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the binding over an inflated root. mapBindings walks root's tree and stores each view
     * whose id is in sViewsWithIds in the slot it maps to, then the private constructor casts the
     * slots into superclass fields.
     */
    public TourDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array has to exist before the superclass constructor runs, and an argument of
        // this(...) is the only place Java allows that work, hence the two constructors. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 197, null, sViewsWithIds));
        // Stores this binding under the dataBinding key of root's keyed tags, which are separate
        // from the plain tag cleared in the private constructor. This lets
        // DataBindingUtil.getBinding on the root return this instance.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Runs last, once every field is assigned, so the rebind it requests sees a complete
        // binding. With the flags at 1, hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }
    /**
     * Receives the slot array filled by mapBindings and hands its views to the superclass; it is
     * reached only through the public constructor.
     */
    private TourDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must match the type and field of its position. A cast throws ClassCastException if
        // the view in that slot has another type, e.g. slot 118 must be a CardView and slot 4 a
        // PageIndicatorView. The null arguments fill parameters for which this layout supplies no
        // view. bindings[0] is the only slot not named in sViewsWithIds; it is read as a
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.mivero.views.infiniteBanner.InfiniteBannerView) bindings[2]
            , (com.mivero.views.infiniteBanner.InfiniteBannerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[171]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[183]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[158]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[192]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[118]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[113]
            , (android.widget.ImageView) bindings[53]
            , null
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[172]
            , (android.widget.ImageView) bindings[174]
            , (android.widget.ImageView) bindings[176]
            , (android.widget.ImageView) bindings[178]
            , (android.widget.ImageView) bindings[180]
            , null
            , (android.widget.ImageView) bindings[30]
            , null
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[184]
            , (android.widget.ImageView) bindings[35]
            , null
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[159]
            , (android.widget.ImageView) bindings[161]
            , (android.widget.ImageView) bindings[163]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[167]
            , (android.widget.ImageView) bindings[169]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[45]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[196]
            , (android.widget.ImageView) bindings[193]
            , (android.widget.ImageView) bindings[18]
            , null
            , (com.mivero.views.pageindicatorview.PageIndicatorView) bindings[4]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[121]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , null
            , (com.google.android.material.tabs.TabItem) bindings[59]
            , (com.google.android.material.tabs.TabItem) bindings[61]
            , (com.google.android.material.tabs.TabItem) bindings[63]
            , (com.google.android.material.tabs.TabItem) bindings[62]
            , (com.google.android.material.tabs.TabItem) bindings[60]
            , (com.google.android.material.tabs.TabItem) bindings[58]
            , (com.google.android.material.tabs.TabItem) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[75]
            , (com.google.android.material.tabs.TabLayout) bindings[56]
            , (com.mivero.views.tagView.TagView) bindings[133]
            , (com.mivero.views.tagView.TagView) bindings[124]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[181]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[186]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[188]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[195]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[19]
            , (com.mivero.views.wrappingViewpager.WrappingViewPager) bindings[76]
            );
        // Clears only the plain tag of rootLayout, a superclass field. The keyed dataBinding tag
        // that the public constructor sets afterwards on root is stored separately and is not
        // affected.
        this.rootLayout.setTag(null);
    }
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this instance's lock. Without it, the Java
        // memory model does not guarantee that a write to a non-volatile long is atomic, so
        // another thread could see half of an update.
        synchronized(this) {
                // Assignment replaces the old value rather than OR-ing into it, so the initial -1
                // is dropped here; hasPendingBindings only checks for nonzero, so 1 is enough.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so any thread that later takes the lock in
        // executeBindings sees the flag already set.
        requestRebind();
    }
    /**
     * Returns true whenever mDirtyFlags is nonzero: -1 after field initialisation, 1 after
     * invalidateAll, and 0 only after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached after the lock is released; another thread may change the flags right
        // afterwards, so the result describes only the moment of the check.
        return false;
    }

    /**
     * Binds no values because the layout has nothing to bind; it only resets the flags. Trace:
     * invalidateAll sets 1, requestRebind leads here, the flags become 0, and hasPendingBindings
     * then returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Returning false tells the caller that variableId does not belong to this layout. Every id is
     * rejected and the value is discarded, so callers cannot push data through this path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * The superclass call registers no observable fields, so no change callback can dirty this
     * binding; false means the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
