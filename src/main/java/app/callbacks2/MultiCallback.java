/*
 * Forwards events from adapters, dialogs, pickers, refresh layouts and future resolvers to one
 * stored target object by casting it to the type each handler expects. The variant picks a branch
 * in the handlers that serve more than one target type: onEntitySelected, attachCompleter,
 * onEntityQueried and onRefresh. Handlers open confirmation or label dialogs, start activities,
 * reload presenter data, move a map camera, or write the picked value back into fields on the
 * target. The only state is the two final fields, so one instance can serve repeated events.
 */
package app.callbacks2;

import app.keyboard.CommentVisibilityListener;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.ItemCountCallback;
import app.callbacks.UserSelectCallback;
import app.collection.CollectionUtils;
import app.dispatch2.ClickRouter;
import app.listeners3.LabelsChangeListener;
import app.listeners3.ConfirmDeleteClickListener;
import app.model.types.Gender;
import app.ui.clicks.YesNoSheetDialog;
import app.ui.listener.DismissMessageListener;
import app.ui.listeners3.ConfirmStatusChangeListener;
import app.ui.listeners3.DismissDialogListener;
import app.wallet.dialogs.TransactionFilterDialog;
import calendar.BirthdayConverter;
import dates.DatePickerCalendar;
import camera.CameraRepository;
import androidx.core.util.Preconditions;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import app.calendar.SelectedDate;
import admin.slider.ActionDispatcher;
import com.luck.picture.lib.photoview.OnViewTapListener;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import datepicker.DatePickerBuilder;
import storage.GenderDialog;
import suggestions.SuggestionListener;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.add_business.adapter.CategoryAdapter;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.AdminPostDateActivity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.CatPrimeActivity;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;
import com.mivero.ui.prime.suggest.adapter.AnswerHorizontalAdapter;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.search.adapter.SearchUserMonthlyAdapter;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.search_map.adapter.MetaMapAdapter;
import com.mivero.ui.top.TopFragment;
import com.mivero.ui.wallet.WalletActivity;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import com.mivero.views.socialTextView.SocialTextView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.luck.picture.lib.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One object implements many unrelated callback interfaces; each method casts target to the single
 * type it expects, so a MultiCallback must only be registered for callbacks matching the type of
 * the target it was built with, or a ClassCastException is thrown at call time. (A player
 * library's event dispatch step, merged in here, is left to that library.)
 */
public final class MultiCallback
        implements CallbackToFutureAdapter.Resolver, Function<Object, Object>, DatePickerDialog.OnDateSetListener,
        UserSelectCallback, ClipboardAdapter.PostIdClickListener, ClipboardAdapter.LongClickListener,
        MainFeedAdapter.JourneyClickListener, CategoryAdapter.CategoryClickListener,
        OnViewTapListener, HomeMigrationAdapter.ItemListener, SocialTextView.TextClickListener,
        AlreRioAdapter.ConfirmListener, EntitySelectCallback, ItemCountCallback,
        AnswerHorizontalAdapter.AnswerListener, GenderDialog.GenderSelectListener,
        SearchUserMonthlyAdapter.MonthlyUserClickListener, MetaMapAdapter.OnMetaTagSelectListener,
        SwipeRefreshLayout.OnRefreshListener, DatePickerBuilder.DateRangeListener,
        EntityQueryCallback, SuggestionListener, CommentVisibilityListener {
    // selects which behaviour a callback with several variants performs
    public final int variant;
    /**
     * The object every handler casts and acts on; its runtime type must match the handler being
     * called and, in branching handlers, the variant.
     */
    public final Object target;

    /**
     * Both values are stored unchecked; of the handlers, only onViewTap checks the cast target for
     * null before using it.
     */
    public MultiCallback(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onViewTap(final View view, final float ignoredX, final float ignoredY) {
        // Casting a null reference succeeds and gives null, so the following null check is the
        // only guard against a missing target.
        final PictureSimpleFragmentAdapter.OnCallBackActivity callback = (PictureSimpleFragmentAdapter.OnCallBackActivity) target;
        if (callback != null) callback.onActivityBackPressed();
    }

    /**
     * Runs the target string as an SQL statement on the database passed in, so the argument must
     * be a SupportSQLiteDatabase and the target a String; the result is always null.
     */
    @Override
    public Object apply(final Object mapMarkerData) {
        ((SupportSQLiteDatabase) mapMarkerData).execSQL((String) target);
        return null;
    }

    /**
     * The range is shown first and then stored on the dialog, so later reads of startDate and
     * endDate match what is displayed.
     */
    @Override
    public void onSelectionChanged(final SelectedDate startDate, final SelectedDate endDate) {
        final TransactionFilterDialog dialog = (TransactionFilterDialog) target;
        dialog.showDateRange(startDate, endDate);
        dialog.startDate = startDate;
        dialog.endDate = endDate;
    }

    @Override
    public void onUserSelected(final UserEntity user) {
        final ConversationActivity activity = (ConversationActivity) target;
        // Only the user id is forwarded; the activity's app component does the navigation.
        activity.appComponent.openUser(activity, user.getId());
    }

    /**
     * Asks for confirmation before deleting a checkin; only the yes button acts, handing the
     * checkin and its list position to ConfirmDeleteClickListener, while no just dismisses.
     */
    @Override
    public void onJourneyClick(final CheckinEntity checkin, final int position) {
        final BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) target;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.delete_checkin_title)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, DismissMessageListener.DISMISS_BROADCAST)
                .setPositiveButton(R.string.yes, new ConfirmDeleteClickListener(activity, checkin, position, 2));
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onGenderSelected(final Gender gender) {
        final EditProfileActivity activity = (EditProfileActivity) target;
        // Enabling save before rendering marks the profile as changed by this selection.
        activity.setSaveEnabled(true);
        activity.showGender(gender);
    }

    @Override
    public void onEntitySelected(final EntityType entityType, final String entityId, final ArrayList<Integer> labels,
                                 final int position) {
        // Both branches build the same LabelsDialog from id, entity type and current labels; they
        // differ in where the fragment manager comes from and in whether a change listener is
        // attached.
        switch (variant) {
            default: {
                final Fragment fragment = (TopFragment) target;
                final LabelsDialog dialog = new LabelsDialog();
                final Bundle args = CollectionUtils.newBundle("id", entityId, "entity-type", entityType);
                args.putIntegerArrayList("labels", labels);
                dialog.setArguments(args);
                // fragment.getActivity() must be non-null here, so the TopFragment has to be
                // attached when the callback fires.
                final FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                final Fragment prev = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                // Removing any fragment already tagged "dialog" in the same transaction keeps only
                // one labels dialog on screen, and the back-stack entry lets back dismiss it.
                if (prev != null) ft.remove(prev);
                ft.addToBackStack(null);
                dialog.show(ft, "dialog");
                return;
            }
            case 14: {
                final AllPrimeActivity activity = (AllPrimeActivity) target;
                final LabelsDialog d = new LabelsDialog();
                final Bundle a = CollectionUtils.newBundle("id", entityId, "entity-type", entityType);
                a.putIntegerArrayList("labels", labels);
                d.setArguments(a);
                final FragmentManager fm = activity.getSupportFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                final Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) ft.remove(prev);
                ft.addToBackStack(null);
                d.show(ft, "dialog");
                // Only this branch wires a LabelsChangeListener, carrying the row position so
                // label edits can reach that item; the default branch sets no listener here.
                d.listener = new LabelsChangeListener(activity, position, 1);
                return;
            }
        }
    }

    /**
     * A long press on a slider clipboard entry asks for confirmation; yes passes the entity and
     * its position to ConfirmStatusChangeListener.
     */
    @Override
    public void onLongClick(final ClipboardEntity entity, final int position) {
        final AdminSliderActivity activity = (AdminSliderActivity) target;
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);

        builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_SLIDER);
        builder.setPositiveButton(R.string.yes, new ConfirmStatusChangeListener(activity, entity, position, 1));
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens the checkin editor with the checkin serialized to JSON under "checkinEntity", and uses
     * ADD_CHECKIN_REQUEST so the activity's result handling can tell this launch apart.
     */
    public void editAlreRio(final CheckinEntity checkin) {
        final OfflineCheckinsActivity activity = (OfflineCheckinsActivity) target;
        // Fails fast with a NullPointerException if the activity's app component has not been set
        // before any launch happens.
        Objects.requireNonNull(activity.appComponent);
        activity.startActivityForResult(new Intent(activity, AddCheckinActivity.class)
                .putExtra("checkinEntity", new Gson().toJson(checkin)), ConstRequest.ADD_CHECKIN_REQUEST);
        // Media held by the offline list adapter is released after the editor is launched.
        activity.alreRioAdapter.releaseAllMedia();
    }

    /**
     * A tag whose id equals the current query changes nothing; otherwise the query and the current
     * camera target are stored before the remaining steps run.
     */
    @Override
    public void onTagSelected(final MetaTagEntity metaTag) {
        final MapsFragment fragment = (MapsFragment) target;
        try {
            final String query = fragment.query;
            // A null query counts as different from every tag, so the first selection always gets
            // stored.
            if (query == null || !query.equals(metaTag.getId())) {
                fragment.query = metaTag.getId();
                fragment.selectedLatLng = fragment.mapPresenter.getCameraPosition().target;
                // both paths end in a NullPointerException that the catch below swallows
                if (metaTag.getId() == null) {
                    final LatLng center = fragment.mapPresenter.getCameraPosition().target;
                    throw null;
                }
                final double latitude = fragment.mapPresenter.getCameraPosition().target.latitude;
                final double longitude = fragment.mapPresenter.getCameraPosition().target.longitude;
                metaTag.getId();
                throw null;
            }
        } catch (NullPointerException ignore) {
        }
    }

    /**
     * The id and vote count are not used; the sheet shows fixed "are you sure", delete and no
     * labels with an empty arguments bundle.
     */
    @Override
    public void onItemCounted(final String id, final int votes) {
        final SinglePrimeActivity activity = (SinglePrimeActivity) target;
        final YesNoSheetDialog dialog = new YesNoSheetDialog(activity.getString(R.string.are_you_sure), activity.getString(R.string.delete),
                activity.getString(R.string.no));
        final Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Stores the completer under the target's lock so code releasing that object can finish the
     * future; the returned string serves as the future's descriptive tag.
     */
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (variant) {
            default:
                // Default branch overwrites any completer already stored on the camera repository.
                final CameraRepository repo = (CameraRepository) target;
                synchronized (repo.lock) {
                    repo.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            case 0:
                final CaptureSession session = (CaptureSession) target;
                synchronized (session.lock) {
                    // A session accepts only one release completer; a second call finds it already
                    // set and throws IllegalStateException.
                    Preconditions.checkState(session.releaseCompleter == null, "Release completer expected to be null");
                    session.releaseCompleter = completer;
                    return "Release[session=" + session + "]";
                }
        }
    }

    @Override
    public void onCommentVisibilityChanged(final boolean visible) {
        final MainActivity mainActivity = (MainActivity) target;
        // Hiding comments collapses the input and clears its text; a visible state needs no action
        // here.
        if (!visible) {
            mainActivity.taAddComment.collapse();
            mainActivity.taAddComment.setText("");
        }
    }

    @Override
    public void onDateSet(final DatePickerDialog view, final int year, final int month, final int dayOfMonth) {
        final AdminPostDateActivity activity = (AdminPostDateActivity) target;
        // Builds the picked "to" date through a BirthdayConverter and stores its dateTime on the
        // activity.
        final BirthdayConverter converter = new BirthdayConverter();
        converter.year = year;
        androidx.fragment.app.n_2.setPickedYearAndMonth(converter, year, converter.month, converter.day, month, 1);
        // The day is assigned after the helper call, so the final setDate always uses dayOfMonth
        // whatever the helper left in converter.day.
        converter.day = dayOfMonth;
        converter.setDate(converter.year, converter.month, dayOfMonth);
        activity.toDate = converter.dateTime;
        // The label takes its month from the month just picked.
        activity.tvTo.setText(activity.formatDateLabel(year, new DatePickerCalendar(activity.toDate).getMonth(), dayOfMonth));
    }

    @Override
    public void onSuggestionSelected(final int position) {
        final SearchMapActivity activity = (SearchMapActivity) target;
        // Reselecting the current index does nothing; otherwise the index is stored and, when the
        // adapter has items, the camera moves to that suggestion at zoom 15, e.g. selectedIndex 2
        // and position 0 with five items moves to entity 0.
        if (activity.selectedIndex != position) {
            activity.selectedIndex = position;
            if (position <= activity.suggestAdapter.getItemCount() && activity.suggestAdapter.getItemCount() > 0)
                activity.mapPresenter.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.suggestAdapter.entities.get(activity.selectedIndex).getLatLng(), 15.0f));
        }
    }

    @Override
    public void onEntityQueried(final EntityType entityType, final String entityId, final int position) {
        // Variants 4 and 10 and the default pass type, id and position to each screen's static
        // openEntity; variant 15 opens by id alone through the app component.
        switch (variant) {
            default:
                PrimePageAudioFragment.openEntity((PrimePageAudioFragment) target, entityType, entityId, position);
                return;
            case 4:
                AdminAddCollectionActivity.openEntity((AdminAddCollectionActivity) target, entityType, entityId, position);
                return;
            case 10:
                AllMigrationActivity.openEntity((AllMigrationActivity) target, entityType, entityId, position);
                return;
            case 15:
                final CatPrimeActivity activity = (CatPrimeActivity) target;
                activity.appComponent.openEntity(activity, entityId);
                return;
        }
    }

    /**
     * The query argument is not used; only the chosen entity drives the screen update.
     */
    @Override
    public void onPostIdClick(final ClipboardEntity entity, final String query) {
        final AdminRadioActivity activity = (AdminRadioActivity) target;
        activity.ctaSearch.clear();
        // Selecting an entity clears the search, shows "TYPE : name" in blue and hides the
        // keyboard.
        activity.tvType.setText(entity.getEntityType().name() + " : " + entity.getName());
        // Kept on the activity so the selection outlives the cleared search field.
        activity.selectedEntity = entity;
        activity.tvType.setTextColor(activity.getResources().getColor(R.color.main_blue));
        activity.tvTypeFont.setTextColor(activity.getResources().getColor(R.color.main_blue));
        activity.hideCurrentKeyboard();
    }

    @Override
    public void onRefresh() {
        // Variant 24 only reloads the wallet balance; every other variant reloads transactions on
        // WalletTransactionsActivity.
        switch (variant) {
            default:
                final WalletTransactionsActivity activity = (WalletTransactionsActivity) target;
                // Reuses the activity's current date, type and search filters; the last argument
                // is true only when no date, no type and no search text are set, e.g. an empty
                // search with both dates null and no type gives true, and any filter gives false.
                activity.presenter.loadTransactions(activity.startDate, activity.endDate, activity.transactionType,
                        0, 10, activity.binding.etSearch.getText(),
                        activity.startDate == null && activity.endDate == null && activity.transactionType == null
                                && activity.binding.etSearch.getText().length() == 0);
                return;
            case 24:
                ((WalletActivity) target).presenter.loadBalance();
        }
    }

    @Override
    public void onNotificationAction(final int action, final String id) {
        final NotificationAdapter adapter = (NotificationAdapter) target;
        // Actions other than 1, 2 and 8 are ignored, and a null listener skips its action.
        switch (action) {
            case 1: {
                final NotificationAdapter.ShareListener shareListener = adapter.shareListener;
                if (shareListener != null) {
                    ((ClickRouter) shareListener).route(id);
                }
                break;
            }
            case 2: {
                final NotificationAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    // The item listener must be a CallbackDispatcher whose target is the
                    // NotificationFragment; the fragment's activity is used as context to open the
                    // item.
                    final NotificationFragment fragment = (NotificationFragment) ((CallbackDispatcher) itemClickListener).target;
                    fragment.appComponent.openItem(fragment.getActivity(), id);
                }
                break;
            }
            case 8: {
                final NotificationAdapter.CommentListener commentListener = adapter.commentListener;
                if (commentListener != null) {
                    // The comment listener must be an ActionDispatcher wrapping the
                    // NotificationFragment, whose app component opens the comments for this id.
                    final NotificationFragment fragment = (NotificationFragment) ((ActionDispatcher) commentListener).target;
                    fragment.appComponent.openComments(fragment.getActivity(), id);
                }
                break;
            }
        }
    }

    /**
     * Passes the chosen category straight to the business editor.
     */
    @Override
    public void onCategorySelected(final CategoryEntity category) {
        ((EditBusinessActivity) target).setCategory(category);
    }
}
