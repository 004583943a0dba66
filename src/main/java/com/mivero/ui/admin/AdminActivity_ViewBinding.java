/*
 * Wires the admin screen: binds AdminActivity's toolbar and attaches a click handler to each of
 * sixteen buttons, each handler calling one or two of the activity's click methods. Each button is
 * found once by id, its view is kept in a field of this object, and it gets a
 * DebouncingOnClickListener. A second tap that arrives before the shared re-enable step runs is
 * dropped, even when it lands on a different button. The constructor must run on the UI thread
 * after the layout is set, since every lookup is required and throws when its id is absent.
 */
package com.mivero.ui.admin;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminActivity_ViewBinding implements Unbinder {
    /**
     * One field per wired button, each set to the view found for it before its listener is
     * attached.
     */
    public View postsButton;
    public View journeysButton;
    public View newBroadcastButton;
    public View broadcastsButton;
    public View addCollectionButton;
    public View collectionsButton;
    public View sliderButton;
    public View radioButton;
    public View usersButton;
    public View discountButton;
    public View likesButton;
    public View sequenceButton;
    public View postSequenceButton;
    public View filterCheckInButton;
    public View labelsButton;
    public View primeButton;

    @UiThread
    public AdminActivity_ViewBinding(AdminActivity target, View source) {
        // The toolbar is the only view cast and stored on the activity; the buttons are kept only
        // here, as plain View, because nothing beyond setOnClickListener is called on them.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // view is reused for every button, and each button's listener is attached before view
        // moves on to the next lookup.
        View view;
        // The description string names the method the button serves and goes into the
        // IllegalStateException text if btn_posts is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_posts, "method 'onPostsClick'");
        postsButton = view;
        // doClick runs only for a tap the debouncing listener lets through; the anonymous class
        // captures target, so the activity stays reachable from the button while the listener is
        // set.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPostsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_journeys, "method 'onJourneysClick'");
        journeysButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onJourneysClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_new_broadcast, "method 'onNewBroadcastClick'");
        newBroadcastButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNewBroadcastClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_broadcasts, "method 'onBroadcastsClick'");
        broadcastsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBroadcastsClick();
            }
        });
        // This button serves two methods, so its description lists both.
        view = Utils.findRequiredView(source, R.id.btn_add_collection, "method 'onCollectionClick' and method 'onAddCollectionClick'");
        addCollectionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both methods run on the same tap, onCollectionClick first and then
                // onAddCollectionClick; swapping them changes the order in which the activity sees
                // them.
                target.onCollectionClick();
                target.onAddCollectionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_collections, "method 'onCollectionsClick'");
        collectionsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCollectionsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_slider, "method 'onSliderClick'");
        sliderButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSliderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_radio, "method 'onRadioClick'");
        radioButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRadioClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_users, "method 'onUsersClick'");
        usersButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUsersClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_discount, "method 'onDiscountClick'");
        discountButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDiscountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_likes, "method 'onLikesClick'");
        likesButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLikesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sequence, "method 'onSequenceClick'");
        sequenceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSequenceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_post_sequence, "method 'onPostSequenceClick'");
        postSequenceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPostSequenceClick();
            }
        });
        // Like the collection button, the check-in filter button drives two methods from one tap.
        view = Utils.findRequiredView(source, R.id.btn_filter_checkIn, "method 'onFilterCheckInClick' and method 'onPostDateClick'");
        filterCheckInButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onFilterCheckInClick runs before onPostDateClick; if the first throws, the
                // second is skipped for that tap.
                target.onFilterCheckInClick();
                target.onPostDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_labels, "method 'onLabelsClick'");
        labelsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLabelsClick();
            }
        });
        // Lookups run in this order, so a layout lacking one id throws at that lookup, leaving
        // only the buttons above it with listeners.
        view = Utils.findRequiredView(source, R.id.btn_prime, "method 'onActivePrimeClick'");
        primeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActivePrimeClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The bound views are not released.
    }

}
