/*
 * Binds AdminEditCollectionActivity's views and click handlers by hand, in the form that
 * ButterKnife.bind looks up by the target's class name plus _ViewBinding. The constructor finds
 * each view by id, casts the typed ones and assigns them to the activity's public fields. It then
 * attaches debounced click listeners to five views, each calling one handler on the activity.
 * Those five views are kept in fields. unbind has an empty body, so the fields and listeners stay
 * in place after it is called.
 */
package com.mivero.ui.admin.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminEditCollectionActivity_ViewBinding
        implements Unbinder
{
    /**
     * The five views that carry click listeners. Nothing in this class clears them.
     */
    public View viewDelete;
    public View viewAddTour;
    public View viewAddMigration;
    public View viewAddPrime;
    public View viewEdit;

    /**
     * findRequiredView throws IllegalStateException, naming the quoted field or method, when an id
     * is absent from the layout. castView throws the same exception when the view is not of the
     * expected class.
     */
    public AdminEditCollectionActivity_ViewBinding(final AdminEditCollectionActivity target, View view)
    {
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // llProgress and the other ll containers are kept as plain View, so their layout type may
        // change without touching this code.
        target.llProgress = Utils.findRequiredView(view, R.id.ll_progress, "field 'llProgress'");
        target.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(view, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvUser = Utils.castView(Utils.findRequiredView(view, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivUser = Utils.castView(Utils.findRequiredView(view, R.id.iv_user, "field 'ivUser'"), R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.ivCover = Utils.castView(Utils.findRequiredView(view, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.rvTours = Utils.castView(Utils.findRequiredView(view, R.id.rv_tours, "field 'rvTours'"), R.id.rv_tours, "field 'rvTours'", RecyclerView.class);
        target.llTours = Utils.findRequiredView(view, R.id.ll_tours, "field 'llTours'");
        target.rvJourneys = Utils.castView(Utils.findRequiredView(view, R.id.rv_journeys, "field 'rvJourneys'"), R.id.rv_journeys, "field 'rvJourneys'", RecyclerView.class);
        target.llJourneys = Utils.findRequiredView(view, R.id.ll_journeys, "field 'llJourneys'");
        target.rvPlaces = Utils.castView(Utils.findRequiredView(view, R.id.rv_places, "field 'rvPlaces'"), R.id.rv_places, "field 'rvPlaces'", RecyclerView.class);
        target.llPlaces = Utils.findRequiredView(view, R.id.ll_places, "field 'llPlaces'");
        target.rvUsers = Utils.castView(Utils.findRequiredView(view, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.llUsers = Utils.findRequiredView(view, R.id.ll_users, "field 'llUsers'");
        target.rvPrimes = Utils.castView(Utils.findRequiredView(view, R.id.rv_primes, "field 'rvPrimes'"), R.id.rv_primes, "field 'rvPrimes'", RecyclerView.class);
        target.llPrimes = Utils.findRequiredView(view, R.id.ll_primes, "field 'llPrimes'");
        target.rvMigrations = Utils.castView(Utils.findRequiredView(view, R.id.rv_migrations, "field 'rvMigrations'"), R.id.rv_migrations, "field 'rvMigrations'", RecyclerView.class);
        target.llMigrations = Utils.findRequiredView(view, R.id.ll_migrations, "field 'llMigrations'");
        // The layout must declare rv_posts as a PlayableRecyclerView, or this cast fails during
        // onCreate.
        target.rvPosts = Utils.castView(Utils.findRequiredView(view, R.id.rv_posts, "field 'rvPosts'"), R.id.rv_posts, "field 'rvPosts'", PlayableRecyclerView.class);
        target.llPosts = Utils.findRequiredView(view, R.id.ll_posts, "field 'llPosts'");
        target.rvParties = Utils.castView(Utils.findRequiredView(view, R.id.rv_parties, "field 'rvParties'"), R.id.rv_parties, "field 'rvParties'", RecyclerView.class);
        // ctaParties must be a CallToActionLayout in the layout.
        target.ctaParties = Utils.castView(Utils.findRequiredView(view, R.id.cta_parties, "field 'ctaParties'"), R.id.cta_parties, "field 'ctaParties'", CallToActionLayout.class);
        // The delete, add and edit handlers each go through DebouncingOnClickListener.doClick. The quoted
        // method name must match the target method when it is renamed.
        View view2 = Utils.findRequiredView(view, R.id.tv_delete, "method 'onDeleteCollection'");
        this.viewDelete = view2;
        // DebouncingOnClickListener shares one enabled flag across every instance. After any
        // click, further clicks on all these views are dropped until the main thread runs the step
        // that re-enables it.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeleteCollection();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_add_tour, "method 'onTourAddClick'");
        this.viewAddTour = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTourAddClick();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tv_add_migration, "method 'onMigrationAddClick'");
        this.viewAddMigration = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMigrationAddClick();
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tv_add_prime, "method 'onPrimeAddClick'");
        this.viewAddPrime = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPrimeAddClick();
            }
        });
        // ll_edit is a container rather than a button, and a tap anywhere in it calls onEditClick.
        View view6 = Utils.findRequiredView(view, R.id.ll_edit, "method 'onEditClick'");
        this.viewEdit = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEditClick();
            }
        });
    }
    /**
     * Releases nothing. Views and listeners stay attached to the activity until it is destroyed.
     */
    @Override public void unbind() { }
}
