/*
 * Links an inflated layout of 206 views, plus its root, to a base binding class. A static table
 * gives each view id a fixed slot number. The public constructor asks ViewDataBinding.mapBindings
 * to fill a 207-element array by walking the root. The private constructor then casts each slot
 * and passes it to the superclass in that class's parameter order. The layout has no variables and
 * no observed fields, so the dirty flag is the only state: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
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
 * An instance is tied to one root view. The constructor stores itself on that root, so the binding
 * lives as long as the view holds the tag.
 */
public class TourDetailBinding4 extends TourDetailFullBinding {
    /**
     * Maps a view id to its index in the array that mapBindings returns. Each number must stay
     * unique and below 207, because the array has that length. Index 0 is not in the table; the
     * constructor reads it as a ConstraintLayout. For example, R.id.carousel maps to 3, so the
     * view found for it lands in bindings[3] and is passed as the InfiniteBannerView argument.
     */
    public static final SparseIntArray viewIndexes;
    static {
        // Filled once when the class loads, before any constructor can read the table.
        viewIndexes = new SparseIntArray();
        // The numbers are only array indexes. They must agree with the casts in the private
        // constructor, not with how the views nest in the layout.
        viewIndexes.put (R.id.cl_header_content, 1);
        viewIndexes.put (R.id.cl_images, 2);
        viewIndexes.put (R.id.carousel, 3);
        viewIndexes.put (R.id.iv_photo, 4);
        viewIndexes.put (R.id.cl_backward, 5);
        viewIndexes.put (R.id.iv_backward, 6);
        viewIndexes.put (R.id.cl_forward, 7);
        viewIndexes.put (R.id.iv_forward, 8);
        viewIndexes.put (R.id.rv_photos, 9);
        viewIndexes.put (R.id.tv_name, 10);
        viewIndexes.put (R.id.cl_operator, 11);
        viewIndexes.put (R.id.tv_operator_title, 12);
        viewIndexes.put (R.id.tv_operator, 13);
        viewIndexes.put (R.id.cl_rate, 14);
        viewIndexes.put (R.id.cl_has_rate, 15);
        viewIndexes.put (R.id.tv_count_rate, 16);
        viewIndexes.put (R.id.tv_count_5, 17);
        viewIndexes.put (R.id.tv_rate, 18);
        viewIndexes.put (R.id.iv_star, 19);
        viewIndexes.put (R.id.tv_rate_empty, 20);
        viewIndexes.put (R.id.tv_rate_title, 21);
        viewIndexes.put (R.id.cl_tour_type, 22);
        viewIndexes.put (R.id.iv_tour_type, 23);
        viewIndexes.put (R.id.tv_tour_type, 24);
        viewIndexes.put (R.id.divider_reserve, 25);
        viewIndexes.put (R.id.cl_duration, 26);
        viewIndexes.put (R.id.iv_duration, 27);
        viewIndexes.put (R.id.tv_duration_title, 28);
        viewIndexes.put (R.id.tv_duration, 29);
        viewIndexes.put (R.id.cl_departure_date, 30);
        viewIndexes.put (R.id.iv_departure_date, 31);
        viewIndexes.put (R.id.tv_departure_date_title, 32);
        viewIndexes.put (R.id.tv_departure_date, 33);
        viewIndexes.put (R.id.cl_first_run, 34);
        viewIndexes.put (R.id.iv_first_run, 35);
        viewIndexes.put (R.id.tv_first_run_title, 36);
        viewIndexes.put (R.id.tv_first_run, 37);
        viewIndexes.put (R.id.cl_other_date, 38);
        viewIndexes.put (R.id.tv_other_date, 39);
        viewIndexes.put (R.id.iv_other_date, 40);
        viewIndexes.put (R.id.cl_source, 41);
        viewIndexes.put (R.id.iv_source, 42);
        viewIndexes.put (R.id.tv_source_title, 43);
        viewIndexes.put (R.id.tv_source, 44);
        viewIndexes.put (R.id.cl_destination, 45);
        viewIndexes.put (R.id.iv_destination, 46);
        viewIndexes.put (R.id.tv_destination_title, 47);
        viewIndexes.put (R.id.tv_destination, 48);
        viewIndexes.put (R.id.cl_stay, 49);
        viewIndexes.put (R.id.iv_stay, 50);
        viewIndexes.put (R.id.tv_stay_title, 51);
        viewIndexes.put (R.id.tv_stay, 52);
        viewIndexes.put (R.id.cl_car, 53);
        viewIndexes.put (R.id.iv_car, 54);
        viewIndexes.put (R.id.tv_car_title, 55);
        viewIndexes.put (R.id.tv_car, 56);
        // Slots 84 to 102 cover the station block. The adult, child and infant rows each use four
        // consecutive slots with the container first: for example, 95 to 98 for the child row.
        viewIndexes.put (R.id.cl_age_limit, 57);
        viewIndexes.put (R.id.iv_age_limit, 58);
        viewIndexes.put (R.id.tv_age_limit_title, 59);
        viewIndexes.put (R.id.tv_age_limit, 60);
        viewIndexes.put (R.id.tabs_info, 61);
        viewIndexes.put (R.id.tab_tour_price, 62);
        viewIndexes.put (R.id.tab_timing, 63);
        viewIndexes.put (R.id.tab_accommodation, 64);
        viewIndexes.put (R.id.tab_map, 65);
        viewIndexes.put (R.id.tab_amenities, 66);
        viewIndexes.put (R.id.tab_docs, 67);
        viewIndexes.put (R.id.tab_desc, 68);
        viewIndexes.put (R.id.cl_tour_price, 69);
        viewIndexes.put (R.id.tv_tour_price_title, 70);
        viewIndexes.put (R.id.tv_tour_price_person, 71);
        viewIndexes.put (R.id.rv_tour_price_person_tablet, 72);
        viewIndexes.put (R.id.tv_tour_price_other, 73);
        viewIndexes.put (R.id.rv_other_price_person_tablet, 74);
        viewIndexes.put (R.id.cl_timing, 75);
        viewIndexes.put (R.id.tv_timing_title, 76);
        viewIndexes.put (R.id.tv_timing_desc, 77);
        viewIndexes.put (R.id.rv_timing_tablet, 78);
        viewIndexes.put (R.id.tv_accommodation, 79);
        viewIndexes.put (R.id.tabs_accommodation, 80);
        viewIndexes.put (R.id.vp_accommodation, 81);
        viewIndexes.put (R.id.cl_map, 82);
        viewIndexes.put (R.id.tv_map, 83);
        viewIndexes.put (R.id.cl_station, 84);
        viewIndexes.put (R.id.iv_station, 85);
        viewIndexes.put (R.id.tv_station_title, 86);
        viewIndexes.put (R.id.tv_station1, 87);
        viewIndexes.put (R.id.tv_station_join, 88);
        viewIndexes.put (R.id.cl_station_no_join, 89);
        viewIndexes.put (R.id.tv_station_no_join, 90);
        viewIndexes.put (R.id.cl_station_adult, 91);
        viewIndexes.put (R.id.tv_station_adult, 92);
        viewIndexes.put (R.id.tv_station_adult_price, 93);
        viewIndexes.put (R.id.tv_station_adult_toman, 94);
        viewIndexes.put (R.id.cl_station_child, 95);
        viewIndexes.put (R.id.tv_station_child, 96);
        viewIndexes.put (R.id.tv_station_child_price, 97);
        viewIndexes.put (R.id.tv_station_child_toman, 98);
        viewIndexes.put (R.id.cl_station_infant, 99);
        viewIndexes.put (R.id.tv_station_infant, 100);
        viewIndexes.put (R.id.tv_station_infant_price, 101);
        viewIndexes.put (R.id.tv_station_infant_toman, 102);
        viewIndexes.put (R.id.cl_map2, 103);
        viewIndexes.put (R.id.nsv_station_content, 104);
        viewIndexes.put (R.id.cl_station_content, 105);
        viewIndexes.put (R.id.cl_map_departure, 106);
        viewIndexes.put (R.id.tv_map_departure_title, 107);
        viewIndexes.put (R.id.tv_map_departure, 108);
        viewIndexes.put (R.id.tv_map_departure_vehicle, 109);
        viewIndexes.put (R.id.divider_departure, 110);
        viewIndexes.put (R.id.cl_map_departure_station, 111);
        viewIndexes.put (R.id.tv_map_departure_station_title, 112);
        viewIndexes.put (R.id.tv_map_departure_station, 113);
        viewIndexes.put (R.id.tv_map_departure_station_vehicle, 114);
        viewIndexes.put (R.id.divider_station, 115);
        viewIndexes.put (R.id.rv_map_destination, 116);
        viewIndexes.put (R.id.cl_map_return_station, 117);
        viewIndexes.put (R.id.tv_map_return_station_title, 118);
        viewIndexes.put (R.id.tv_map_return_station, 119);
        viewIndexes.put (R.id.tv_map_return_station_vehicle, 120);
        viewIndexes.put (R.id.divider_station_return, 121);
        viewIndexes.put (R.id.cl_map_return, 122);
        viewIndexes.put (R.id.tv_map_return_title, 123);
        viewIndexes.put (R.id.tv_map_return, 124);
        viewIndexes.put (R.id.iv_map_return, 125);
        viewIndexes.put (R.id.cv_map, 126);
        viewIndexes.put (R.id.cl_service, 127);
        viewIndexes.put (R.id.tv_includes_title, 128);
        // Slots 156 to 191 hold three cards of 12 slots each: a container, an icon container, an
        // icon, a title, then four image and text pairs. The economy card, for example, runs from
        // 180 to 191.
        viewIndexes.put (R.id.rv_includes, 129);
        viewIndexes.put (R.id.rv_excludes, 130);
        viewIndexes.put (R.id.cl_necessary_required, 131);
        viewIndexes.put (R.id.tv_necessary_required, 132);
        viewIndexes.put (R.id.tag_required, 133);
        viewIndexes.put (R.id.cl_copy_required, 134);
        viewIndexes.put (R.id.tv_copy_required, 135);
        viewIndexes.put (R.id.cl_download_required, 136);
        viewIndexes.put (R.id.tv_download_required_title, 137);
        viewIndexes.put (R.id.cl_download_required_button, 138);
        viewIndexes.put (R.id.tv_download_required, 139);
        viewIndexes.put (R.id.iv_download_required, 140);
        viewIndexes.put (R.id.tv_necessary, 141);
        viewIndexes.put (R.id.tag_necessary, 142);
        viewIndexes.put (R.id.cl_copy_necessary, 143);
        viewIndexes.put (R.id.tv_copy_necessary, 144);
        viewIndexes.put (R.id.cl_tour_desc, 145);
        viewIndexes.put (R.id.tv_tour_desc, 146);
        viewIndexes.put (R.id.tv_tour_text, 147);
        viewIndexes.put (R.id.tv_terms, 148);
        viewIndexes.put (R.id.tv_terms_text, 149);
        viewIndexes.put (R.id.cl_country_role, 150);
        viewIndexes.put (R.id.tv_country_role, 151);
        viewIndexes.put (R.id.tv_country_role_text, 152);
        viewIndexes.put (R.id.tv_cancel, 153);
        viewIndexes.put (R.id.tv_cancel_text, 154);
        viewIndexes.put (R.id.cl_class_details, 155);
        viewIndexes.put (R.id.cl_standard, 156);
        viewIndexes.put (R.id.cl_standard_icon, 157);
        viewIndexes.put (R.id.iv_standard_plus, 158);
        viewIndexes.put (R.id.tv_standard, 159);
        viewIndexes.put (R.id.iv_standard_item1, 160);
        viewIndexes.put (R.id.tv_standard_item1, 161);
        viewIndexes.put (R.id.iv_standard_item2, 162);
        viewIndexes.put (R.id.tv_standard_item2, 163);
        viewIndexes.put (R.id.iv_standard_item3, 164);
        viewIndexes.put (R.id.tv_standard_item3, 165);
        viewIndexes.put (R.id.iv_standard_item4, 166);
        viewIndexes.put (R.id.tv_standard_item4, 167);
        viewIndexes.put (R.id.cl_special, 168);
        viewIndexes.put (R.id.cl_special_icon, 169);
        viewIndexes.put (R.id.iv_special, 170);
        viewIndexes.put (R.id.tv_special, 171);
        viewIndexes.put (R.id.iv_special_item1, 172);
        viewIndexes.put (R.id.tv_special_item1, 173);
        viewIndexes.put (R.id.iv_special_item2, 174);
        viewIndexes.put (R.id.tv_special_item2, 175);
        viewIndexes.put (R.id.iv_special_item3, 176);
        viewIndexes.put (R.id.tv_special_item3, 177);
        viewIndexes.put (R.id.iv_special_item4, 178);
        viewIndexes.put (R.id.tv_special_item4, 179);
        viewIndexes.put (R.id.cl_economy, 180);
        viewIndexes.put (R.id.cl_economy_icon, 181);
        viewIndexes.put (R.id.iv_economy_plus, 182);
        viewIndexes.put (R.id.tv_economy, 183);
        viewIndexes.put (R.id.iv_economy_item1, 184);
        viewIndexes.put (R.id.tv_economy_item1, 185);
        viewIndexes.put (R.id.iv_economy_item2, 186);
        viewIndexes.put (R.id.tv_economy_item2, 187);
        viewIndexes.put (R.id.iv_economy_item3, 188);
        viewIndexes.put (R.id.tv_economy_item3, 189);
        viewIndexes.put (R.id.iv_economy_item4, 190);
        viewIndexes.put (R.id.tv_economy_item4, 191);
        viewIndexes.put (R.id.tv_operator_rate_title, 192);
        viewIndexes.put (R.id.cl_operator_rate, 193);
        viewIndexes.put (R.id.iv_operator_star, 194);
        viewIndexes.put (R.id.tv_operator_rate, 195);
        viewIndexes.put (R.id.tv_from_rate2, 196);
        viewIndexes.put (R.id.tv_five_rate2, 197);
        viewIndexes.put (R.id.tv_operator_rate_count, 198);
        viewIndexes.put (R.id.tv_operator_rate_count_dash, 199);
        viewIndexes.put (R.id.tv_operator_tour_count, 200);
        viewIndexes.put (R.id.tv_operator_desc, 201);
        viewIndexes.put (R.id.cl_tour_leader, 202);
        viewIndexes.put (R.id.iv_tour_guide_icon, 203);
        viewIndexes.put (R.id.tv_tour_guide_title, 204);
        viewIndexes.put (R.id.tv_tour_guide, 205);
        // Slot 206 is the highest. 206 plus the root slot 0 gives the 207 passed to mapBindings,
        // so adding an entry here also means raising that count and adding a matching cast.
        viewIndexes.put (R.id.iv_tour_guide, 206);
    }

    /**
     * Holds bits for bindings that are waiting to run; any nonzero value means a pass is pending.
     * It starts with every bit set (-1L), so the binding already counts as pending before the
     * constructor's invalidateAll replaces the value with 1L.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point for an already inflated root. It only collects views; all wiring happens
     * in the private constructor it delegates to.
     */
    public TourDetailBinding4(DataBindingComponent bc, View root) {
        // 207 is the array length, one more than the highest slot 206. The null means no included
        // layouts are mapped, and viewIndexes supplies the id-to-slot table used during the walk.
        this (bc, root, ViewDataBinding.mapBindings (bc, root, 207, null, viewIndexes));
    }

    // Hands the views found by id to the base binding, each at its slot in the layout.
    private TourDetailBinding4(DataBindingComponent bc, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange returning false. Each argument reads the slot the table gave its id: for
        // example, bindings[57] holds the R.id.cl_age_limit view. Argument order must match the
        // superclass constructor exactly, because swapping two arguments of the same type still
        // compiles but binds the wrong views. An unfilled slot passes through its cast as null,
        // while a filled slot of another class throws ClassCastException here. The literal nulls
        // leave those base fields without a view.
        super (bc, root, 0, (InfiniteBannerView) bindings[3], null, null, (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[53], (ConstraintLayout) bindings[155], (ConstraintLayout) bindings[143],
                (ConstraintLayout) bindings[134], (ConstraintLayout) bindings[150], (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[136], (ConstraintLayout) bindings[138],
                (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[180], (ConstraintLayout) bindings[181],
                (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[82],
                (ConstraintLayout) bindings[103], (ConstraintLayout) bindings[106], (ConstraintLayout) bindings[111],
                (ConstraintLayout) bindings[122], (ConstraintLayout) bindings[117], (ConstraintLayout) bindings[131],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[193], (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[127], (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[168], (ConstraintLayout) bindings[169], (ConstraintLayout) bindings[156],
                (ConstraintLayout) bindings[157], (ConstraintLayout) bindings[84], (ConstraintLayout) bindings[91],
                (ConstraintLayout) bindings[95], (ConstraintLayout) bindings[105], (ConstraintLayout) bindings[99],
                (ConstraintLayout) bindings[89], (ConstraintLayout) bindings[49], (ConstraintLayout) bindings[75],
                (ConstraintLayout) bindings[145], (ConstraintLayout) bindings[202], (ConstraintLayout) bindings[69],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[0], (CardView) bindings[126], (View) bindings[110], (View) bindings[25],
                (View) bindings[115], (View) bindings[121], (ImageView) bindings[58], (ImageView) bindings[6], (ImageView) bindings[54],
                (ImageView) bindings[31], (ImageView) bindings[46], (ImageView) bindings[140], (ImageView) bindings[27], null,
                (ImageView) bindings[184], (ImageView) bindings[186], (ImageView) bindings[188], (ImageView) bindings[190], (ImageView) bindings[182],
                (ImageView) bindings[35], (ImageView) bindings[8], (ImageView) bindings[125], (ImageView) bindings[194], (ImageView) bindings[40],
                (ShapeableImageView) bindings[4], (ImageView) bindings[42], (ImageView) bindings[170], null, (ImageView) bindings[172],
                (ImageView) bindings[174], (ImageView) bindings[176], (ImageView) bindings[178], (ImageView) bindings[160], (ImageView) bindings[162],
                (ImageView) bindings[164], (ImageView) bindings[166], (ImageView) bindings[158], (ImageView) bindings[19], (ImageView) bindings[85],
                (ImageView) bindings[50], (ShapeableImageView) bindings[206], (ImageView) bindings[203], (ImageView) bindings[23],
                (NestedScrollView) bindings[104], null, (RecyclerView) bindings[130], (RecyclerView) bindings[129],
                (RecyclerView) bindings[116], null, (RecyclerView) bindings[74], (RecyclerView) bindings[9], null, (RecyclerView) bindings[78],
                null, (RecyclerView) bindings[72], (TabItem) bindings[64], (TabItem) bindings[66], (TabItem) bindings[68], (TabItem) bindings[67],
                (TabItem) bindings[65], (TabItem) bindings[63], (TabItem) bindings[62], (TabLayout) bindings[80], (TabLayout) bindings[61],
                (TagView) bindings[142], (TagView) bindings[133], (TextView) bindings[79], (TextView) bindings[60], (TextView) bindings[59],
                (TextView) bindings[153], (TextView) bindings[154], (TextView) bindings[56], (TextView) bindings[55], (TextView) bindings[144],
                (TextView) bindings[135], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[151], (TextView) bindings[152],
                (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[48], (TextView) bindings[47], (TextView) bindings[139],
                (TextView) bindings[137], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[183], (TextView) bindings[185],
                (TextView) bindings[187], (TextView) bindings[189], (TextView) bindings[191], (TextView) bindings[37], (TextView) bindings[36],
                (TextView) bindings[197], (TextView) bindings[196], (TextView) bindings[128], (TextView) bindings[83], (TextView) bindings[108],
                (TextView) bindings[113], (TextView) bindings[112], (TextView) bindings[114], (TextView) bindings[107], (TextView) bindings[109],
                (TextView) bindings[124], (TextView) bindings[119], (TextView) bindings[118], (TextView) bindings[120], (TextView) bindings[123],
                (TextView) bindings[10], (TextView) bindings[141], (TextView) bindings[132], (TextView) bindings[13], (TextView) bindings[201],
                (TextView) bindings[195], (TextView) bindings[198], (TextView) bindings[199], (TextView) bindings[192], (TextView) bindings[12],
                (TextView) bindings[200], (TextView) bindings[39], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[44], (TextView) bindings[43], (TextView) bindings[171], null, (TextView) bindings[173], (TextView) bindings[175],
                (TextView) bindings[177], (TextView) bindings[179], (TextView) bindings[159], (TextView) bindings[161], (TextView) bindings[163],
                (TextView) bindings[165], (TextView) bindings[167], (TextView) bindings[87], (TextView) bindings[92], (TextView) bindings[93],
                (TextView) bindings[94], (TextView) bindings[96], (TextView) bindings[97], (TextView) bindings[98], (TextView) bindings[100],
                (TextView) bindings[101], (TextView) bindings[102], (TextView) bindings[88], (TextView) bindings[90], (TextView) bindings[86],
                (TextView) bindings[52], (TextView) bindings[51], (TextView) bindings[148], (TextView) bindings[149], (TextView) bindings[77],
                (TextView) bindings[76], (TextView) bindings[146], (TextView) bindings[205], (TextView) bindings[204], (TextView) bindings[73],
                (TextView) bindings[71], (TextView) bindings[70], (TextView) bindings[147], (TextView) bindings[24], (WrappingViewPager) bindings[81]);

        // Resets the plain tag of the rootLayout view held by the base class to null, so that tag
        // is free for other code once the views are mapped.
        rootLayout.setTag (null);
        // Stores this binding under the R.id.dataBinding key, which DataBindingUtil.getBinding
        // reads to return this instance for the root.
        root.setTag (R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the pass it schedules never sees
        // partly set fields. It also replaces the initial -1L with 1L.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the framework for a rebind pass; that pass ends in
     * executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        // Locks on this instance, the same monitor that hasPendingBindings and executeBindings
        // use. This way a flag write on one thread is seen by whichever thread checks next.
        synchronized (this) {
            // One bit is enough because there are no variables or fields to track separately. Any
            // nonzero value makes hasPendingBindings report true.
            dirtyFlags = 1L;
        }

        // Called after the synchronized block, so scheduling the pass does not hold the monitor.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction dirtyFlags is 1, so this returns true; once
            // executeBindings sets it to 0, it returns false.
            return dirtyFlags != 0;
        }
    }

    /**
     * Nothing in the layout is bound to data, so a pass only acknowledges itself by clearing the
     * flags. Views keep whatever values the layout or other code gave them.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state until the next invalidateAll sets it again.
            dirtyFlags = 0;
        }
    }

    /**
     * Returning false tells the caller the variable id was not accepted. Generic code that sets a
     * variable through this method therefore has no effect and can detect that from the result.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returns false so that a field change never marks the binding dirty. This matches the zero
     * local fields declared in the super call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
