/*
 * Fills every view field of a BusinessOtherHolder from its inflated layout and wires the
 * add-checkin button. ButterKnife.bind in the holder's constructor reaches it by looking up a
 * class named after the holder's binary name plus _ViewBinding. Each view is fetched with
 * findRequiredView, which throws when the id is absent from the layout. Typed fields also pass
 * through castView, which throws when the found view is not of the requested class. The quoted
 * strings only label the field or method in those exceptions.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BusinessFeedAdapter$BusinessOtherHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the add-checkin button that received the click listener, since the holder itself has
     * no field for that view.
     */
    public View addCheckinView;

    public BusinessFeedAdapter$BusinessOtherHolder_ViewBinding(final BusinessFeedAdapter.BusinessOtherHolder target, View source) {
        target.shimmerJourney = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_journey, "field 'shimmerJourney'"), R.id.shimmer_journey, "field 'shimmerJourney'", ShimmerFrameLayout.class);
        target.shimmerProfileMedia = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_profile_media, "field 'shimmerProfileMedia'"), R.id.shimmer_profile_media, "field 'shimmerProfileMedia'", ShimmerFrameLayout.class);
        target.shimmerProfileBusiness = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_profile_business, "field 'shimmerProfileBusiness'"), R.id.shimmer_profile_business, "field 'shimmerProfileBusiness'", ShimmerFrameLayout.class);
        target.rvJourney = Utils.castView(Utils.findRequiredView(source, R.id.rv_journey, "field 'rvJourney'"), R.id.rv_journey, "field 'rvJourney'", RecyclerView.class);
        target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.tvJourneyTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_journey_title, "field 'tvJourneyTitle'"), R.id.tv_journey_title, "field 'tvJourneyTitle'", TextView.class);
        target.rvMedias = Utils.castView(Utils.findRequiredView(source, R.id.rv_medias, "field 'rvMedias'"), R.id.rv_medias, "field 'rvMedias'", RecyclerView.class);
        target.rvBusinesses = Utils.castView(Utils.findRequiredView(source, R.id.rv_businesses, "field 'rvBusinesses'"), R.id.rv_businesses, "field 'rvBusinesses'", RecyclerView.class);
        // The ll_ views are declared as plain View in the holder, so they are assigned without a
        // cast.
        target.llProfileCheckinEmpty = Utils.findRequiredView(source, R.id.ll_profile_checkin_empty, "field 'llProfileCheckinEmpty'");
        target.llBusinesses = Utils.findRequiredView(source, R.id.ll_businesses, "field 'llBusinesses'");
        target.llUsers = Utils.findRequiredView(source, R.id.ll_users, "field 'llUsers'");
        target.llJourney = Utils.findRequiredView(source, R.id.ll_journey, "field 'llJourney'");
        target.llMedias = Utils.findRequiredView(source, R.id.ll_medias, "field 'llMedias'");
        target.llAdder = Utils.findRequiredView(source, R.id.ll_adder, "field 'llAdder'");
        target.tvAdder = Utils.castView(Utils.findRequiredView(source, R.id.tv_adder, "field 'tvAdder'"), R.id.tv_adder, "field 'tvAdder'", TextView.class);
        target.tvAdder2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_adder2, "field 'tvAdder2'"), R.id.tv_adder2, "field 'tvAdder2'", TextView.class);
        target.ivAdder = Utils.castView(Utils.findRequiredView(source, R.id.iv_adder, "field 'ivAdder'"), R.id.iv_adder, "field 'ivAdder'", ImageView.class);
        target.tvHero = Utils.castView(Utils.findRequiredView(source, R.id.tv_hero, "field 'tvHero'"), R.id.tv_hero, "field 'tvHero'", TextView.class);
        target.llHero = Utils.findRequiredView(source, R.id.ll_hero, "field 'llHero'");
        target.tvFriends = Utils.castView(Utils.findRequiredView(source, R.id.tv_friends, "field 'tvFriends'"), R.id.tv_friends, "field 'tvFriends'", TextView.class);
        target.ivHero = Utils.castView(Utils.findRequiredView(source, R.id.iv_hero, "field 'ivHero'"), R.id.iv_hero, "field 'ivHero'", ImageView.class);
        // The tv_friends_count view is stored in tvPeopleCount, so a search by field name and a
        // search by id name each find only one side of this pairing.
        target.tvPeopleCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_friends_count, "field 'tvPeopleCount'"), R.id.tv_friends_count, "field 'tvPeopleCount'", TextView.class);
        target.ivFriend = Utils.castView(Utils.findRequiredView(source, R.id.iv_friend, "field 'ivFriend'"), R.id.iv_friend, "field 'ivFriend'", ImageView.class);
        target.llFriend = Utils.findRequiredView(source, R.id.ll_friend, "field 'llFriend'");
        target.llSubDetails = Utils.findRequiredView(source, R.id.ll_sub_details, "field 'llSubDetails'");
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        View view;
        // btn_add_checkin has no holder field; it is looked up only to attach the click handler,
        // and the message names that handler method.
        view = Utils.findRequiredView(source, R.id.btn_add_checkin, "method 'onAddClick'");
        addCheckinView = view;
        // DebouncingOnClickListener ignores a click while an earlier debounced click is still
        // waiting to be re-enabled on the next main-thread post, so a rapid double tap calls
        // onAddClick once. The flag is shared by all such listeners, so a tap on another debounced
        // view in that window is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
