/*
 * Admin home screen whose handlers each open one admin tool screen with an explicit Intent.
 * onCreate inflates the layout, binds views and sets up the toolbar in that order. Every handler
 * except onCollectionClick starts a new activity and keeps this one on the back stack.
 */
package com.mivero.ui.admin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.broadcast.AdminBroadcastsActivity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.AdminCollectionActivity;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;

import app.base.BaseActivity;

/**
 * Admin panel: one button per admin tool. The buttons and their handlers are wired by
 * AdminActivity_ViewBinding.
 */
public class AdminActivity extends BaseActivity {

    /**
     * Filled in by the view binding during onCreate; it is null before that and after unbind.
     */
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        // Must come after setContentView so the views exist in the decor view, and before
        // setupToolbar, which uses the bound toolbar.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
    }

    /**
     * Each handler below passes no extras, so the opened screen starts from its own defaults.
     */
    public void onPostsClick() {
        startActivity(new Intent(this, AdminPostsActivity.class));
    }

    public void onJourneysClick() {
        startActivity(new Intent(this, AdminJourneysActivity.class));
    }

    public void onNewBroadcastClick() {
        startActivity(new Intent(this, AdminBroadcastActivity.class));
    }

    public void onBroadcastsClick() {
        startActivity(new Intent(this, AdminBroadcastsActivity.class));
    }

    /**
     * Runs first on the add-collection button, before onAddCollectionClick; it opens nothing of
     * its own.
     */
    public void onCollectionClick() {
    }

    public void onAddCollectionClick() {
        startActivity(new Intent(this, AdminAddCollectionActivity.class));
    }

    public void onCollectionsClick() {
        startActivity(new Intent(this, AdminCollectionActivity.class));
    }

    public void onSliderClick() {
        startActivity(new Intent(this, AdminSliderActivity.class));
    }

    public void onRadioClick() {
        startActivity(new Intent(this, AdminRadioActivity.class));
    }

    /**
     * The users button opens the users-by-date screen.
     */
    public void onUsersClick() {
        startActivity(new Intent(this, AdminUsersDateActivity.class));
    }

    public void onDiscountClick() {
        startActivity(new Intent(this, AdminDiscountActivity.class));
    }

    public void onLikesClick() {
        startActivity(new Intent(this, AdminLikesActivity.class));
    }

    /**
     * Two separate sequence screens exist: this one and onPostSequenceClick for posts.
     */
    public void onSequenceClick() {
        startActivity(new Intent(this, AdminSequenceActivity.class));
    }

    public void onPostSequenceClick() {
        startActivity(new Intent(this, AdminPostSequenceActivity.class));
    }

    public void onFilterCheckInClick() {
        startActivity(new Intent(this, AdminFilterCheckInActivity.class));
    }

    public void onPostDateClick() {
        startActivity(new Intent(this, AdminPostDateActivity.class));
    }

    /** The labels are managed on the journeys screen. */
    public void onLabelsClick() {
        startActivity(new Intent(this, AdminJourneysActivity.class));
    }

    public void onActivePrimeClick() {
        startActivity(new Intent(this, AdminPrimeActiveActivity.class));
    }
}
