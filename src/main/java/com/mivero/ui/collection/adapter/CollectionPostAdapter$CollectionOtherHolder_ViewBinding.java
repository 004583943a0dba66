/*
 * Looks up every view of the collection header row by id and stores it in the matching field of
 * CollectionPostAdapter.CollectionOtherHolder, casting where the field is a typed widget. The top
 * part holds the cover, creator picture, title, description, creator name and date. Six sections
 * follow, for tours, journeys, places, users, primes and migrations, and each has a container, a
 * horizontal RecyclerView and a description text. Last come the post list's description and title.
 * No click handlers are attached, so the binding keeps no view references of its own.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CollectionPostAdapter$CollectionOtherHolder_ViewBinding implements Unbinder {


    /**
     * Runs from ButterKnife.bind in the holder's constructor. A missing id makes findRequiredView
     * throw, and a view of another type makes castView throw. The quoted field names appear only
     * in those messages.
     */
    public CollectionPostAdapter$CollectionOtherHolder_ViewBinding(CollectionPostAdapter.CollectionOtherHolder target, View source) {
        // Containers typed as plain View need no cast; onBindViewHolder only changes their
        // visibility.
        target.llTopCollection = Utils.findRequiredView(source, R.id.ll_top_collection, "field 'llTopCollection'");
        target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivUser = Utils.castView(Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser'"), R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llTours = Utils.findRequiredView(source, R.id.ll_tours, "field 'llTours'");
        // onBindViewHolder casts each section's layout manager to LinearLayoutManager when it
        // attaches the scroll listener, so the layout must give these lists a linear layout
        // manager.
        target.rvTours = Utils.castView(Utils.findRequiredView(source, R.id.rv_tours, "field 'rvTours'"), R.id.rv_tours, "field 'rvTours'", RecyclerView.class);
        target.tvDescTour = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_tour, "field 'tvDescTour'"), R.id.tv_desc_tour, "field 'tvDescTour'", TextView.class);
        target.llJourneys = Utils.findRequiredView(source, R.id.ll_journeys, "field 'llJourneys'");
        target.rvJourneys = Utils.castView(Utils.findRequiredView(source, R.id.rv_journeys, "field 'rvJourneys'"), R.id.rv_journeys, "field 'rvJourneys'", RecyclerView.class);
        target.tvDescJourney = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_journey, "field 'tvDescJourney'"), R.id.tv_desc_journey, "field 'tvDescJourney'", TextView.class);
        target.llPlaces = Utils.findRequiredView(source, R.id.ll_places, "field 'llPlaces'");
        target.rvPlaces = Utils.castView(Utils.findRequiredView(source, R.id.rv_places, "field 'rvPlaces'"), R.id.rv_places, "field 'rvPlaces'", RecyclerView.class);
        target.tvDescPlace = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_place, "field 'tvDescPlace'"), R.id.tv_desc_place, "field 'tvDescPlace'", TextView.class);
        target.llUsers = Utils.findRequiredView(source, R.id.ll_users, "field 'llUsers'");
        target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.tvDescUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_user, "field 'tvDescUser'"), R.id.tv_desc_user, "field 'tvDescUser'", TextView.class);
        target.llPrimes = Utils.findRequiredView(source, R.id.ll_primes, "field 'llPrimes'");
        target.rvPrimes = Utils.castView(Utils.findRequiredView(source, R.id.rv_primes, "field 'rvPrimes'"), R.id.rv_primes, "field 'rvPrimes'", RecyclerView.class);
        target.tvDescPrime = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_prime, "field 'tvDescPrime'"), R.id.tv_desc_prime, "field 'tvDescPrime'", TextView.class);
        target.llMigrations = Utils.findRequiredView(source, R.id.ll_migrations, "field 'llMigrations'");
        target.rvMigrations = Utils.castView(Utils.findRequiredView(source, R.id.rv_migrations, "field 'rvMigrations'"), R.id.rv_migrations, "field 'rvMigrations'", RecyclerView.class);
        target.tvDescMigration = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_migration, "field 'tvDescMigration'"), R.id.tv_desc_migration, "field 'tvDescMigration'", TextView.class);
        // onBindViewHolder shows tvDescPost only when the post-list description is non-empty, and
        // hides tvPostTitle when the collection has no posts.
        target.tvDescPost = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_post, "field 'tvDescPost'"), R.id.tv_desc_post, "field 'tvDescPost'", TextView.class);
        target.tvPostTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_title, "field 'tvPostTitle'"), R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    }

    /**
     * Nothing to release: no listeners were attached and the binding stores no view references.
     */
    @Override public void unbind() { }
}
