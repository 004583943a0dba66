/*
 * One callback class serves many screens. Each instance wraps a target object (an activity,
 * fragment or view holder) plus an int id. Every callback casts target to the one type it serves,
 * so an instance works only for the callbacks that match its target, and any other call throws
 * ClassCastException. Callbacks mostly write fields on the target or hand work to its presenter,
 * repository or appComponent. The id is read only by onEntityQueried and onCollectionItemSelected,
 * where it picks the branch.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CollectionItemCallback;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.TagCountCallback;
import app.collection.CollectionUtils;
import app.collection3.UiEventRouter;
import app.home.callbacks.FollowCallback;
import app.home.callbacks.HomeCallbackHolder;
import app.media2.DeviceUtils;
import app.prime.migration.AllMigrationPresenter;
import app.prime.migration.AllMigrationRefreshCallback;
import app.prime2.CatPrimeDependencies;
import app.prime2.CategoryPrimesCallback;
import app.social.action.Utils;
import app.tour.detail.DynamicToursFragment;
import app.ui.adapter.ReviewAdapter;
import app.ui.listener.DismissDialogListener;

import addbusiness.CategoryLoader;

import app.profile.feed.CheckinGridAdapter;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.admin.AdminUsersActivity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.block.adapter.BlocksAdapter;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.journey.add_journey.adapter.JourneyStoriesFinishAdapter;
import com.mivero.ui.leader.adapter.CompetitionsAdapter;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.CatPrimeActivity;
import com.mivero.ui.prime.PlayBookActivity;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;
import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.search.adapter.SearchUserAdapter;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.search_map.adapter.MapSuggestAdapter;
import com.mivero.ui.search_map.adapter.SearchMapAdapter;
import com.mivero.ui.top.TopFragment;
import com.mivero.views.AddCommentBar;
import com.mivero.views.socialTextView.SocialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.maps.GoogleMap;

import reader.PageFragmentAdapter;

import widgets.FontSizePopupView;

public final class AppCallbacks
        implements
        CategoryLoader.CategoryAdapter2.CategorySelectListener,
        EntityQueryCallback,
        CollectionItemChangeCallback,
        ClipboardAdapter.PostIdClickListener,
        BlocksAdapter.BlockClickListener,
        MainFeedAdapter.DetailListener,
        AddCommentBar.OnStateChangeListener,
        RepliesAdapter.CommentClickListener,
        SocialTextView.OnLinkClickListener,
        ListFollowFriendAdapter.ItemClickListener,
        JourneyStoriesFinishAdapter.StoryActionListener,
        CompetitionsAdapter.CompetitionClickListener,
        NestedScrollView.OnScrollChangeListener,
        Observer,
        TagCountCallback,
        HomeMigrationAdapter.ApiItemListener,
        SwipeRefreshLayout.OnRefreshListener,
        CollectionItemCallback,
        HomePrimeAdapter.ItemLoader,
        ReviewAdapter.ReviewActionListener,
        FontSizePopupView.OnFontSizeChangeListener,
        CheckinGridAdapter.CheckinItemListener,
        EntitySelectCallback,
        SearchUserAdapter.UserClickListener,
        SearchMapAdapter.OnItemSelectListener,
        MapSuggestAdapter.OnRouteListener {
    /**
     * Read only by onEntityQueried and onCollectionItemSelected to choose a branch; every other
     * callback ignores it.
     */
    public final int id;
    /**
     * Each callback casts this to its own screen type, so the caller must pair an instance with
     * the matching target.
     */
    public final Object target;

    public AppCallbacks(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Opens the tapped user's profile from the competition leaderboard, using the fragment's host
     * activity as the context.
     */
    public void onLeaderUserClick(UserEntity userEntity) {
        FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) target;
        fragment.appComponent.openUserProfile(fragment.getActivity(), userEntity.getId());
    }

    @Override
    public void onFollowClick(int position, UserEntity userEntity, com.mivero.domainv2.entities.enums.FollowResultType mode) {
        // Follow from the find-friends list; the result is matched to its row by position and id.
        app.friends.FindFriendsPresenter presenter = ((com.mivero.ui.findFriends.FindFriendsActivity) target).presenter;
        presenter.repository.follow(userEntity.getId(), new app.friends.FollowResultCallback(presenter, presenter.view, position, userEntity.getId()));
    }

    /**
     * The follow result is delivered to FollowCallback together with the home presenter's view and
     * the user, so the callback can update that user's entry.
     */
    public void onFollowUser(UserEntity userEntity, int position) {
        HomeCallbackHolder homeCallbackHolder = ((DynamicHomeFragment) target).presenter;
        homeCallbackHolder.socialRepository.follow(userEntity.getId(), new FollowCallback(homeCallbackHolder, homeCallbackHolder.view, userEntity));
    }

    /**
     * Opens the migrations list screen. Both offset and position are passed through to
     * openMigrations.
     */
    public void loadMigrations(String name, String title, String type, Map params, int offset, int limit, int position) {
        MigrationsActivity migrationsActivity = (MigrationsActivity) target;
        // A null params map is replaced by an empty one, so the puts below never fail on null.
        if (params == null) {
            params = new HashMap();
        }
        // The map always receives "0" and "10" as strings, whatever values the offset and limit
        // arguments carry.
        params.put("offset", "0");
        params.put("limit", "10");
        migrationsActivity.appComponent.openMigrations(
                migrationsActivity, name, title, type, params, offset, position);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FragmentFriendsLeader fragment = (FragmentFriendsLeader) target;
        // Fires only when the scroll reaches exactly the bottom. For example, a child 2000 px tall
        // in an 800 px view triggers at scrollY 1200. It also requires that no load is already
        // marked or in flight.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !fragment.hasMoreItems && !fragment.isRequesting) {
            // Set before the request so later scroll events at the bottom do not start a second
            // load.
            fragment.hasMoreItems = true;
            // With more than 17 rows the current count is used as the next offset; otherwise 3 is
            // added. For example, 10 rows request offset 13, while 20 rows request offset 20. Both
            // cases ask for 20 items.
            if (fragment.boardAdapter.getItemCount() > 17) {
                fragment.presenter.loadFriendsBoard(fragment.boardAdapter.getItemCount(), 20);
            } else {
                fragment.presenter.loadFriendsBoard(fragment.boardAdapter.getItemCount() + 3, 20);
            }
        }
    }

    @Override
    public void onTagCounted(String guideId, int i) {
        AllMigrationPresenter allMigrationPresenter = ((AllMigrationActivity) this.target).presenter;
        // Sends the guide id to changeGuidDate; AllMigrationRefreshCallback receives the result
        // through the presenter. The count argument i is not read.
        allMigrationPresenter.primeRepository.changeGuidDate(guideId, new AllMigrationRefreshCallback(allMigrationPresenter));
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        FragmentSearchPeople fragment = (FragmentSearchPeople) target;
        // Opens the tapped user's profile from the people-search results, using the fragment's
        // host activity.
        fragment.appComponent.openUserProfile(fragment.getActivity(), userEntity.getId());
    }

    @Override
    public void loadItems(String queryName, Map params, int offset, int limit, int position) {
        CatPrimeActivity catPrimeActivity = (CatPrimeActivity) target;
        // As in loadMigrations, the map's paging keys are overwritten with "0" and "10". Here the
        // map is not null-checked, so a null params throws.
        params.put("offset", "0");
        params.put("limit", "10");
        CatPrimeDependencies catPrimeDependencies = catPrimeActivity.presenter;
        // The position reaches CategoryPrimesCallback so the loaded primes can be placed at that
        // slot.
        catPrimeDependencies.primeRepository.callApi(queryName, params, new CategoryPrimesCallback(catPrimeDependencies, position));
    }

    @Override
    public void onCheckinClick(CheckinEntity checkin) {
        // The profile grid opens its check-ins through its own row click (DispatchClickListener
        // kind 3), which reads this listener's target; nothing else is done here.
    }

    @Override
    public void onBlockClick(UserEntity userEntity, int position) {
        // Unblocking asks first; yes unblocks the user and removes the row.
        com.mivero.ui.block.BlocksActivity blocksActivity = (com.mivero.ui.block.BlocksActivity) target;
        new AlertDialog.Builder(blocksActivity).setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, DismissDialogListener.DISMISS_BROADCAST)
                .setPositiveButton(R.string.yes, new dialog.DeleteClickListener(blocksActivity, userEntity, position, 0))
                .create().show();
    }

    @Override
    public void onDetailClick(CheckinEntity checkinEntity, int i) {
        BroadcastCheckinsActivity broadcastCheckinsActivity = (BroadcastCheckinsActivity) target;
        // Asks for confirmation before deleting a broadcast check-in. "No" only dismisses; "yes"
        // hands the check-in, its row index and mode 2 to DeleteCheckinClickListener.
        new AlertDialog.Builder(broadcastCheckinsActivity).setTitle(R.string.delete_checkin_title).setMessage(R.string.are_you_sure).setNegativeButton(R.string.no, DismissDialogListener.DISMISS_BROADCAST).setPositiveButton(
                R.string.yes, new DeleteCheckinClickListener(broadcastCheckinsActivity, checkinEntity, i, 2)
        ).create().show();

    }

    @Override
    public void onRouteSelected(BusinessEntity businessEntity) {
        SearchMapActivity searchMapActivity = (SearchMapActivity) target;
        // Hands the business's coordinates and name to appComponent.openRoute.
        searchMapActivity.appComponent.openRoute(
                searchMapActivity, businessEntity.getLatLng(), businessEntity.getName());
    }

    @Override
    public void onFontSizeSelected(int value) {
        BookReaderActivity bookReaderActivity = (BookReaderActivity) target;
        // The size is stored on both the activity and the pager adapter before any page changes,
        // so pages built afterwards pick it up.
        bookReaderActivity.fontSize = value;
        PageFragmentAdapter pageFragmentAdapter = bookReaderActivity.pagerAdapter;
        int currentItem = bookReaderActivity.binding.pager.getCurrentItem();
        pageFragmentAdapter.fontSize = value;
        // The page in view and its neighbours, which the pager has already made, get the new size;
        // pages made later take it from the adapter. Throws if the adapter holds no fragment for
        // the current page. Neighbouring pages are set only when they exist.
        ((PrimePageFragment) pageFragmentAdapter.fragments.get(currentItem)).setFontSize(value);

        if (currentItem > 0) {
            pageFragmentAdapter.getPageFragment(currentItem - 1).setFontSize(value);
        }
        // A next page exists when currentItem is at most pages.size() - 2. With 5 pages, page 3
        // updates page 4, but page 4 has no next page to update.
        if (currentItem <= pageFragmentAdapter.pages.size() - 2) {
            pageFragmentAdapter.getPageFragment(currentItem + 1).setFontSize(value);
        }
    }

    @Override
    public void onLinkClick(int action, String data) {
        ExplorerCheckinsAdapter.CheckinViewHolder checkinViewHolder = (ExplorerCheckinsAdapter.CheckinViewHolder) target;
        // Routes by action code. Action 1 goes to the hashtag listener, 2 to the text-action
        // listener and 8 to the text-click listener; any other code is ignored. In each case a
        // listener that is not set means nothing happens.
        if (action != 1) {
            if (action != 2) {
                if (action != 8) {
                    return;
                }
                ExplorerCheckinsAdapter.TextClickListener textClickListener = checkinViewHolder.adapter.textClickListener;
                if (textClickListener != null) {
                    textClickListener.onTextClick(data);
                    return;
                }
                return;
            }
            ExplorerCheckinsAdapter.TextActionListener textActionListener = checkinViewHolder.adapter.textActionListener;
            if (textActionListener != null) {
                textActionListener.onTextAction(data);
                return;
            }
            return;
        }
        ExplorerCheckinsAdapter.HashtagClickListener hashtagClickListener = checkinViewHolder.adapter.hashtagClickListener;
        if (hashtagClickListener != null) {
            hashtagClickListener.onHashtagClick(data);
        }
    }

    @Override
    public void onStateChanged(AddCommentBar.State state) {
        CheckinsActivity checkinsActivity = (CheckinsActivity) target;
        // Only the HIDDEN state acts; every other state is ignored.
        if (state == AddCommentBar.State.HIDDEN) {
            checkinsActivity.hideCurrentKeyboard();
            // Applied after the keyboard is hidden once the bar is hidden.
            checkinsActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onChanged(Object obj) {
        MainActivity mainActivity = (MainActivity) target;
        // A null response leaves the drawable null, so every badge below is cleared instead of
        // set.
        AccessExpirationResponse accessExpirationResponse = (AccessExpirationResponse) obj;
        Drawable accessBadgeDrawable = null;
        if (accessExpirationResponse != null) {
            accessBadgeDrawable = new DeviceUtils(mainActivity).getAccessBadgeDrawable(accessExpirationResponse);
        }
        // Pager slots 4 to 0 are expected to hold these exact fragment types, and a different type
        // throws. A fragment is updated only while it is attached to an activity, which avoids
        // touching views of a detached page.
        DynamicHomeFragment dynamicHomeFragment = (DynamicHomeFragment) mainActivity.pagerAdapter.getFragmentAt(4);
        if (dynamicHomeFragment.getActivity() != null) {
            dynamicHomeFragment.ivSubscriptionType.setImageDrawable(accessBadgeDrawable);
        }
        ExplorerFragment explorerFragment = (ExplorerFragment) mainActivity.pagerAdapter.getFragmentAt(3);
        if (explorerFragment.getActivity() != null) {
            explorerFragment.ivSubscriptionType.setImageDrawable(accessBadgeDrawable);
        }
        DynamicToursFragment dynamicToursFragment = (DynamicToursFragment) mainActivity.pagerAdapter.getFragmentAt(2);
        if (dynamicToursFragment.getActivity() != null) {
            dynamicToursFragment.binding.toolbarBinding.clearButton.setImageDrawable(accessBadgeDrawable);
        }
        TopFragment topFragment = (TopFragment) mainActivity.pagerAdapter.getFragmentAt(1);
        if (topFragment.getActivity() != null) {
            topFragment.ivSubscriptionType.setImageDrawable(accessBadgeDrawable);
        }
        NotificationFragment notificationFragment = (NotificationFragment) mainActivity.pagerAdapter.getFragmentAt(0);
        if (notificationFragment.getActivity() != null) {
            notificationFragment.ivSubscriptionType.setImageDrawable(accessBadgeDrawable);
        }
    }

    @Override
    public void onCategorySelected() {
        ((AdminFilterCheckInActivity) target).hasCategoryFilter = true;
    }

    @Override
    public void onEntityQueried(EntityType type, String entityId, int i) {
        PlayBookActivity playBookActivity;
        // id 1 opens the user's profile and returns. id 20 stores the index and then starts
        // playback. Any other id hands the entity to PrimePageAudioFragment.openEntity.
        switch (id) {
            case 1:
                AdminUsersActivity adminUsersActivity = (AdminUsersActivity) target;
                adminUsersActivity.appComponent.openUserProfile(adminUsersActivity, entityId);
                return;
            case 20:
                playBookActivity = (PlayBookActivity) target;
                // The index is stored before startPlayback(true) runs below, so playback starts
                // from the chosen item.
                playBookActivity.selectedIndex = i;
                break;
            default:
                PrimePageAudioFragment.openEntity((PrimePageAudioFragment) target, type, entityId, i);
                return;
        }
        playBookActivity.startPlayback(true);
    }


    @Override
    public void onPostIdClick(ClipboardEntity entity, String optionalId) {
        AdminSliderActivity adminSliderActivity = (AdminSliderActivity) target;
        // Clears the search box, shows the selection as "<entity type> : <name>" and keeps the
        // entity as selectedEntity. It then colours both labels main_blue and hides the keyboard.
        adminSliderActivity.ctaSearch.clear();
        adminSliderActivity.tvType.setText(entity.getEntityType().name() + " : " + entity.getName());
        adminSliderActivity.selectedEntity = entity;
        adminSliderActivity.tvType.setTextColor(adminSliderActivity.getResources().getColor(R.color.main_blue));
        adminSliderActivity.tvTypeFont.setTextColor(adminSliderActivity.getResources().getColor(R.color.main_blue));
        adminSliderActivity.hideCurrentKeyboard();
    }

    @Override
    public void onItemSelected(BusinessEntity entity) {
        MapsFragment fragment = (MapsFragment) target;
        Objects.requireNonNull(fragment);
        try {
            // Resets the map screen: it hides the progress row, clears the map only if one exists,
            // and empties both adapters. An IllegalArgumentException during the reset ends the
            // method quietly.
            fragment.llProgress.setVisibility(View.GONE);
            GoogleMap mapPresenter = fragment.mapPresenter;
            if (mapPresenter != null) {
                mapPresenter.clear();
            }
            fragment.suggestAdapter.clearEntities();
            fragment.searchAdapter.clearItems();
        } catch (IllegalArgumentException e) {
            return;
        }
        // reached only when the reset above went through
        throw null;
    }

    @Override
    public void onEntitySelected(EntityType type, String entityId, ArrayList data, int optArg) {
        ((ProfileActivity) target).showLabelsDialog(type, entityId, data);
    }


    @Override
    public void onRefresh() {
        NotificationFragment notificationFragment = (NotificationFragment) target;
        // The shimmer is shown and started before the request, so it covers the list while
        // notifications reload.
        notificationFragment.slNotification.setVisibility(View.VISIBLE);
        notificationFragment.slNotification.startShimmer();
        notificationFragment.presenter.loadNotifications();
    }

    @Override
    public void onUserAction(String str, int i) {
        SinglePrimeActivity activity = (SinglePrimeActivity) target;
        // Only checks that the target is a non-null SinglePrimeActivity; str and i are not read.
        Objects.requireNonNull(activity);
    }

    @Override
    public void onCollectionItemChanged(String postId, int position, CollectionItemType itemType) {
        // Delegates to the activity's static showDeleteDialog with the post id, row position and
        // item type.
        AdminAddCollectionActivity.showDeleteDialog((AdminAddCollectionActivity) target, postId, position, itemType);

    }

    @Override
    public void onCollectionItemSelected(CollectionItemType itemType, String postId) {
        // id 18 serves AllPrimeActivity and also routes the dialog's result to UiEventRouter kind
        // 19. Any other id serves TopFragment and sets no callback.
        switch (id) {
            case 18:
                AllPrimeActivity allPrimeActivity = (AllPrimeActivity) target;
                Objects.requireNonNull(allPrimeActivity);
                CollectionsDialog collectionsDialog = new CollectionsDialog();
                Bundle newBundle = formatting.DurationFormatter.bundleOf("id", postId);
                // Utils.showCollectionsDialog fills the bundle with the item type under
                // "entity-type" and attaches it to the dialog before the dialog is shown.
                Utils.showCollectionsDialog(itemType, newBundle, "entity-type", collectionsDialog, newBundle);
                FragmentManager supportFragmentManager = allPrimeActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment existing = allPrimeActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                // Any dialog already tagged "dialog" is removed in the same transaction, so only
                // one stays on screen. The back-stack entry makes Back undo the show.
                if (existing != null) {
                    transaction.remove(existing);
                }
                transaction.addToBackStack(null);
                collectionsDialog.show(transaction, "dialog");
                // The callback is attached right after show is called, on the same dialog
                // instance.
                collectionsDialog.callback = new UiEventRouter(collectionsDialog, 19);
                return;
            default:
                TopFragment topFragment = (TopFragment) target;
                Objects.requireNonNull(topFragment);
                CollectionsDialog collectionsDialog2 = new CollectionsDialog();
                Bundle newBundle2 = formatting.DurationFormatter.bundleOf("id", postId);
                Utils.showCollectionsDialog(itemType, newBundle2, "entity-type", collectionsDialog2, newBundle2);
                // The fragment's host activity supplies the fragment manager, so getActivity()
                // must not be null when this runs.
                FragmentManager supportFragmentManager2 = topFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                Fragment existing2 = topFragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (existing2 != null) {
                    transaction2.remove(existing2);
                }
                transaction2.addToBackStack(null);
                collectionsDialog2.show(transaction2, "dialog");
                return;
        }

    }
}
