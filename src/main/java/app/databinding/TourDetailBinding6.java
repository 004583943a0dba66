/*
 * Wires a tour-detail screen layout to its view fields without writing any data into the views. A
 * static table gives each named view id a slot number. The public constructor uses that table to
 * collect the root view's descendants into an array of 222 slots, and the private constructor
 * casts each slot and passes it to the superclass. After that, the class only keeps a dirty-flag
 * word. It sets the word when a rebind is requested and clears it when bindings run. It declares
 * no variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;

/**
 * Binding for a layout variant of the tour-detail screen. It reuses the MainScreenBinding field
 * set, so every superclass field this layout lacks is filled with null. Code reading those fields
 * through this class must check for null before using them.
 */
public class TourDetailBinding6 extends MainScreenBinding  {

    // Maps layout view ids to their index in the bindings array
    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        // Built once, when the class is initialised, and shared by every instance. It is never
        // changed after this block, so all constructions use the same id-to-slot numbering. Each
        // put after this one raises the slot by exactly one, from 1 at the first entry to 221 at
        // the last. A SparseIntArray keeps only the last index written for a key, so an id listed
        // twice would lose its earlier slot.
        viewIdToIndex = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root view. The root has no entry in this
        // table, and the private constructor passes bindings[0] to the superclass as a
        // ConstraintLayout. Here cl_header_content goes to slot 1, which the superclass receives
        // as a ConstraintLayout.
        viewIdToIndex.put(com.mivero.R.id.cl_header_content, 1);
        viewIdToIndex.put(com.mivero.R.id.cl_images, 2);
        // The carousel's slot, 3, is the first view argument passed to the superclass, cast to
        // InfiniteBannerView. If the inflated view at this id is another class, the cast in the
        // private constructor throws ClassCastException during construction.
        viewIdToIndex.put(com.mivero.R.id.carousel, 3);
        // Slot 4 is cast to ShapeableImageView, not to plain ImageView. Changing the widget type
        // in the layout also needs the matching cast in the private constructor to change.
        viewIdToIndex.put(com.mivero.R.id.iv_photo, 4);
        viewIdToIndex.put(com.mivero.R.id.cl_backward, 5);
        viewIdToIndex.put(com.mivero.R.id.iv_backward, 6);
        viewIdToIndex.put(com.mivero.R.id.cl_forward, 7);
        viewIdToIndex.put(com.mivero.R.id.iv_forward, 8);
        // Slot 9 holds the photo-strip RecyclerView. Like every slot, it stays null if the
        // inflated hierarchy has no view with this id, and the cast passes that null on to the
        // superclass.
        viewIdToIndex.put(com.mivero.R.id.rv_photos, 9);
        viewIdToIndex.put(com.mivero.R.id.tv_name, 10);
        viewIdToIndex.put(com.mivero.R.id.cl_operator, 11);
        viewIdToIndex.put(com.mivero.R.id.tv_operator_title, 12);
        viewIdToIndex.put(com.mivero.R.id.tv_operator, 13);
        viewIdToIndex.put(com.mivero.R.id.cl_rate, 14);
        viewIdToIndex.put(com.mivero.R.id.cl_has_rate, 15);
        viewIdToIndex.put(com.mivero.R.id.tv_count_rate, 16);
        viewIdToIndex.put(com.mivero.R.id.tv_count_5, 17);
        viewIdToIndex.put(com.mivero.R.id.tv_rate, 18);
        viewIdToIndex.put(com.mivero.R.id.iv_star, 19);
        viewIdToIndex.put(com.mivero.R.id.tv_rate_empty, 20);
        viewIdToIndex.put(com.mivero.R.id.tv_rate_title, 21);
        // Slot 22 is one of four divider views, along with slots 125, 130 and 136. All four are
        // passed as plain android.view.View, so any view type in the layout satisfies their casts.
        viewIdToIndex.put(com.mivero.R.id.divider_reserve, 22);
        viewIdToIndex.put(com.mivero.R.id.cl_duration, 23);
        viewIdToIndex.put(com.mivero.R.id.iv_duration, 24);
        viewIdToIndex.put(com.mivero.R.id.tv_duration_title, 25);
        viewIdToIndex.put(com.mivero.R.id.tv_duration, 26);
        viewIdToIndex.put(com.mivero.R.id.cl_departure_date, 27);
        viewIdToIndex.put(com.mivero.R.id.iv_departure_date, 28);
        viewIdToIndex.put(com.mivero.R.id.tv_departure_date_title, 29);
        viewIdToIndex.put(com.mivero.R.id.tv_departure_date, 30);
        viewIdToIndex.put(com.mivero.R.id.cl_first_run, 31);
        viewIdToIndex.put(com.mivero.R.id.iv_first_run, 32);
        viewIdToIndex.put(com.mivero.R.id.tv_first_run_title, 33);
        viewIdToIndex.put(com.mivero.R.id.tv_first_run, 34);
        viewIdToIndex.put(com.mivero.R.id.cl_other_date, 35);
        viewIdToIndex.put(com.mivero.R.id.tv_other_date, 36);
        viewIdToIndex.put(com.mivero.R.id.iv_other_date, 37);
        viewIdToIndex.put(com.mivero.R.id.cl_source, 38);
        viewIdToIndex.put(com.mivero.R.id.iv_source, 39);
        viewIdToIndex.put(com.mivero.R.id.tv_source_title, 40);
        viewIdToIndex.put(com.mivero.R.id.tv_source, 41);
        viewIdToIndex.put(com.mivero.R.id.cl_destination, 42);
        viewIdToIndex.put(com.mivero.R.id.iv_destination, 43);
        viewIdToIndex.put(com.mivero.R.id.tv_destination_title, 44);
        viewIdToIndex.put(com.mivero.R.id.tv_destination, 45);
        viewIdToIndex.put(com.mivero.R.id.cl_stay, 46);
        viewIdToIndex.put(com.mivero.R.id.iv_stay, 47);
        viewIdToIndex.put(com.mivero.R.id.tv_stay_title, 48);
        viewIdToIndex.put(com.mivero.R.id.tv_stay, 49);
        viewIdToIndex.put(com.mivero.R.id.cl_car, 50);
        viewIdToIndex.put(com.mivero.R.id.iv_car, 51);
        viewIdToIndex.put(com.mivero.R.id.tv_car_title, 52);
        viewIdToIndex.put(com.mivero.R.id.tv_car, 53);
        viewIdToIndex.put(com.mivero.R.id.cl_age_limit, 54);
        viewIdToIndex.put(com.mivero.R.id.iv_age_limit, 55);
        viewIdToIndex.put(com.mivero.R.id.tv_age_limit_title, 56);
        viewIdToIndex.put(com.mivero.R.id.tv_age_limit, 57);
        viewIdToIndex.put(com.mivero.R.id.cl_group_size, 58);
        viewIdToIndex.put(com.mivero.R.id.iv_group_size, 59);
        viewIdToIndex.put(com.mivero.R.id.tv_group_size_title, 60);
        viewIdToIndex.put(com.mivero.R.id.tv_group_size, 61);
        viewIdToIndex.put(com.mivero.R.id.cl_hiking, 62);
        viewIdToIndex.put(com.mivero.R.id.iv_hiking, 63);
        viewIdToIndex.put(com.mivero.R.id.tv_hiking_title, 64);
        viewIdToIndex.put(com.mivero.R.id.tv_hiking, 65);
        viewIdToIndex.put(com.mivero.R.id.tv_hiking_desc, 66);
        // Slot 67 is the info TabLayout. Slots 68 to 75, which follow, are its TabItem children.
        // The private constructor passes those eight in an order that differs from their slot
        // order: 71, 73, 75, 74, 72, 70, 69, 68.
        viewIdToIndex.put(com.mivero.R.id.tabs_info, 67);
        // Tab items are mapped and cast like any other view. The array entry holds whatever view
        // object the inflated hierarchy has at this id, and a type mismatch surfaces as
        // ClassCastException in the private constructor.
        viewIdToIndex.put(com.mivero.R.id.tab_tour_price, 68);
        viewIdToIndex.put(com.mivero.R.id.tab_timing, 69);
        viewIdToIndex.put(com.mivero.R.id.tab_patrols, 70);
        viewIdToIndex.put(com.mivero.R.id.tab_accommodation, 71);
        viewIdToIndex.put(com.mivero.R.id.tab_map, 72);
        viewIdToIndex.put(com.mivero.R.id.tab_amenities, 73);
        viewIdToIndex.put(com.mivero.R.id.tab_docs, 74);
        viewIdToIndex.put(com.mivero.R.id.tab_desc, 75);
        viewIdToIndex.put(com.mivero.R.id.cl_tour_price, 76);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_price_title, 77);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_price_person, 78);
        // Slot 79 holds a RecyclerView whose id ends in "tablet". It is passed to the superclass
        // next to several null RecyclerView arguments. Those nulls are superclass fields that this
        // table maps to no slot at all.
        viewIdToIndex.put(com.mivero.R.id.rv_tour_price_person_tablet, 79);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_price_other, 80);
        viewIdToIndex.put(com.mivero.R.id.rv_other_price_person_tablet, 81);
        viewIdToIndex.put(com.mivero.R.id.cl_timing, 82);
        viewIdToIndex.put(com.mivero.R.id.tv_timing_title, 83);
        viewIdToIndex.put(com.mivero.R.id.rv_timing_tablet, 84);
        viewIdToIndex.put(com.mivero.R.id.cl_patrols, 85);
        viewIdToIndex.put(com.mivero.R.id.tv_patrols_title, 86);
        viewIdToIndex.put(com.mivero.R.id.tv_about, 87);
        viewIdToIndex.put(com.mivero.R.id.cl_itinerary, 88);
        viewIdToIndex.put(com.mivero.R.id.tv_itinerary, 89);
        viewIdToIndex.put(com.mivero.R.id.cl_add_itinerary, 90);
        viewIdToIndex.put(com.mivero.R.id.iv_add_itinerary, 91);
        viewIdToIndex.put(com.mivero.R.id.tv_add_itinerary, 92);
        viewIdToIndex.put(com.mivero.R.id.rv_itinerary, 93);
        viewIdToIndex.put(com.mivero.R.id.tv_accommodation, 94);
        viewIdToIndex.put(com.mivero.R.id.tabs_accommodation, 95);
        // Slot 96 is cast to WrappingViewPager and is the last argument in the superclass call.
        // Slot 95 just above it is a second TabLayout, separate from the one at slot 67.
        viewIdToIndex.put(com.mivero.R.id.vp_accommodation, 96);
        viewIdToIndex.put(com.mivero.R.id.cl_map, 97);
        viewIdToIndex.put(com.mivero.R.id.tv_map, 98);
        viewIdToIndex.put(com.mivero.R.id.cl_station, 99);
        viewIdToIndex.put(com.mivero.R.id.iv_station, 100);
        viewIdToIndex.put(com.mivero.R.id.tv_station_title, 101);
        viewIdToIndex.put(com.mivero.R.id.tv_station1, 102);
        viewIdToIndex.put(com.mivero.R.id.tv_station_join, 103);
        viewIdToIndex.put(com.mivero.R.id.cl_station_no_join, 104);
        viewIdToIndex.put(com.mivero.R.id.tv_station_no_join, 105);
        viewIdToIndex.put(com.mivero.R.id.cl_station_adult, 106);
        viewIdToIndex.put(com.mivero.R.id.tv_station_adult, 107);
        viewIdToIndex.put(com.mivero.R.id.tv_station_adult_price, 108);
        viewIdToIndex.put(com.mivero.R.id.tv_station_adult_toman, 109);
        viewIdToIndex.put(com.mivero.R.id.cl_station_child, 110);
        viewIdToIndex.put(com.mivero.R.id.tv_station_child, 111);
        viewIdToIndex.put(com.mivero.R.id.tv_station_child_price, 112);
        viewIdToIndex.put(com.mivero.R.id.tv_station_child_toman, 113);
        viewIdToIndex.put(com.mivero.R.id.cl_station_infant, 114);
        viewIdToIndex.put(com.mivero.R.id.tv_station_infant, 115);
        viewIdToIndex.put(com.mivero.R.id.tv_station_infant_price, 116);
        viewIdToIndex.put(com.mivero.R.id.tv_station_infant_toman, 117);
        viewIdToIndex.put(com.mivero.R.id.cl_map2, 118);
        // Slot 119 is the only NestedScrollView in the table. Slot 120, listed just after it, is
        // passed as a ConstraintLayout.
        viewIdToIndex.put(com.mivero.R.id.nsv_station_content, 119);
        viewIdToIndex.put(com.mivero.R.id.cl_station_content, 120);
        viewIdToIndex.put(com.mivero.R.id.cl_map_departure, 121);
        viewIdToIndex.put(com.mivero.R.id.tv_map_departure_title, 122);
        viewIdToIndex.put(com.mivero.R.id.tv_map_departure, 123);
        viewIdToIndex.put(com.mivero.R.id.tv_map_departure_vehicle, 124);
        viewIdToIndex.put(com.mivero.R.id.divider_departure, 125);
        viewIdToIndex.put(com.mivero.R.id.cl_map_departure_station, 126);
        viewIdToIndex.put(com.mivero.R.id.tv_map_departure_station_title, 127);
        viewIdToIndex.put(com.mivero.R.id.tv_map_departure_station, 128);
        viewIdToIndex.put(com.mivero.R.id.tv_map_departure_station_vehicle, 129);
        viewIdToIndex.put(com.mivero.R.id.divider_station, 130);
        viewIdToIndex.put(com.mivero.R.id.rv_map_destination, 131);
        viewIdToIndex.put(com.mivero.R.id.cl_map_return_station, 132);
        viewIdToIndex.put(com.mivero.R.id.tv_map_return_station_title, 133);
        viewIdToIndex.put(com.mivero.R.id.tv_map_return_station, 134);
        viewIdToIndex.put(com.mivero.R.id.tv_map_return_station_vehicle, 135);
        viewIdToIndex.put(com.mivero.R.id.divider_station_return, 136);
        viewIdToIndex.put(com.mivero.R.id.cl_map_return, 137);
        viewIdToIndex.put(com.mivero.R.id.tv_map_return_title, 138);
        viewIdToIndex.put(com.mivero.R.id.tv_map_return, 139);
        viewIdToIndex.put(com.mivero.R.id.iv_map_return, 140);
        // Slot 141 is the only CardView cast in the constructor.
        viewIdToIndex.put(com.mivero.R.id.cv_map, 141);
        viewIdToIndex.put(com.mivero.R.id.cl_service, 142);
        viewIdToIndex.put(com.mivero.R.id.tv_includes_title, 143);
        viewIdToIndex.put(com.mivero.R.id.rv_includes, 144);
        viewIdToIndex.put(com.mivero.R.id.rv_excludes, 145);
        viewIdToIndex.put(com.mivero.R.id.cl_necessary_required, 146);
        viewIdToIndex.put(com.mivero.R.id.tv_necessary_required, 147);
        // Slots 148 and 157 are the only TagView casts. The superclass receives 157 before 148,
        // the reverse of their table order.
        viewIdToIndex.put(com.mivero.R.id.tag_required, 148);
        viewIdToIndex.put(com.mivero.R.id.cl_copy_required, 149);
        viewIdToIndex.put(com.mivero.R.id.tv_copy_required, 150);
        viewIdToIndex.put(com.mivero.R.id.cl_download_required, 151);
        viewIdToIndex.put(com.mivero.R.id.tv_download_required_title, 152);
        viewIdToIndex.put(com.mivero.R.id.cl_download_required_button, 153);
        viewIdToIndex.put(com.mivero.R.id.tv_download_required, 154);
        viewIdToIndex.put(com.mivero.R.id.iv_download_required, 155);
        viewIdToIndex.put(com.mivero.R.id.tv_necessary, 156);
        viewIdToIndex.put(com.mivero.R.id.tag_necessary, 157);
        viewIdToIndex.put(com.mivero.R.id.cl_copy_necessary, 158);
        viewIdToIndex.put(com.mivero.R.id.tv_copy_necessary, 159);
        viewIdToIndex.put(com.mivero.R.id.cl_tour_desc, 160);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_desc, 161);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_text, 162);
        viewIdToIndex.put(com.mivero.R.id.tv_terms, 163);
        viewIdToIndex.put(com.mivero.R.id.tv_terms_text, 164);
        viewIdToIndex.put(com.mivero.R.id.cl_country_role, 165);
        viewIdToIndex.put(com.mivero.R.id.tv_country_role, 166);
        viewIdToIndex.put(com.mivero.R.id.tv_country_role_text, 167);
        viewIdToIndex.put(com.mivero.R.id.tv_cancel, 168);
        viewIdToIndex.put(com.mivero.R.id.tv_cancel_text, 169);
        // Slots 170 to 206 cover three similar groups: standard, special and economy. Each group
        // has a container, an icon container, a header icon, a title, and four numbered
        // icon-and-text pairs. The superclass gets each group's item views in item order 1 to 4.
        viewIdToIndex.put(com.mivero.R.id.cl_class_details, 170);
        viewIdToIndex.put(com.mivero.R.id.cl_standard, 171);
        viewIdToIndex.put(com.mivero.R.id.cl_standard_icon, 172);
        viewIdToIndex.put(com.mivero.R.id.iv_standard_plus, 173);
        viewIdToIndex.put(com.mivero.R.id.tv_standard, 174);
        viewIdToIndex.put(com.mivero.R.id.iv_standard_item1, 175);
        viewIdToIndex.put(com.mivero.R.id.tv_standard_item1, 176);
        viewIdToIndex.put(com.mivero.R.id.iv_standard_item2, 177);
        viewIdToIndex.put(com.mivero.R.id.tv_standard_item2, 178);
        viewIdToIndex.put(com.mivero.R.id.iv_standard_item3, 179);
        viewIdToIndex.put(com.mivero.R.id.tv_standard_item3, 180);
        viewIdToIndex.put(com.mivero.R.id.iv_standard_item4, 181);
        viewIdToIndex.put(com.mivero.R.id.tv_standard_item4, 182);
        viewIdToIndex.put(com.mivero.R.id.cl_special, 183);
        viewIdToIndex.put(com.mivero.R.id.cl_special_icon, 184);
        viewIdToIndex.put(com.mivero.R.id.iv_special, 185);
        viewIdToIndex.put(com.mivero.R.id.tv_special, 186);
        viewIdToIndex.put(com.mivero.R.id.iv_special_item1, 187);
        viewIdToIndex.put(com.mivero.R.id.tv_special_item1, 188);
        viewIdToIndex.put(com.mivero.R.id.iv_special_item2, 189);
        viewIdToIndex.put(com.mivero.R.id.tv_special_item2, 190);
        viewIdToIndex.put(com.mivero.R.id.iv_special_item3, 191);
        viewIdToIndex.put(com.mivero.R.id.tv_special_item3, 192);
        viewIdToIndex.put(com.mivero.R.id.iv_special_item4, 193);
        viewIdToIndex.put(com.mivero.R.id.tv_special_item4, 194);
        viewIdToIndex.put(com.mivero.R.id.cl_economy, 195);
        viewIdToIndex.put(com.mivero.R.id.cl_economy_icon, 196);
        viewIdToIndex.put(com.mivero.R.id.iv_economy_plus, 197);
        viewIdToIndex.put(com.mivero.R.id.tv_economy, 198);
        viewIdToIndex.put(com.mivero.R.id.iv_economy_item1, 199);
        viewIdToIndex.put(com.mivero.R.id.tv_economy_item1, 200);
        viewIdToIndex.put(com.mivero.R.id.iv_economy_item2, 201);
        viewIdToIndex.put(com.mivero.R.id.tv_economy_item2, 202);
        viewIdToIndex.put(com.mivero.R.id.iv_economy_item3, 203);
        viewIdToIndex.put(com.mivero.R.id.tv_economy_item3, 204);
        viewIdToIndex.put(com.mivero.R.id.iv_economy_item4, 205);
        viewIdToIndex.put(com.mivero.R.id.tv_economy_item4, 206);
        // From here to the end, the slots cover operator rating and tour leader views. Slot 221 is
        // the second ShapeableImageView cast.
        viewIdToIndex.put(com.mivero.R.id.tv_operator_rate_title, 207);
        viewIdToIndex.put(com.mivero.R.id.cl_operator_rate, 208);
        viewIdToIndex.put(com.mivero.R.id.iv_operator_star, 209);
        viewIdToIndex.put(com.mivero.R.id.tv_operator_rate, 210);
        viewIdToIndex.put(com.mivero.R.id.tv_from_rate2, 211);
        viewIdToIndex.put(com.mivero.R.id.tv_five_rate2, 212);
        viewIdToIndex.put(com.mivero.R.id.tv_operator_rate_count, 213);
        viewIdToIndex.put(com.mivero.R.id.tv_operator_rate_count_dash, 214);
        viewIdToIndex.put(com.mivero.R.id.tv_operator_tour_count, 215);
        viewIdToIndex.put(com.mivero.R.id.tv_operator_desc, 216);
        viewIdToIndex.put(com.mivero.R.id.cl_tour_leader, 217);
        viewIdToIndex.put(com.mivero.R.id.iv_tour_guide_icon, 218);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_guide_title, 219);
        viewIdToIndex.put(com.mivero.R.id.tv_tour_guide, 220);
        // This is the highest slot, 221. The public constructor asks for an array of 222 slots,
        // one more than this index, so every slot from 0 to 221 fits. Adding a view with a higher
        // slot means raising that count, or the new index falls outside the array.
        viewIdToIndex.put(com.mivero.R.id.iv_tour_guide, 221);
    }

    /**
     * Bit set of pending rebind work. The initial -1L has every bit set. Within the code shown,
     * invalidateAll in the constructor replaces it with 1 before any other method reads it. Every
     * read and write below holds the lock on this instance.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. It takes an already-inflated root view. mapBindings walks the root's
     * view tree and places each view whose id is found in viewIdToIndex into the array slot given
     * there, with the root itself in slot 0. The filled array is then handed to the private
     * constructor.
     */
    public TourDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null argument before the table is the include-layout information. Passing null means
        // no included layouts are expanded into slots here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 222, null, viewIdToIndex));
    }
    /**
     * Receives the slot array and casts each entry to the type the superclass expects. If a slot's
     * view is not of that type, a ClassCastException is thrown and construction fails. The literal
     * nulls in the argument list are superclass fields with no slot in this layout.
     */
    private TourDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 before the views is the count of observable fields this binding tracks. That count
        // matches onFieldChange returning false for every change. Example: the argument after the
        // 0 is bindings[3], the view whose id viewIdToIndex maps to 3.
        super(bindingComponent, root, 0
            , (com.mivero.views.infiniteBanner.InfiniteBannerView) bindings[3]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[170]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[158]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[149]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[165]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[151]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[153]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[195]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[196]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[137]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[208]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[142]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[183]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[184]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[171]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[172]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[160]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[217]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[141]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[136]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[24]
            , null
            , (android.widget.ImageView) bindings[199]
            , (android.widget.ImageView) bindings[201]
            , (android.widget.ImageView) bindings[203]
            , (android.widget.ImageView) bindings[205]
            , (android.widget.ImageView) bindings[197]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[209]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[185]
            , null
            , (android.widget.ImageView) bindings[187]
            , (android.widget.ImageView) bindings[189]
            , (android.widget.ImageView) bindings[191]
            , (android.widget.ImageView) bindings[193]
            , (android.widget.ImageView) bindings[175]
            , (android.widget.ImageView) bindings[177]
            , (android.widget.ImageView) bindings[179]
            , (android.widget.ImageView) bindings[181]
            , (android.widget.ImageView) bindings[173]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[47]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[221]
            , (android.widget.ImageView) bindings[218]
            , (androidx.core.widget.NestedScrollView) bindings[119]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[145]
            , (androidx.recyclerview.widget.RecyclerView) bindings[144]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[131]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (com.google.android.material.tabs.TabItem) bindings[71]
            , (com.google.android.material.tabs.TabItem) bindings[73]
            , (com.google.android.material.tabs.TabItem) bindings[75]
            , (com.google.android.material.tabs.TabItem) bindings[74]
            , (com.google.android.material.tabs.TabItem) bindings[72]
            , (com.google.android.material.tabs.TabItem) bindings[70]
            , (com.google.android.material.tabs.TabItem) bindings[69]
            , (com.google.android.material.tabs.TabItem) bindings[68]
            , (com.google.android.material.tabs.TabLayout) bindings[95]
            , (com.google.android.material.tabs.TabLayout) bindings[67]
            , (com.mivero.views.tagView.TagView) bindings[157]
            , (com.mivero.views.tagView.TagView) bindings[148]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[200]
            , (android.widget.TextView) bindings[202]
            , (android.widget.TextView) bindings[204]
            , (android.widget.TextView) bindings[206]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[212]
            , (android.widget.TextView) bindings[211]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[216]
            , (android.widget.TextView) bindings[210]
            , (android.widget.TextView) bindings[213]
            , (android.widget.TextView) bindings[214]
            , (android.widget.TextView) bindings[207]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[215]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[186]
            , null
            , (android.widget.TextView) bindings[188]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[220]
            , (android.widget.TextView) bindings[219]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[162]
            , (com.mivero.views.wrappingViewpager.WrappingViewPager) bindings[96]
            );
        // Clears the root's plain tag before the binding is stored on the keyed tag. After this
        // line, getTag() on the root returns null, no matter what tag the layout set.
        root.setTag(null);
        // Stores this binding under the data-binding tag key, so code holding only the root view
        // can get its binding back through that key. It runs after the superclass constructor, so
        // the stored object is fully built apart from the invalidate call below.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Runs last, after the views are assigned and the tag is set. It marks the binding dirty
        // and asks for a rebind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }
    /**
     * Called when a requested rebind is processed. With no variables or observables, there is
     * nothing to copy into the views. The method only resets the dirty word, so the binding stops
     * reporting pending work.
     */
    @Override
    public void executeBindings() {
        // Locks on this instance, the same monitor used by invalidateAll and hasPendingBindings,
        // so the reset cannot overlap a concurrent set of the flag. Example: invalidateAll sets
        // the flag to 1, this line's block sets it to 0, and hasPendingBindings then returns
        // false.
        synchronized (this) {
            // Clearing with 0 drops any bit at once, including the initial all-ones value if no
            // invalidate had run.
            mDirtyFlags = 0L;
        }
    }
    /**
     * Marks the binding as needing a rebind. The constructor calls it last, and callers may call
     * it again at any time to force another pass.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the lock. The rebind request below runs after the lock is
        // released, so requestRebind is never called while this monitor is held.
        synchronized (this) {
                // Assigns rather than ORs. Whatever bits were set before are replaced by the
                // single bit 1. For example, the initial -1L becomes 1.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run. When it runs depends on how requestRebind schedules it,
        // so the flag stays 1 until then.
        requestRebind();
    }
    /**
     * Reports whether a rebind is still outstanding. Any nonzero flag word counts as pending,
     * including the initial -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that the writers use, so it sees the latest value
        // set by invalidateAll or executeBindings.
        synchronized (this) {
            // Example: right after construction the flag is 1, so this returns true. Once
            // executeBindings has set it to 0, the check fails and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag was 0 at the moment of the locked read. A concurrent
        // invalidateAll could set it again right after the lock is released.
        return false;
    }

    /**
     * Rejects every variable id and stores nothing. A false return tells the caller that this
     * binding does not recognise the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Called when a tracked observable field changes. The superclass was given 0 tracked fields in
     * the constructor, and this method returns false for every id, so no change ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means the change does not call for a rebind. The dirty flag is left unchanged, and
        // only invalidateAll sets it.
        return false;
    }
}
