/*
 * Binds the views of one large inflated layout. A static table maps each view id to a fixed slot.
 * The public constructor collects the inflated views into a 212-slot array through
 * ViewDataBinding.mapBindings, and the private constructor casts each slot to its view type and
 * passes them in a set order to the superclass. After construction the root's plain tag is
 * cleared, the binding is stored on the root under R.id.dataBinding, and a rebind is requested.
 * The only state is the dirtyFlags word, guarded by synchronizing on this: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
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

/**
 * Declares no view fields of its own; every view reference is passed up to MainScreenBinding, and
 * this class supplies only the slot mapping and the dirty-flag bookkeeping.
 */
public class TourDetailBinding5 extends MainScreenBinding{
	/**
	 * The view array has to exist before super(...) can be called, and Java allows no statements
	 * before super. So the mapping is done in a static helper, and its result is forwarded to the
	 * private constructor as an extra argument.
	 */
	public TourDetailBinding5(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent,view,bindings(bindingComponent,view));
	}

	// The views are mapped once and then handed to the superclass.
	private TourDetailBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Each slot number comes from viewIndexes. For example, R.id.tv_name is put at 5, so
		// bindings[5] is cast to TextView here, and slot 0, the root, is cast to ConstraintLayout.
		// A cast throws ClassCastException if the layout holds a different view type at that id,
		// and a slot whose id is not found in the inflated tree stays null. The position of each
		// argument must match the superclass constructor's parameter order, and the literal null
		// arguments pass no view for those parameters.
		super(bindingComponent,view,0,(InfiniteBannerView)bindings[2],(InfiniteBannerView)bindings[3],(ConstraintLayout)bindings[1],(ConstraintLayout)bindings[85],(ConstraintLayout)bindings[49],null,(ConstraintLayout)bindings[45],(ConstraintLayout)bindings[161],(ConstraintLayout)bindings[149],(ConstraintLayout)bindings[140],(ConstraintLayout)bindings[156],(ConstraintLayout)bindings[22],(ConstraintLayout)bindings[37],(ConstraintLayout)bindings[142],(ConstraintLayout)bindings[144],(ConstraintLayout)bindings[18],(ConstraintLayout)bindings[186],null,(ConstraintLayout)bindings[26],null,(ConstraintLayout)bindings[53],(ConstraintLayout)bindings[10],null,(ConstraintLayout)bindings[57],null,(ConstraintLayout)bindings[83],(ConstraintLayout)bindings[92],null,(ConstraintLayout)bindings[113],(ConstraintLayout)bindings[118],(ConstraintLayout)bindings[129],(ConstraintLayout)bindings[124],(ConstraintLayout)bindings[137],(ConstraintLayout)bindings[6],(ConstraintLayout)bindings[198],(ConstraintLayout)bindings[30],(ConstraintLayout)bindings[80],(ConstraintLayout)bindings[9],(ConstraintLayout)bindings[134],(ConstraintLayout)bindings[33],(ConstraintLayout)bindings[173],null,(ConstraintLayout)bindings[162],null,(ConstraintLayout)bindings[94],(ConstraintLayout)bindings[101],(ConstraintLayout)bindings[105],null,(ConstraintLayout)bindings[109],(ConstraintLayout)bindings[99],(ConstraintLayout)bindings[41],(ConstraintLayout)bindings[77],(ConstraintLayout)bindings[151],(ConstraintLayout)bindings[207],(ConstraintLayout)bindings[71],(ConstraintLayout)bindings[0],(CardView)bindings[133],(View)bindings[117],(View)bindings[17],(View)bindings[122],(View)bindings[128],(ImageView)bindings[86],(ImageView)bindings[50],null,(ImageView)bindings[46],(ImageView)bindings[23],(ImageView)bindings[38],(ImageView)bindings[146],(ImageView)bindings[19],(ImageView)bindings[187],(ImageView)bindings[189],(ImageView)bindings[191],(ImageView)bindings[193],(ImageView)bindings[195],null,(ImageView)bindings[27],null,(ImageView)bindings[54],(ImageView)bindings[58],(ImageView)bindings[132],(ImageView)bindings[199],(ImageView)bindings[32],null,(ImageView)bindings[34],(ImageView)bindings[174],(ImageView)bindings[176],(ImageView)bindings[178],(ImageView)bindings[180],(ImageView)bindings[182],(ImageView)bindings[184],(ImageView)bindings[165],(ImageView)bindings[167],(ImageView)bindings[169],(ImageView)bindings[171],(ImageView)bindings[163],(ImageView)bindings[14],(ImageView)bindings[95],(ImageView)bindings[42],(ShapeableImageView)bindings[211],(ImageView)bindings[208],null,(PageIndicatorView)bindings[4],null,(RecyclerView)bindings[136],(RecyclerView)bindings[88],(RecyclerView)bindings[123],(RecyclerView)bindings[76],null,null,(RecyclerView)bindings[79],null,(RecyclerView)bindings[74],null,(TabItem)bindings[66],(TabItem)bindings[68],(TabItem)bindings[70],(TabItem)bindings[69],(TabItem)bindings[67],(TabItem)bindings[65],(TabItem)bindings[64],(TabItem)bindings[63],(TabLayout)bindings[90],(TabLayout)bindings[62],(TagView)bindings[148],(TagView)bindings[139],(TextView)bindings[82],(TextView)bindings[89],(TextView)bindings[87],(TextView)bindings[51],(TextView)bindings[52],(TextView)bindings[159],(TextView)bindings[160],(TextView)bindings[48],(TextView)bindings[47],(TextView)bindings[150],(TextView)bindings[141],(TextView)bindings[12],(TextView)bindings[11],(TextView)bindings[157],(TextView)bindings[158],(TextView)bindings[25],(TextView)bindings[24],(TextView)bindings[40],(TextView)bindings[39],(TextView)bindings[145],(TextView)bindings[143],(TextView)bindings[21],(TextView)bindings[20],(TextView)bindings[188],(TextView)bindings[190],(TextView)bindings[192],(TextView)bindings[194],(TextView)bindings[196],(TextView)bindings[29],(TextView)bindings[28],(TextView)bindings[202],(TextView)bindings[201],(TextView)bindings[56],(TextView)bindings[55],(TextView)bindings[60],(TextView)bindings[61],(TextView)bindings[59],(TextView)bindings[135],(TextView)bindings[84],(TextView)bindings[93],(TextView)bindings[115],(TextView)bindings[120],(TextView)bindings[119],(TextView)bindings[121],(TextView)bindings[114],(TextView)bindings[116],(TextView)bindings[131],(TextView)bindings[126],(TextView)bindings[125],(TextView)bindings[127],(TextView)bindings[130],(TextView)bindings[5],(TextView)bindings[147],(TextView)bindings[138],(TextView)bindings[8],(TextView)bindings[206],(TextView)bindings[200],(TextView)bindings[203],(TextView)bindings[204],(TextView)bindings[197],(TextView)bindings[7],(TextView)bindings[205],(TextView)bindings[31],(TextView)bindings[81],(TextView)bindings[13],(TextView)bindings[15],(TextView)bindings[16],(TextView)bindings[36],(TextView)bindings[35],(TextView)bindings[175],(TextView)bindings[177],(TextView)bindings[179],(TextView)bindings[181],(TextView)bindings[183],(TextView)bindings[185],(TextView)bindings[164],(TextView)bindings[166],(TextView)bindings[168],(TextView)bindings[170],(TextView)bindings[172],(TextView)bindings[97],(TextView)bindings[102],(TextView)bindings[103],(TextView)bindings[104],(TextView)bindings[106],(TextView)bindings[107],(TextView)bindings[108],(TextView)bindings[110],(TextView)bindings[111],(TextView)bindings[112],(TextView)bindings[98],(TextView)bindings[100],(TextView)bindings[96],(TextView)bindings[44],(TextView)bindings[43],(TextView)bindings[154],(TextView)bindings[155],(TextView)bindings[78],(TextView)bindings[152],(TextView)bindings[210],(TextView)bindings[209],(TextView)bindings[75],(TextView)bindings[73],(TextView)bindings[72],(TextView)bindings[153],(WrappingViewPager)bindings[91]);
		((View) bindings[0]).setTag(null);
		// Stores this binding under the R.id.dataBinding key on the root, so code that reads that
		// key from the view gets this instance back.
		view.setTag(R.id.dataBinding, this);
		// Runs last, after all views have been handed to the superclass, so the requested rebind
		// never runs against a partly built binding; it sets dirtyFlags to 1.
		invalidateAll();
	}
	/**
	 * Shared by every instance and filled once in the static block below. Keys are resource ids
	 * and values are slots 1 to 211, leaving slot 0 for the root. Because the field is public and
	 * mutable, any put made elsewhere changes the slots used by all bindings mapped afterwards.
	 */
	public static final SparseIntArray viewIndexes=new SparseIntArray();
	/**
	 * Starts at -1, which is nonzero, so hasPendingBindings would already report true before
	 * invalidateAll runs; any nonzero value means bindings are pending.
	 */
	public long dirtyFlags = -1;

	static {
		// The puts run in slot order from 1 to 211, with no gaps and no repeated slot, so each
		// slot holds at most one view. A new view would need a put with slot 212 and a matching
		// increase of the size passed to mapBindings. For example, carousel and carousel_single
		// take slots 2 and 3, which become the two InfiniteBannerView arguments that open the
		// super call.
		viewIndexes.put(R.id.cl_1, 1);
		viewIndexes.put(R.id.carousel, 2);
		viewIndexes.put(R.id.carousel_single, 3);
		viewIndexes.put(R.id.pageIndicator, 4);
		viewIndexes.put(R.id.tv_name, 5);
		viewIndexes.put(R.id.cl_operator, 6);
		viewIndexes.put(R.id.tv_operator_title, 7);
		viewIndexes.put(R.id.tv_operator, 8);
		viewIndexes.put(R.id.cl_rate, 9);
		viewIndexes.put(R.id.cl_has_rate, 10);
		viewIndexes.put(R.id.tv_count_rate, 11);
		viewIndexes.put(R.id.tv_count_5, 12);
		viewIndexes.put(R.id.tv_rate, 13);
		viewIndexes.put(R.id.iv_star, 14);
		viewIndexes.put(R.id.tv_rate_empty, 15);
		viewIndexes.put(R.id.tv_rate_title, 16);
		viewIndexes.put(R.id.divider_reserve, 17);
		viewIndexes.put(R.id.cl_duration, 18);
		viewIndexes.put(R.id.iv_duration, 19);
		viewIndexes.put(R.id.tv_duration_title, 20);
		viewIndexes.put(R.id.tv_duration, 21);
		viewIndexes.put(R.id.cl_departure_date, 22);
		viewIndexes.put(R.id.iv_departure_date, 23);
		viewIndexes.put(R.id.tv_departure_date_title, 24);
		viewIndexes.put(R.id.tv_departure_date, 25);
		viewIndexes.put(R.id.cl_first_run, 26);
		viewIndexes.put(R.id.iv_first_run, 27);
		viewIndexes.put(R.id.tv_first_run_title, 28);
		viewIndexes.put(R.id.tv_first_run, 29);
		viewIndexes.put(R.id.cl_other_date, 30);
		viewIndexes.put(R.id.tv_other_date, 31);
		viewIndexes.put(R.id.iv_other_date, 32);
		viewIndexes.put(R.id.cl_source, 33);
		viewIndexes.put(R.id.iv_source, 34);
		viewIndexes.put(R.id.tv_source_title, 35);
		viewIndexes.put(R.id.tv_source, 36);
		viewIndexes.put(R.id.cl_destination, 37);
		viewIndexes.put(R.id.iv_destination, 38);
		viewIndexes.put(R.id.tv_destination_title, 39);
		viewIndexes.put(R.id.tv_destination, 40);
		viewIndexes.put(R.id.cl_stay, 41);
		viewIndexes.put(R.id.iv_stay, 42);
		viewIndexes.put(R.id.tv_stay_title, 43);
		viewIndexes.put(R.id.tv_stay, 44);
		viewIndexes.put(R.id.cl_car, 45);
		viewIndexes.put(R.id.iv_car, 46);
		viewIndexes.put(R.id.tv_car_title, 47);
		viewIndexes.put(R.id.tv_car, 48);
		viewIndexes.put(R.id.cl_age_limit, 49);
		viewIndexes.put(R.id.iv_age_limit, 50);
		viewIndexes.put(R.id.tv_age_limit, 51);
		viewIndexes.put(R.id.tv_age_limit_title, 52);
		viewIndexes.put(R.id.cl_group_size, 53);
		viewIndexes.put(R.id.iv_group_size, 54);
		viewIndexes.put(R.id.tv_group_size_title, 55);
		viewIndexes.put(R.id.tv_group_size, 56);
		viewIndexes.put(R.id.cl_hiking, 57);
		viewIndexes.put(R.id.iv_hiking, 58);
		viewIndexes.put(R.id.tv_hiking_title, 59);
		viewIndexes.put(R.id.tv_hiking, 60);
		viewIndexes.put(R.id.tv_hiking_desc, 61);
		// The tabs_info slot 62 is cast to TabLayout. The eight tab slots 63 to 70 that follow
		// reach the superclass as TabItem in the order 66, 68, 70, 69, 67, 65, 64, 63 rather than
		// in slot order, so changing a tab's slot here changes which superclass parameter it
		// fills.
		viewIndexes.put(R.id.tabs_info, 62);
		viewIndexes.put(R.id.tab_tour_price, 63);
		viewIndexes.put(R.id.tab_timing, 64);
		viewIndexes.put(R.id.tab_patrols, 65);
		viewIndexes.put(R.id.tab_accommodation, 66);
		viewIndexes.put(R.id.tab_map, 67);
		viewIndexes.put(R.id.tab_amenities, 68);
		viewIndexes.put(R.id.tab_docs, 69);
		viewIndexes.put(R.id.tab_desc, 70);
		viewIndexes.put(R.id.cl_tour_price, 71);
		viewIndexes.put(R.id.tv_tour_price_title, 72);
		viewIndexes.put(R.id.tv_tour_price_person, 73);
		viewIndexes.put(R.id.rv_tour_price_person, 74);
		viewIndexes.put(R.id.tv_tour_price_other, 75);
		viewIndexes.put(R.id.rv_other_price_person, 76);
		viewIndexes.put(R.id.cl_timing, 77);
		viewIndexes.put(R.id.tv_timing_title, 78);
		viewIndexes.put(R.id.rv_timing, 79);
		viewIndexes.put(R.id.cl_patrols, 80);
		viewIndexes.put(R.id.tv_patrols_title, 81);
		viewIndexes.put(R.id.tv_about, 82);
		viewIndexes.put(R.id.cl_itinerary, 83);
		viewIndexes.put(R.id.tv_itinerary, 84);
		viewIndexes.put(R.id.cl_add_itinerary, 85);
		viewIndexes.put(R.id.iv_add_itinerary, 86);
		viewIndexes.put(R.id.tv_add_itinerary, 87);
		viewIndexes.put(R.id.rv_itinerary, 88);
		viewIndexes.put(R.id.tv_accommodation, 89);
		viewIndexes.put(R.id.tabs_accommodation, 90);
		viewIndexes.put(R.id.vp_accommodation, 91);
		viewIndexes.put(R.id.cl_map, 92);
		viewIndexes.put(R.id.tv_map, 93);
		viewIndexes.put(R.id.cl_station, 94);
		viewIndexes.put(R.id.iv_station, 95);
		viewIndexes.put(R.id.tv_station_title, 96);
		viewIndexes.put(R.id.tv_station1, 97);
		viewIndexes.put(R.id.tv_station_join, 98);
		viewIndexes.put(R.id.cl_station_no_join, 99);
		viewIndexes.put(R.id.tv_station_no_join, 100);
		viewIndexes.put(R.id.cl_station_adult, 101);
		viewIndexes.put(R.id.tv_station_adult, 102);
		viewIndexes.put(R.id.tv_station_adult_price, 103);
		viewIndexes.put(R.id.tv_station_adult_toman, 104);
		viewIndexes.put(R.id.cl_station_child, 105);
		viewIndexes.put(R.id.tv_station_child, 106);
		viewIndexes.put(R.id.tv_station_child_price, 107);
		viewIndexes.put(R.id.tv_station_child_toman, 108);
		viewIndexes.put(R.id.cl_station_infant, 109);
		viewIndexes.put(R.id.tv_station_infant, 110);
		viewIndexes.put(R.id.tv_station_infant_price, 111);
		viewIndexes.put(R.id.tv_station_infant_toman, 112);
		viewIndexes.put(R.id.cl_map_departure, 113);
		viewIndexes.put(R.id.tv_map_departure_title, 114);
		viewIndexes.put(R.id.tv_map_departure, 115);
		viewIndexes.put(R.id.tv_map_departure_vehicle, 116);
		viewIndexes.put(R.id.divider_departure, 117);
		viewIndexes.put(R.id.cl_map_departure_station, 118);
		viewIndexes.put(R.id.tv_map_departure_station_title, 119);
		viewIndexes.put(R.id.tv_map_departure_station, 120);
		viewIndexes.put(R.id.tv_map_departure_station_vehicle, 121);
		viewIndexes.put(R.id.divider_station, 122);
		viewIndexes.put(R.id.rv_map_destination, 123);
		viewIndexes.put(R.id.cl_map_return_station, 124);
		viewIndexes.put(R.id.tv_map_return_station_title, 125);
		viewIndexes.put(R.id.tv_map_return_station, 126);
		viewIndexes.put(R.id.tv_map_return_station_vehicle, 127);
		viewIndexes.put(R.id.divider_station_return, 128);
		viewIndexes.put(R.id.cl_map_return, 129);
		viewIndexes.put(R.id.tv_map_return_title, 130);
		viewIndexes.put(R.id.tv_map_return, 131);
		viewIndexes.put(R.id.iv_map_return, 132);
		viewIndexes.put(R.id.cv_map, 133);
		viewIndexes.put(R.id.cl_service, 134);
		viewIndexes.put(R.id.tv_includes_title, 135);
		viewIndexes.put(R.id.rv_includes, 136);
		viewIndexes.put(R.id.cl_necessary_required, 137);
		viewIndexes.put(R.id.tv_necessary_required, 138);
		viewIndexes.put(R.id.tag_required, 139);
		viewIndexes.put(R.id.cl_copy_required, 140);
		viewIndexes.put(R.id.tv_copy_required, 141);
		viewIndexes.put(R.id.cl_download_required, 142);
		viewIndexes.put(R.id.tv_download_required_title, 143);
		viewIndexes.put(R.id.cl_download_required_button, 144);
		viewIndexes.put(R.id.tv_download_required, 145);
		viewIndexes.put(R.id.iv_download_required, 146);
		viewIndexes.put(R.id.tv_necessary, 147);
		viewIndexes.put(R.id.tag_necessary, 148);
		viewIndexes.put(R.id.cl_copy_necessary, 149);
		viewIndexes.put(R.id.tv_copy_necessary, 150);
		viewIndexes.put(R.id.cl_tour_desc, 151);
		viewIndexes.put(R.id.tv_tour_desc, 152);
		viewIndexes.put(R.id.tv_tour_text, 153);
		viewIndexes.put(R.id.tv_terms, 154);
		viewIndexes.put(R.id.tv_terms_text, 155);
		viewIndexes.put(R.id.cl_country_role, 156);
		viewIndexes.put(R.id.tv_country_role, 157);
		viewIndexes.put(R.id.tv_country_role_text, 158);
		viewIndexes.put(R.id.tv_cancel, 159);
		viewIndexes.put(R.id.tv_cancel_text, 160);
		viewIndexes.put(R.id.cl_class_details, 161);
		viewIndexes.put(R.id.cl_standard, 162);
		viewIndexes.put(R.id.iv_standard_plus, 163);
		viewIndexes.put(R.id.tv_standard, 164);
		viewIndexes.put(R.id.iv_standard_item1, 165);
		viewIndexes.put(R.id.tv_standard_item1, 166);
		viewIndexes.put(R.id.iv_standard_item2, 167);
		viewIndexes.put(R.id.tv_standard_item2, 168);
		viewIndexes.put(R.id.iv_standard_item3, 169);
		viewIndexes.put(R.id.tv_standard_item3, 170);
		viewIndexes.put(R.id.iv_standard_item4, 171);
		viewIndexes.put(R.id.tv_standard_item4, 172);
		viewIndexes.put(R.id.cl_special, 173);
		viewIndexes.put(R.id.iv_special, 174);
		viewIndexes.put(R.id.tv_special, 175);
		viewIndexes.put(R.id.iv_special_item0, 176);
		viewIndexes.put(R.id.tv_special_item0, 177);
		viewIndexes.put(R.id.iv_special_item1, 178);
		viewIndexes.put(R.id.tv_special_item1, 179);
		viewIndexes.put(R.id.iv_special_item2, 180);
		viewIndexes.put(R.id.tv_special_item2, 181);
		viewIndexes.put(R.id.iv_special_item3, 182);
		viewIndexes.put(R.id.tv_special_item3, 183);
		viewIndexes.put(R.id.iv_special_item4, 184);
		viewIndexes.put(R.id.tv_special_item4, 185);
		viewIndexes.put(R.id.cl_economy, 186);
		viewIndexes.put(R.id.iv_economy, 187);
		viewIndexes.put(R.id.tv_economy, 188);
		viewIndexes.put(R.id.iv_economy_item1, 189);
		viewIndexes.put(R.id.tv_economy_item1, 190);
		viewIndexes.put(R.id.iv_economy_item2, 191);
		viewIndexes.put(R.id.tv_economy_item2, 192);
		viewIndexes.put(R.id.iv_economy_item3, 193);
		viewIndexes.put(R.id.tv_economy_item3, 194);
		viewIndexes.put(R.id.iv_economy_item4, 195);
		viewIndexes.put(R.id.tv_economy_item4, 196);
		viewIndexes.put(R.id.tv_operator_rate_title, 197);
		viewIndexes.put(R.id.cl_operator_rate, 198);
		viewIndexes.put(R.id.iv_operator_star, 199);
		viewIndexes.put(R.id.tv_operator_rate, 200);
		viewIndexes.put(R.id.tv_from_rate2, 201);
		viewIndexes.put(R.id.tv_five_rate2, 202);
		viewIndexes.put(R.id.tv_operator_rate_count, 203);
		viewIndexes.put(R.id.tv_operator_rate_count_dash, 204);
		viewIndexes.put(R.id.tv_operator_tour_count, 205);
		viewIndexes.put(R.id.tv_operator_desc, 206);
		viewIndexes.put(R.id.cl_tour_leader, 207);
		viewIndexes.put(R.id.iv_tour_guide_icon, 208);
		viewIndexes.put(R.id.tv_tour_guide_title, 209);
		viewIndexes.put(R.id.tv_tour_guide, 210);
		// Slot 211 is the highest slot, one below the 212 passed to mapBindings, and it is the
		// only slot cast to ShapeableImageView.
		viewIndexes.put(R.id.iv_tour_guide, 211);
	}
	/**
	 * Clears the pending state without assigning anything to any view, since the class holds no
	 * variables to push. Views keep whatever the layout or other code gave them.
	 */
	@Override
	public void executeBindings() {
		synchronized(this){dirtyFlags=0;}
	}

	/**
	 * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use, so a flag
	 * set on another thread is seen here. Returns true for any nonzero value, including the
	 * starting -1.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this){if(dirtyFlags!=0){return true;}}
		return false;
	}

	/**
	 * Sets the flag to 1 inside the lock before calling requestRebind, so the pass that follows
	 * sees pending work when it checks.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this){dirtyFlags=1;}
		requestRebind();
	}
	/**
	 * Static because it runs before super(...), when no instance exists yet. Passes an array size
	 * of 212 and null for included layouts. The size must exceed the highest slot in viewIndexes
	 * (211); otherwise storing that view would go past the end of the array.
	 */
	private static Object[] bindings(DataBindingComponent bindingComponent,View root){
		return ViewDataBinding.mapBindings(bindingComponent,root,212,null,viewIndexes);
	}

    /**
     * Returns false for every variableId, telling the caller the variable was not taken; nothing
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Always returns false, so a change reported for any local field never marks this binding
     * dirty or triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
