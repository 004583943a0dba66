/*
 * Binds a tour detail screen layout to its views without any data-bound variables. A static table
 * gives each layout view id a slot index, and ViewDataBinding.mapBindings fills a 222-slot array
 * with the found views by those indices. The private constructor then hands chosen slots, cast to
 * their widget types, to the MainScreenBinding constructor in its parameter order. A single flags
 * field, read and written under the instance lock, records whether a bind is pending:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it. setVariable and
 * onFieldChange decline every variable and field change, so nothing ever marks the binding dirty
 * again after construction except another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.tagView.TagView;
import com.mivero.views.wrappingViewpager.WrappingViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding for a layout whose views are all static: it locates views once and exposes them
 * through the superclass fields, but evaluates no binding expressions, so all per-frame work
 * reduces to clearing the pending flag.
 */
public class TourDetailBindingImpl extends MainScreenBinding  {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is left out
     * because mapBindings puts the root view there, which the constructor reads as bindings[0].
     * Indices run from 1 to 221 with no gaps or repeats, so the array size passed to mapBindings
     * must stay at least the highest index plus one. A view missing from this table is not located
     * and its slot stays unset.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Indices follow the order of the views in the layout, starting at 1 because slot 0
        // belongs to the root. The constructor picks slots by these numbers, so renumbering an
        // entry here without changing the matching bindings[...] index there hands the wrong view,
        // or a ClassCastException, to the superclass.
        VIEW_IDS.put(R.id.cl_header_content, 1);
        VIEW_IDS.put(R.id.cl_images, 2);
        VIEW_IDS.put(R.id.carousel, 3);
        VIEW_IDS.put(R.id.iv_photo, 4);
        VIEW_IDS.put(R.id.cl_backward, 5);
        VIEW_IDS.put(R.id.iv_backward, 6);
        VIEW_IDS.put(R.id.cl_forward, 7);
        VIEW_IDS.put(R.id.iv_forward, 8);
        VIEW_IDS.put(R.id.rv_photos, 9);
        VIEW_IDS.put(R.id.tv_name, 10);
        VIEW_IDS.put(R.id.cl_operator, 11);
        VIEW_IDS.put(R.id.tv_operator_title, 12);
        VIEW_IDS.put(R.id.tv_operator, 13);
        VIEW_IDS.put(R.id.cl_rate, 14);
        VIEW_IDS.put(R.id.cl_has_rate, 15);
        VIEW_IDS.put(R.id.tv_count_rate, 16);
        VIEW_IDS.put(R.id.tv_count_5, 17);
        VIEW_IDS.put(R.id.tv_rate, 18);
        VIEW_IDS.put(R.id.iv_star, 19);
        VIEW_IDS.put(R.id.tv_rate_empty, 20);
        VIEW_IDS.put(R.id.tv_rate_title, 21);
        VIEW_IDS.put(R.id.divider_reserve, 22);
        VIEW_IDS.put(R.id.cl_duration, 23);
        VIEW_IDS.put(R.id.iv_duration, 24);
        VIEW_IDS.put(R.id.tv_duration_title, 25);
        VIEW_IDS.put(R.id.tv_duration, 26);
        VIEW_IDS.put(R.id.cl_departure_date, 27);
        VIEW_IDS.put(R.id.iv_departure_date, 28);
        VIEW_IDS.put(R.id.tv_departure_date_title, 29);
        VIEW_IDS.put(R.id.tv_departure_date, 30);
        VIEW_IDS.put(R.id.cl_first_run, 31);
        VIEW_IDS.put(R.id.iv_first_run, 32);
        VIEW_IDS.put(R.id.tv_first_run_title, 33);
        VIEW_IDS.put(R.id.tv_first_run, 34);
        VIEW_IDS.put(R.id.cl_other_date, 35);
        VIEW_IDS.put(R.id.tv_other_date, 36);
        VIEW_IDS.put(R.id.iv_other_date, 37);
        VIEW_IDS.put(R.id.cl_source, 38);
        VIEW_IDS.put(R.id.iv_source, 39);
        VIEW_IDS.put(R.id.tv_source_title, 40);
        VIEW_IDS.put(R.id.tv_source, 41);
        VIEW_IDS.put(R.id.cl_destination, 42);
        VIEW_IDS.put(R.id.iv_destination, 43);
        VIEW_IDS.put(R.id.tv_destination_title, 44);
        VIEW_IDS.put(R.id.tv_destination, 45);
        VIEW_IDS.put(R.id.cl_stay, 46);
        VIEW_IDS.put(R.id.iv_stay, 47);
        VIEW_IDS.put(R.id.tv_stay_title, 48);
        VIEW_IDS.put(R.id.tv_stay, 49);
        VIEW_IDS.put(R.id.cl_car, 50);
        VIEW_IDS.put(R.id.iv_car, 51);
        VIEW_IDS.put(R.id.tv_car_title, 52);
        VIEW_IDS.put(R.id.tv_car, 53);
        VIEW_IDS.put(R.id.cl_age_limit, 54);
        VIEW_IDS.put(R.id.iv_age_limit, 55);
        VIEW_IDS.put(R.id.tv_age_limit_title, 56);
        VIEW_IDS.put(R.id.tv_age_limit, 57);
        VIEW_IDS.put(R.id.cl_group_size, 58);
        VIEW_IDS.put(R.id.iv_group_size, 59);
        VIEW_IDS.put(R.id.tv_group_size_title, 60);
        VIEW_IDS.put(R.id.tv_group_size, 61);
        VIEW_IDS.put(R.id.cl_hiking, 62);
        VIEW_IDS.put(R.id.iv_hiking, 63);
        VIEW_IDS.put(R.id.tv_hiking_title, 64);
        VIEW_IDS.put(R.id.tv_hiking, 65);
        VIEW_IDS.put(R.id.tv_hiking_desc, 66);
        // Slot 67 is the tab strip and slots 68 to 75 are its tab items, cast to TabLayout and
        // TabItem in the constructor; the constructor passes them in a different order from the
        // one listed here, since it follows the superclass parameter order, not this table.
        VIEW_IDS.put(R.id.tabs_info, 67);
        VIEW_IDS.put(R.id.tab_tour_price, 68);
        VIEW_IDS.put(R.id.tab_timing, 69);
        VIEW_IDS.put(R.id.tab_patrols, 70);
        VIEW_IDS.put(R.id.tab_accommodation, 71);
        VIEW_IDS.put(R.id.tab_map, 72);
        VIEW_IDS.put(R.id.tab_amenities, 73);
        VIEW_IDS.put(R.id.tab_docs, 74);
        VIEW_IDS.put(R.id.tab_desc, 75);
        VIEW_IDS.put(R.id.cl_tour_price, 76);
        VIEW_IDS.put(R.id.tv_tour_price_title, 77);
        VIEW_IDS.put(R.id.tv_tour_price_person, 78);
        VIEW_IDS.put(R.id.rv_tour_price_person_tablet, 79);
        VIEW_IDS.put(R.id.tv_tour_price_other, 80);
        VIEW_IDS.put(R.id.rv_other_price_person_tablet, 81);
        VIEW_IDS.put(R.id.cl_timing, 82);
        VIEW_IDS.put(R.id.tv_timing_title, 83);
        VIEW_IDS.put(R.id.rv_timing_tablet, 84);
        VIEW_IDS.put(R.id.cl_patrols, 85);
        VIEW_IDS.put(R.id.tv_patrols_title, 86);
        VIEW_IDS.put(R.id.tv_about, 87);
        VIEW_IDS.put(R.id.cl_itinerary, 88);
        VIEW_IDS.put(R.id.tv_itinerary, 89);
        VIEW_IDS.put(R.id.cl_add_itinerary, 90);
        VIEW_IDS.put(R.id.iv_add_itinerary, 91);
        VIEW_IDS.put(R.id.tv_add_itinerary, 92);
        VIEW_IDS.put(R.id.rv_itinerary, 93);
        VIEW_IDS.put(R.id.tv_accommodation, 94);
        VIEW_IDS.put(R.id.tabs_accommodation, 95);
        VIEW_IDS.put(R.id.vp_accommodation, 96);
        VIEW_IDS.put(R.id.cl_map, 97);
        VIEW_IDS.put(R.id.tv_map, 98);
        VIEW_IDS.put(R.id.cl_station, 99);
        VIEW_IDS.put(R.id.iv_station, 100);
        VIEW_IDS.put(R.id.tv_station_title, 101);
        VIEW_IDS.put(R.id.tv_station1, 102);
        VIEW_IDS.put(R.id.tv_station_join, 103);
        VIEW_IDS.put(R.id.cl_station_no_join, 104);
        VIEW_IDS.put(R.id.tv_station_no_join, 105);
        VIEW_IDS.put(R.id.cl_station_adult, 106);
        VIEW_IDS.put(R.id.tv_station_adult, 107);
        VIEW_IDS.put(R.id.tv_station_adult_price, 108);
        VIEW_IDS.put(R.id.tv_station_adult_toman, 109);
        VIEW_IDS.put(R.id.cl_station_child, 110);
        VIEW_IDS.put(R.id.tv_station_child, 111);
        VIEW_IDS.put(R.id.tv_station_child_price, 112);
        VIEW_IDS.put(R.id.tv_station_child_toman, 113);
        VIEW_IDS.put(R.id.cl_station_infant, 114);
        VIEW_IDS.put(R.id.tv_station_infant, 115);
        VIEW_IDS.put(R.id.tv_station_infant_price, 116);
        VIEW_IDS.put(R.id.tv_station_infant_toman, 117);
        VIEW_IDS.put(R.id.cl_map2, 118);
        VIEW_IDS.put(R.id.nsv_station_content, 119);
        VIEW_IDS.put(R.id.cl_station_content, 120);
        VIEW_IDS.put(R.id.cl_map_departure, 121);
        VIEW_IDS.put(R.id.tv_map_departure_title, 122);
        VIEW_IDS.put(R.id.tv_map_departure, 123);
        VIEW_IDS.put(R.id.tv_map_departure_vehicle, 124);
        VIEW_IDS.put(R.id.divider_departure, 125);
        VIEW_IDS.put(R.id.cl_map_departure_station, 126);
        VIEW_IDS.put(R.id.tv_map_departure_station_title, 127);
        VIEW_IDS.put(R.id.tv_map_departure_station, 128);
        VIEW_IDS.put(R.id.tv_map_departure_station_vehicle, 129);
        VIEW_IDS.put(R.id.divider_station, 130);
        VIEW_IDS.put(R.id.rv_map_destination, 131);
        VIEW_IDS.put(R.id.cl_map_return_station, 132);
        VIEW_IDS.put(R.id.tv_map_return_station_title, 133);
        VIEW_IDS.put(R.id.tv_map_return_station, 134);
        VIEW_IDS.put(R.id.tv_map_return_station_vehicle, 135);
        VIEW_IDS.put(R.id.divider_station_return, 136);
        VIEW_IDS.put(R.id.cl_map_return, 137);
        VIEW_IDS.put(R.id.tv_map_return_title, 138);
        VIEW_IDS.put(R.id.tv_map_return, 139);
        VIEW_IDS.put(R.id.iv_map_return, 140);
        VIEW_IDS.put(R.id.cv_map, 141);
        VIEW_IDS.put(R.id.cl_service, 142);
        VIEW_IDS.put(R.id.tv_includes_title, 143);
        VIEW_IDS.put(R.id.rv_includes, 144);
        VIEW_IDS.put(R.id.rv_excludes, 145);
        VIEW_IDS.put(R.id.cl_necessary_required, 146);
        VIEW_IDS.put(R.id.tv_necessary_required, 147);
        VIEW_IDS.put(R.id.tag_required, 148);
        VIEW_IDS.put(R.id.cl_copy_required, 149);
        VIEW_IDS.put(R.id.tv_copy_required, 150);
        VIEW_IDS.put(R.id.cl_download_required, 151);
        VIEW_IDS.put(R.id.tv_download_required_title, 152);
        VIEW_IDS.put(R.id.cl_download_required_button, 153);
        VIEW_IDS.put(R.id.tv_download_required, 154);
        VIEW_IDS.put(R.id.iv_download_required, 155);
        VIEW_IDS.put(R.id.tv_necessary, 156);
        VIEW_IDS.put(R.id.tag_necessary, 157);
        VIEW_IDS.put(R.id.cl_copy_necessary, 158);
        VIEW_IDS.put(R.id.tv_copy_necessary, 159);
        VIEW_IDS.put(R.id.cl_tour_desc, 160);
        VIEW_IDS.put(R.id.tv_tour_desc, 161);
        VIEW_IDS.put(R.id.tv_tour_text, 162);
        VIEW_IDS.put(R.id.tv_terms, 163);
        VIEW_IDS.put(R.id.tv_terms_text, 164);
        VIEW_IDS.put(R.id.cl_country_role, 165);
        VIEW_IDS.put(R.id.tv_country_role, 166);
        VIEW_IDS.put(R.id.tv_country_role_text, 167);
        VIEW_IDS.put(R.id.tv_cancel, 168);
        VIEW_IDS.put(R.id.tv_cancel_text, 169);
        VIEW_IDS.put(R.id.cl_class_details, 170);
        VIEW_IDS.put(R.id.cl_standard, 171);
        VIEW_IDS.put(R.id.cl_standard_icon, 172);
        VIEW_IDS.put(R.id.iv_standard_plus, 173);
        VIEW_IDS.put(R.id.tv_standard, 174);
        VIEW_IDS.put(R.id.iv_standard_item1, 175);
        VIEW_IDS.put(R.id.tv_standard_item1, 176);
        VIEW_IDS.put(R.id.iv_standard_item2, 177);
        VIEW_IDS.put(R.id.tv_standard_item2, 178);
        VIEW_IDS.put(R.id.iv_standard_item3, 179);
        VIEW_IDS.put(R.id.tv_standard_item3, 180);
        VIEW_IDS.put(R.id.iv_standard_item4, 181);
        VIEW_IDS.put(R.id.tv_standard_item4, 182);
        VIEW_IDS.put(R.id.cl_special, 183);
        VIEW_IDS.put(R.id.cl_special_icon, 184);
        VIEW_IDS.put(R.id.iv_special, 185);
        VIEW_IDS.put(R.id.tv_special, 186);
        VIEW_IDS.put(R.id.iv_special_item1, 187);
        VIEW_IDS.put(R.id.tv_special_item1, 188);
        VIEW_IDS.put(R.id.iv_special_item2, 189);
        VIEW_IDS.put(R.id.tv_special_item2, 190);
        VIEW_IDS.put(R.id.iv_special_item3, 191);
        VIEW_IDS.put(R.id.tv_special_item3, 192);
        VIEW_IDS.put(R.id.iv_special_item4, 193);
        VIEW_IDS.put(R.id.tv_special_item4, 194);
        VIEW_IDS.put(R.id.cl_economy, 195);
        VIEW_IDS.put(R.id.cl_economy_icon, 196);
        VIEW_IDS.put(R.id.iv_economy_plus, 197);
        VIEW_IDS.put(R.id.tv_economy, 198);
        VIEW_IDS.put(R.id.iv_economy_item1, 199);
        VIEW_IDS.put(R.id.tv_economy_item1, 200);
        VIEW_IDS.put(R.id.iv_economy_item2, 201);
        VIEW_IDS.put(R.id.tv_economy_item2, 202);
        VIEW_IDS.put(R.id.iv_economy_item3, 203);
        VIEW_IDS.put(R.id.tv_economy_item3, 204);
        VIEW_IDS.put(R.id.iv_economy_item4, 205);
        VIEW_IDS.put(R.id.tv_economy_item4, 206);
        VIEW_IDS.put(R.id.tv_operator_rate_title, 207);
        VIEW_IDS.put(R.id.cl_operator_rate, 208);
        VIEW_IDS.put(R.id.iv_operator_star, 209);
        VIEW_IDS.put(R.id.tv_operator_rate, 210);
        VIEW_IDS.put(R.id.tv_from_rate2, 211);
        VIEW_IDS.put(R.id.tv_five_rate2, 212);
        VIEW_IDS.put(R.id.tv_operator_rate_count, 213);
        VIEW_IDS.put(R.id.tv_operator_rate_count_dash, 214);
        VIEW_IDS.put(R.id.tv_operator_tour_count, 215);
        VIEW_IDS.put(R.id.tv_operator_desc, 216);
        VIEW_IDS.put(R.id.cl_tour_leader, 217);
        VIEW_IDS.put(R.id.iv_tour_guide_icon, 218);
        VIEW_IDS.put(R.id.tv_tour_guide_title, 219);
        VIEW_IDS.put(R.id.tv_tour_guide, 220);
        // Last and highest index, 221, which is why mapBindings is called with 222 slots. Adding a
        // view means giving it index 222 and raising that count to 223, or the new slot falls
        // outside the array.
        VIEW_IDS.put(R.id.iv_tour_guide, 221);
    }

    /**
     * Bit set of pending work, nonzero meaning a bind is due. It starts as all bits set (-1) so
     * hasPendingBindings already reports true before the constructor runs invalidateAll, which
     * then overwrites it with 1. Every read and write is done inside synchronized(this); any new
     * access from outside should take the same lock, since the field is public and not volatile.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: finds the views under the given root first and then delegates to the
     * private constructor with the resulting array, because Java requires the this(...) call to be
     * the first statement.
     */
    public TourDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // mapBindings walks the view tree under the root once and stores each view whose id
        // appears in VIEW_IDS at its mapped slot, with the root at slot 0. The count 222 sizes the
        // array; null means no included layouts are tracked. For example, the view with id
        // R.id.tv_name ends up at bindings[10].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 222, null, VIEW_IDS));
    }

    // Views are looked up once and passed on by their index in VIEW_IDS
    private TourDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Arguments are positional and must match the MainScreenBinding constructor's parameter
        // order exactly. The third argument, 0, is the number of observable local fields,
        // consistent with onFieldChange never handling any. Each cast must match the real widget
        // class in the layout, or construction throws ClassCastException. For example, bindings[3]
        // must be an InfiniteBannerView and bindings[96] a WrappingViewPager. The null entries
        // pass no view for those parameters, so code using the matching superclass fields has to
        // allow for null.
        super(
                bindingComponent,
                view,
                0,
                (InfiniteBannerView) bindings[3],
                null,
                null,
                (ConstraintLayout) bindings[90],
                (ConstraintLayout) bindings[54],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[50],
                (ConstraintLayout) bindings[170],
                (ConstraintLayout) bindings[158],
                (ConstraintLayout) bindings[149],
                (ConstraintLayout) bindings[165],
                (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[42],
                (ConstraintLayout) bindings[151],
                (ConstraintLayout) bindings[153],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[195],
                (ConstraintLayout) bindings[196],
                (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[58],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[62],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[88],
                (ConstraintLayout) bindings[97],
                (ConstraintLayout) bindings[118],
                (ConstraintLayout) bindings[121],
                (ConstraintLayout) bindings[126],
                (ConstraintLayout) bindings[137],
                (ConstraintLayout) bindings[132],
                (ConstraintLayout) bindings[146],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[208],
                (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[85],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[142],
                (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[183],
                (ConstraintLayout) bindings[184],
                (ConstraintLayout) bindings[171],
                (ConstraintLayout) bindings[172],
                (ConstraintLayout) bindings[99],
                (ConstraintLayout) bindings[106],
                (ConstraintLayout) bindings[110],
                (ConstraintLayout) bindings[120],
                (ConstraintLayout) bindings[114],
                (ConstraintLayout) bindings[104],
                (ConstraintLayout) bindings[46],
                (ConstraintLayout) bindings[82],
                (ConstraintLayout) bindings[160],
                (ConstraintLayout) bindings[217],
                (ConstraintLayout) bindings[76],
                (ConstraintLayout) bindings[0],
                (CardView) bindings[141],
                (View) bindings[125],
                (View) bindings[22],
                (View) bindings[130],
                (View) bindings[136],
                (ImageView) bindings[91],
                (ImageView) bindings[55],
                (ImageView) bindings[6],
                (ImageView) bindings[51],
                (ImageView) bindings[28],
                (ImageView) bindings[43],
                (ImageView) bindings[155],
                (ImageView) bindings[24],
                null,
                (ImageView) bindings[199],
                (ImageView) bindings[201],
                (ImageView) bindings[203],
                (ImageView) bindings[205],
                (ImageView) bindings[197],
                (ImageView) bindings[32],
                (ImageView) bindings[8],
                (ImageView) bindings[59],
                (ImageView) bindings[63],
                (ImageView) bindings[140],
                (ImageView) bindings[209],
                (ImageView) bindings[37],
                (ShapeableImageView) bindings[4],
                (ImageView) bindings[39],
                (ImageView) bindings[185],
                null,
                (ImageView) bindings[187],
                (ImageView) bindings[189],
                (ImageView) bindings[191],
                (ImageView) bindings[193],
                (ImageView) bindings[175],
                (ImageView) bindings[177],
                (ImageView) bindings[179],
                (ImageView) bindings[181],
                (ImageView) bindings[173],
                (ImageView) bindings[19],
                (ImageView) bindings[100],
                (ImageView) bindings[47],
                (ShapeableImageView) bindings[221],
                (ImageView) bindings[218],
                (NestedScrollView) bindings[119],
                null,
                (RecyclerView) bindings[145],
                (RecyclerView) bindings[144],
                (RecyclerView) bindings[93],
                (RecyclerView) bindings[131],
                null,
                (RecyclerView) bindings[81],
                (RecyclerView) bindings[9],
                null,
                (RecyclerView) bindings[84],
                null,
                (RecyclerView) bindings[79],
                (TabItem) bindings[71],
                (TabItem) bindings[73],
                (TabItem) bindings[75],
                (TabItem) bindings[74],
                (TabItem) bindings[72],
                (TabItem) bindings[70],
                (TabItem) bindings[69],
                (TabItem) bindings[68],
                (TabLayout) bindings[95],
                (TabLayout) bindings[67],
                (TagView) bindings[157],
                (TagView) bindings[148],
                (TextView) bindings[87],
                (TextView) bindings[94],
                (TextView) bindings[92],
                (TextView) bindings[57],
                (TextView) bindings[56],
                (TextView) bindings[168],
                (TextView) bindings[169],
                (TextView) bindings[53],
                (TextView) bindings[52],
                (TextView) bindings[159],
                (TextView) bindings[150],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[166],
                (TextView) bindings[167],
                (TextView) bindings[30],
                (TextView) bindings[29],
                (TextView) bindings[45],
                (TextView) bindings[44],
                (TextView) bindings[154],
                (TextView) bindings[152],
                (TextView) bindings[26],
                (TextView) bindings[25],
                (TextView) bindings[198],
                (TextView) bindings[200],
                (TextView) bindings[202],
                (TextView) bindings[204],
                (TextView) bindings[206],
                (TextView) bindings[34],
                (TextView) bindings[33],
                (TextView) bindings[212],
                (TextView) bindings[211],
                (TextView) bindings[61],
                (TextView) bindings[60],
                (TextView) bindings[65],
                (TextView) bindings[66],
                (TextView) bindings[64],
                (TextView) bindings[143],
                (TextView) bindings[89],
                (TextView) bindings[98],
                (TextView) bindings[123],
                (TextView) bindings[128],
                (TextView) bindings[127],
                (TextView) bindings[129],
                (TextView) bindings[122],
                (TextView) bindings[124],
                (TextView) bindings[139],
                (TextView) bindings[134],
                (TextView) bindings[133],
                (TextView) bindings[135],
                (TextView) bindings[138],
                (TextView) bindings[10],
                (TextView) bindings[156],
                (TextView) bindings[147],
                (TextView) bindings[13],
                (TextView) bindings[216],
                (TextView) bindings[210],
                (TextView) bindings[213],
                (TextView) bindings[214],
                (TextView) bindings[207],
                (TextView) bindings[12],
                (TextView) bindings[215],
                (TextView) bindings[36],
                (TextView) bindings[86],
                (TextView) bindings[18],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[41],
                (TextView) bindings[40],
                (TextView) bindings[186],
                null,
                (TextView) bindings[188],
                (TextView) bindings[190],
                (TextView) bindings[192],
                (TextView) bindings[194],
                (TextView) bindings[174],
                (TextView) bindings[176],
                (TextView) bindings[178],
                (TextView) bindings[180],
                (TextView) bindings[182],
                (TextView) bindings[102],
                (TextView) bindings[107],
                (TextView) bindings[108],
                (TextView) bindings[109],
                (TextView) bindings[111],
                (TextView) bindings[112],
                (TextView) bindings[113],
                (TextView) bindings[115],
                (TextView) bindings[116],
                (TextView) bindings[117],
                (TextView) bindings[103],
                (TextView) bindings[105],
                (TextView) bindings[101],
                (TextView) bindings[49],
                (TextView) bindings[48],
                (TextView) bindings[163],
                (TextView) bindings[164],
                (TextView) bindings[83],
                (TextView) bindings[161],
                (TextView) bindings[220],
                (TextView) bindings[219],
                (TextView) bindings[80],
                (TextView) bindings[78],
                (TextView) bindings[77],
                (TextView) bindings[162],
                (WrappingViewPager) bindings[96]
        );
        ((View) bindings[0]).setTag(null);
        // The line before clears the root view's own tag, which data binding layouts use during
        // inflation. This line then stores the binding on the root under R.id.dataBinding, so
        // lookups from the view can find this binding instance. It runs after super so the fields
        // are already assigned when the binding becomes reachable through the view.
        view.setTag(R.id.dataBinding,this);
        // Marks a bind as pending and requests one, so the first frame runs executeBindings and
        // hasPendingBindings turns false only after that.
        invalidateAll();
    }

    /**
     * Called by the framework when a requested rebind runs. With no variables or expressions there
     * are no view updates to make, so the only effect is resetting the pending flag.
     */
    @Override
    public void executeBindings() {
        // Holds the same lock as invalidateAll so a concurrent invalidation is never half-applied.
        // An invalidation that lands after this clear leaves the flag at 1 and its own rebind
        // request stands.
        synchronized(this) {
            // Every bit is cleared at once because there is only one kind of pending work; the
            // flag value seen before the clear is not used for anything.
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports whether executeBindings still has to run. Example trace: right after construction
     * the flag is 1, so this returns true; after the framework calls executeBindings it is 0 and
     * this returns false until the next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is done under the lock to see the latest value written by invalidateAll or
        // executeBindings on another thread.
        synchronized (this) {
            // Any nonzero value counts, so both the starting -1 and the 1 set by invalidateAll
            // report a pending bind.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when the flag was zero while the lock was held; the answer can go stale as
        // soon as the lock is released.
        return false;
    }

    /**
     * Forces a full rebind. It assigns 1 rather than setting an extra bit, which is enough because
     * 1 is the only flag value this class ever uses; a starting -1 is replaced by 1 here.
     */
    @Override
    public void invalidateAll() {
        // The assignment is locked so it cannot interleave with the clear in executeBindings.
        synchronized (this) {
            // Assigning 1 rather than combining bits works here only because no other flag bits
            // exist; adding bound variables would need separate bits per variable.
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while the instance
        // lock is held. It asks ViewDataBinding to schedule executeBindings rather than running it
        // at once.
        requestRebind();
    }

    /**
     * Returns false for every id, which tells the caller the variable is not used by this layout;
     * the value is neither stored nor does it change the dirty flag.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Would report whether a change in an observed field needs a rebind; the superclass was told
     * there are 0 local fields, so no observable is registered and this returns false for any
     * input.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no rebind is requested, so changes in observed objects never set the flag.
        return false;
    }
}
