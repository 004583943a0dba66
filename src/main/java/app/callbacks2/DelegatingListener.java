/*
 * Routes callbacks from many unrelated listener interfaces to one stored target object and an int
 * mode. Each interface method casts the target to the type it expects and forwards the event to
 * that object's presenter, repository, navigator or views. Methods with several handlers switch on
 * mode, and any mode not listed falls into the default branch. The other methods ignore mode. The
 * caller must pair the target type, the mode and the interface that will actually fire, because a
 * mismatch only shows up as a ClassCastException when the event arrives.
 */
package app.callbacks2;

import calendar.BirthdayConverter;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.ConversationType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.request.CreateConversationRequest;
import com.mivero.services.Checkin2Service;
import com.mivero.services.DownloadService;
import com.mivero.services.PlayerService;
import com.mivero.services.Upload2Service;
import com.mivero.ui.admin.AdminPostDateActivity;
import com.mivero.ui.admin.AdminUsersDateActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.migration.UserMigrationActivity;
import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.CatPrimeActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.TopicsAudioActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.search_map.adapter.MapSuggestAdapter;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.views.AddCommentBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseActivity;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;
import addbusiness.CategoryLoader;
import io.reactivex.functions.Consumer;
import app.ui.clicks.YesNoSheetDialog;
import app.journey3.JourneyFragment;
import app.prime.migration.MigrationsPresenter;
import app.prime.migration.MigrationsRefreshCallback;
import app.prime2.AllPrimeBaseCallback;
import app.prime2.AllPrimePresenter;
import app.prime2.CatJourneyCallback;
import app.prime2.CatPrimeDependencies;
import app.prime2.PrimeApiCallback;
import inputs.PostsFragment;
import app.listeners5.DismissDialogListener;
import app.listeners5.ItemDeleteDialogListener;
import app.setting.ProfileAckCallback;
import app.setting.SettingManager;
import app.main.callbacks.SendMessageCallback;
import app.main.callbacks.ShareSheetPresenter;
import app.tour.detail.TourDetailBinder;
import app.business.callbacks.CategoryTreeLoader.CategoryItem;

public final class DelegatingListener
        implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, androidx.arch.core.util.Function, Consumer,
                AdminJourneysAdapter.JourneyActionListener,
                com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.OnDateSetListener, CollectionItemChangeCallback,
                ClipboardAdapter.LongClickListener,
                SocialTextView.OnLinkClickListener,
                EntityQueryCallback,
                ShareSheetFragment.DismissListener,
                FriendsBoardAdapter.BoardClickListener,
                AddCommentBar.OnStateChangeListener, TagCountCallback,
                AlreRioAdapter.RemoveListener,
                HomePrimeAdapter.ItemLoader,
                MapSuggestAdapter.OnRateListener,
                YesNoSheetDialog.YesNoListener, storage.ChangePasswordDialog.ChangePasswordListener,
                app.api.TusUploader.UploadListener {

    /**
     * Kept as Object; its real type is checked only by the cast inside whichever callback fires.
     */
    public final Object target;
    /**
     * Values used by the switches below: attachCompleter 0; onDateSet 5; onEntityQueried 11, 17,
     * 18, 21, 23; onTagCounted 16; onReplyAction 9, 10, 12; onConfirm 13; each also has a default
     * branch.
     */
    public final int mode;

    public DelegatingListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onRateSelected(BusinessEntity business) {
        // Ignores mode, so the target must be a MapsFragment whenever this listener is given to
        // the suggestion adapter. Only the business id is passed on.
        MapsFragment fragment = (MapsFragment) target;
        fragment.navigator.openBusiness(fragment.getActivity(), business.getId());
    }

    @Override
    public void loadItems(String tab, Map<String, String> queries, int boardId, int position, int topId) {
        PrimeActivity activity = (PrimeActivity) target;
        // A null map is replaced so the paging keys can still be added. A non-null map is changed
        // in place, and the caller sees the new keys.
        if (queries == null) {
            queries = new HashMap<>();
        }
        // Overwrites any existing paging values. For example, {"cat":"x","offset":"20"} becomes
        // {"cat":"x","offset":"0","limit":"10"}.
        queries.put("offset", "0");
        queries.put("limit", "10");
        // topId is handed to the callback, not to the API call, so the response handler knows
        // which item the load was for.
        activity.presenter.primeRepository.callApi(tab, queries, new PrimeApiCallback(activity.presenter, topId));
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // The returned string is only the debug label of the future that CallbackToFutureAdapter
        // builds. The completer decides when that future finishes.
        switch (mode) {
            case 0: {
                LikesCallback control = (LikesCallback) target;
                // The completer is not finished here. CompleterTask, built with tag 1, runs later
                // on the control's executor and receives it.
                control.executor.execute(new CompleterTask(control, completer, 1));
                return "triggerAePrecapture";
            }
            default: {
                CaptureSession session = (CaptureSession) target;
                // Stores the completer so the session can finish the streaming future later. If
                // this method runs again, the previous completer is overwritten.
                session.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + session + "]";
            }
        }
    }

    @Override
    public void onDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog dialog, int year, int month, int day) {
        // Both branches do the same date conversion and set only fromDate and tvFrom. They differ
        // in the activity type and in which label formatter builds the text.
        switch (mode) {
            case 5: {
                AdminPostDateActivity activity = (AdminPostDateActivity) target;
                BirthdayConverter calendar = new BirthdayConverter();
                calendar.year = year;
                // Runs before the day is assigned. The calendar.month used by update below is
                // whatever this call leaves in the field.
                androidx.fragment.app.n_2.setPickedYearAndMonth(calendar, year, calendar.month, calendar.day, month, 1);
                calendar.day = day;
                // Recomputes the converter's date from the year and month fields and the picked
                // day. fromDate must be read after this call, not before.
                calendar.update(calendar.year, calendar.month, day);
                activity.fromDate = calendar.date;
                // The month name comes from the stored fromDate, while the year and day come
                // straight from the picker arguments.
                activity.tvFrom.setText(activity.formatDateLabel(year, new dates.DatePickerCalendar(activity.fromDate).getMonthName(), day));
                return;
            }
            default: {
                AdminUsersDateActivity activity = (AdminUsersDateActivity) target;
                BirthdayConverter calendar = new BirthdayConverter();
                calendar.year = year;
                androidx.fragment.app.n_2.setPickedYearAndMonth(calendar, year, calendar.month, calendar.day, month, 1);
                calendar.day = day;
                calendar.update(calendar.year, calendar.month, day);
                activity.fromDate = calendar.date;
                activity.tvFrom.setText(activity.formatCountLabel(year, new dates.DatePickerCalendar(activity.fromDate).getMonthName(), day));
                return;
            }
        }
    }

    @Override
    public void accept(Object categoryList) {
        // Ignores mode. The unchecked cast means any input that is not a List of CategoryEntity
        // fails here.
        CategoryLoader categoryLoader = (CategoryLoader) target;
        List<CategoryEntity> categoryEntities = (List<CategoryEntity>) categoryList;
        // Reset and then raised by the count of top-level categories only. For example, three
        // categories leave totalCount at 3 before any subcategory work starts.
        categoryLoader.totalCount = 0;
        // One list shared by every UiTaskRunnable below, so all subcategory loads add to the same
        // set of nodes.
        List<tellh.com.recyclertreeview_lib.TreeNode> tempNodes = new ArrayList<>();
        categoryLoader.totalCount = categoryLoader.totalCount + categoryEntities.size();
        for (CategoryEntity categoryEntity : categoryEntities) {
            tellh.com.recyclertreeview_lib.TreeNode categoryNode = new tellh.com.recyclertreeview_lib.TreeNode<>(new CategoryItem(categoryEntity));
            tempNodes.add(categoryNode);
            // A subcategory load starts for each category as soon as its node is created. With
            // three categories, three loads run, each holding the same tempNodes.
            categoryLoader.loadSubCategories(categoryEntity.getId(), categoryNode,
                    new UiTaskRunnable(categoryLoader, tempNodes, 3));
        }
    }

    @Override
    public void onEntityQueried(EntityType type, String entityId, int position) {
        switch (mode) {
            case 11: {
                // Shares the sheet's entity to a single receiver. It creates a one-to-one
                // conversation with the queried entityId and sends the message once that
                // conversation exists.
                ShareSheetFragment shareSheet = (ShareSheetFragment) target;
                ShareSheetPresenter presenter = shareSheet.presenter;
                String id = shareSheet.entityId;
                String entity = shareSheet.entityType;
                // The message text is read now, so edits made to the field after this call are not
                // sent.
                String message = shareSheet.etMessage.getText().toString();
                ArrayList<String> receivers = new ArrayList<>();
                receivers.add(entityId);
                CreateConversationRequest request = new CreateConversationRequest(receivers, ConversationType.SINGLE);
                presenter.conversationRepository.addConversation(request,
                        new SendMessageCallback(presenter, entity, id, message, entityId, position));
                return;
            }
            case 17: {
                // Modes 17 and 18 open the queried id directly and ignore type and position.
                SingleMigrationActivity singleMigrationActivity = (SingleMigrationActivity) target;
                singleMigrationActivity.appComponent.openMigration(singleMigrationActivity, entityId, true);
                return;
            }
            case 18: {
                UserMigrationActivity userMigrationActivity = (UserMigrationActivity) target;
                userMigrationActivity.appComponent.openUserMigration(userMigrationActivity, entityId);
                return;
            }
            case 21: {
                CatPrimeActivity catPrimeActivity = (CatPrimeActivity) target;
                // Entity types not listed here do nothing. A null type throws a
                // NullPointerException at the enum switch.
                switch (type) {
                    case CHECK_IN:
                        catPrimeActivity.appComponent.openCheckin(catPrimeActivity, entityId, true);
                        break;
                    case USER:
                        catPrimeActivity.appComponent.openUser(catPrimeActivity, entityId);
                        break;
                    case PRIME:
                        catPrimeActivity.appComponent.openPrime(catPrimeActivity, entityId);
                        break;
                    case COLLECTION:
                        catPrimeActivity.appComponent.openCollection(catPrimeActivity, entityId);
                        break;
                    case BUSINESS:
                        catPrimeActivity.appComponent.openBusiness(catPrimeActivity, entityId);
                        break;
                    case TOUR:
                        // Tours are always opened as domestic packages, whatever kind the queried
                        // id really is.
                        catPrimeActivity.appComponent.openTour(catPrimeActivity, entityId, TourType.DOMESTIC_PACKAGE);
                        break;
                    case PRIME_ONLY_BOOK:
                        catPrimeActivity.appComponent.openPrimeBook(catPrimeActivity, entityId);
                        break;
                    case LINK:
                        catPrimeActivity.appComponent.openLink(catPrimeActivity, entityId);
                        break;
                    case JOURNEY:
                        // Journeys are not opened directly. The journey is fetched first, and
                        // CatJourneyCallback handles the result.
                        CatPrimeDependencies dependencies = catPrimeActivity.presenter;
                        dependencies.journeyRepository.getJourney(entityId, new CatJourneyCallback(dependencies));
                        break;
                }
                return;
            }
            case 23: {
                TopicsAudioActivity topicsAudioActivity = (TopicsAudioActivity) target;
                // Ignores entityId. It opens the activity's own topic at the tapped position.
                topicsAudioActivity.appComponent.openTopicAudio(topicsAudioActivity, topicsAudioActivity.topicId, position);
                return;
            }
            default: {
                TourDetailBinder tourDetailBinder = (TourDetailBinder) target;
                // Updates the pager and currentPhoto together so the stored index matches the page
                // that is shown.
                tourDetailBinder.binding.photoPager.setCurrentPosition(position, true);
                tourDetailBinder.currentPhoto = position;
                return;
            }
        }
    }

    @Override
    public void onLongClick(ClipboardEntity clipboardEntity, int position) {
        // Nothing is deleted on a long press. The item is removed only if "yes" is chosen in this
        // dialog.
        AdminRadioActivity activity = (AdminRadioActivity) target;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.RADIO_DISMISS);
        // The entity and position are captured when the dialog is built. Mode 0 selects the
        // item-delete handling.
        builder.setPositiveButton(R.string.yes, new ItemDeleteDialogListener(activity, clipboardEntity, position, 0));
        builder.create().show();
    }

    @Override
    public void onCommentBarVisibility(AddCommentBar.State visibility) {
        MainActivity mainActivity = (MainActivity) target;
        // Only the hidden state is handled. Other states leave the keyboard and the soft input
        // mode as they are.
        if (visibility == AddCommentBar.State.HIDDEN) {
            mainActivity.hideCurrentKeyboard();
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onTagCounted(String tag, int count) {
        // The count is ignored in both branches; only the tag is sent to the repository, and the
        // callback refreshes the presenter afterwards.
        switch (mode) {
            case 16: {
                MigrationsActivity migrationsActivity = (MigrationsActivity) target;
                MigrationsPresenter presenter = migrationsActivity.presenter;
                presenter.primeRepository.changeGuidDate(tag, new MigrationsRefreshCallback(presenter));
                return;
            }
            default: {
                AllPrimeActivity allPrimeActivity = (AllPrimeActivity) target;
                AllPrimePresenter presenter = allPrimeActivity.presenter;
                presenter.primeRepository.changePrimeDate(tag, new AllPrimeBaseCallback(presenter));
                return;
            }
        }
    }

    @Override
    public void onReplyAction(int action, String entityId) {
        // Action codes: 1 opens a hashtag, 2 a mention and 8 a link. Any other code, or a missing
        // listener, does nothing.
        switch (mode) {
            case 9: {
                RepliesAdapter repliesAdapter = (RepliesAdapter) target;
                if (action != 1) {
                    if (action != 2) {
                        if (action == 8) {
                            RepliesAdapter.OnLinkClickListener linkClickListener = repliesAdapter.linkClickListener;
                            if (linkClickListener != null) {
                                // The listener interface is cast to the concrete handler class
                                // that holds the activity. Any other implementation throws a
                                // ClassCastException here.
                                BaseActivity activity = ((checkin.LinkClickHandler) linkClickListener).activity;
                                activity.appComponent.openLink(activity, entityId);
                            }
                        }
                    } else {
                        RepliesAdapter.OnMentionClickListener mentionClickListener = repliesAdapter.mentionClickListener;
                        if (mentionClickListener != null) {
                            BaseActivity activity =
                                    (CheckinActivity) ((listeners.TargetListener) mentionClickListener).target;
                            activity.appComponent.openMention(activity, entityId);
                        }
                    }
                } else {
                    RepliesAdapter.OnHashtagClickListener hashtagClickListener = repliesAdapter.hashtagClickListener;
                    if (hashtagClickListener != null) {
                        CheckinActivity activity = ((checkin.HashtagClickHandler) hashtagClickListener).activity;
                        activity.openHashtagSearch(entityId);
                    }
                }
                return;
            }
            case 10: {
                CollectionPostAdapter.CheckinViewHolder checkinViewHolder = (CollectionPostAdapter.CheckinViewHolder) target;
                if (action != 1) {
                    if (action != 2) {
                        if (action == 8) {
                            CollectionPostAdapter.ItemClickListener linkClickListener =
                                    checkinViewHolder.adapter.itemListener;
                            if (linkClickListener != null) {
                                BaseActivity activity = ((app.collection2.ActivityEntityListener) linkClickListener).activity;
                                activity.appComponent.openLink(activity, entityId);
                            }
                        }
                    } else {
                        CollectionPostAdapter.ItemClickListener mentionClickListener =
                                checkinViewHolder.adapter.itemListener;
                        if (mentionClickListener != null) {
                            BaseActivity activity = ((app.collection2.ActivityEntityListener) mentionClickListener).activity;
                            activity.appComponent.openMention(activity, entityId);
                        }
                    }
                } else {
                    CollectionPostAdapter.ItemClickListener hashtagClickListener =
                            checkinViewHolder.adapter.itemListener;
                    if (hashtagClickListener != null) {
                        BaseActivity activity = ((app.collection2.ActivityEntityListener) hashtagClickListener).activity;
                        // Opens a hashtag search sorted by date with entityId as the term. Every
                        // other filter argument is left empty or zero.
                        activity.appComponent.openSearch(activity, QueryType.HASHTAG, SortType.DATE, "", "", entityId,
                                new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);
                    }
                }
                return;
            }
            case 12: {
                // the main feed has no link handlers, so nothing happens here
                MainFeedAdapter.CheckinViewHolder holder = (MainFeedAdapter.CheckinViewHolder) target;
                return;
            }
            default: {
                // Every mode other than 9, 10 and 12 expects a profile feed view holder. Its
                // listener must be a CheckinListener so the hosting fragment can be reached.
                ProfileFeedAdapter.CheckinViewHolder profileViewHolder = (ProfileFeedAdapter.CheckinViewHolder) target;
                if (action != 1) {
                    if (action != 2) {
                        if (action == 8) {
                            ProfileFeedAdapter.FeedListener linkClickListener =
                                    profileViewHolder.adapter.feedListener;
                            if (linkClickListener != null) {
                                PostsFragment fragment = ((inputs.CheckinListener) linkClickListener).fragment;
                                // Navigation goes through the fragment's component but uses the
                                // fragment's activity as the context.
                                fragment.appComponent.openLink(fragment.activity, entityId);
                            }
                        }
                    } else {
                        ProfileFeedAdapter.FeedListener mentionClickListener =
                                profileViewHolder.adapter.feedListener;
                        if (mentionClickListener != null) {
                            PostsFragment fragment = ((inputs.CheckinListener) mentionClickListener).fragment;
                            fragment.appComponent.openMention(fragment.activity, entityId);
                        }
                    }
                } else {
                    ProfileFeedAdapter.FeedListener hashtagClickListener =
                            profileViewHolder.adapter.feedListener;
                    if (hashtagClickListener != null) {
                        PostsFragment fragment = ((inputs.CheckinListener) hashtagClickListener).fragment;
                        fragment.appComponent.openSearch(fragment.activity, QueryType.HASHTAG, SortType.DATE, "", "",
                                entityId, new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onConfirm() {
        switch (mode) {
            case 13: {
                JourneyFragment journeyFragment = (JourneyFragment) target;
                // Confirming here passes action 12 to the journey fragment.
                journeyFragment.postStoryAction(12);
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) target;
                SettingManager settingManager = settingActivity.presenter;

                // Logout order: start the server logout, wipe local data, stop the services,
                // delete the files, clear the user and the push token, then restart from splash.
                // The logout callback is created before the local data is cleared.
                settingManager.authRepository.logout(new ProfileAckCallback(settingManager, settingManager.view));
                settingManager.messageRepository.clearMessages();
                settingManager.journeyRepository.clearJourneys();
                settingManager.alreRioRepository.deleteCheckin();
                settingManager.primeRepository.delete();
                // All four background services are stopped so none keeps using the session that is
                // being cleared.
                settingManager.activity.stopService(new Intent(settingManager.activity, Checkin2Service.class));
                settingManager.activity.stopService(new Intent(settingManager.activity, DownloadService.class));
                settingManager.activity.stopService(new Intent(settingManager.activity, PlayerService.class));
                settingManager.activity.stopService(new Intent(settingManager.activity, Upload2Service.class));
                try {
                    File primeFile;
                    // Build.VERSION_CODES.M is API 23. getDataDir only exists from API 24, so
                    // older devices fall back to the files directory for the prime folder.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        primeFile = new File(settingManager.activity.getFilesDir().getPath() + "/prime");
                    } else {
                        primeFile = new File(settingManager.activity.getDataDir().getPath() + "/prime");
                    }
                    zj.a_2.deleteDirectory(primeFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                settingManager.journeyRepository.clearStories();
                settingManager.prefs.clearUser();
                try {
                    // A failure to delete the push instance id is also only printed, and the
                    // restart below still happens.
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The presenter's view is cast to SettingActivity, so the presenter must be
                // attached to that activity.
                Activity activity = (SettingActivity) settingManager.view;
                Intent sp = new Intent(activity, SplashActivity.class);
                // CLEAR_TOP together with finishAffinity below leaves only the splash screen
                // running after logout.
                sp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(sp);
                activity.finishAffinity();
                return;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        ((androidx.room.RoomDatabase) target).endTransaction();
        return null;
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType type) {
        // Passes the removal straight to the activity's static delete dialog. No item is removed
        // until the user confirms it there.
        AdminAddCollectionActivity.showDeleteDialog((AdminAddCollectionActivity) target, itemId, position, type);
    }

    @Override
    public void onEntryClick(BoardEntity board) {
        // Ignores mode; the tapped board entry is passed on to open that user's profile.
        FragmentMonthlyLeader fragment = (FragmentMonthlyLeader) target;
        fragment.openUserProfile(board);
    }

    /** Mode 1: the cover of a new journey is uploaded, the journey is started with it. */
    @Override
    public void onUploadFinished(String uri) {
        ((app.checkin3.ActionWrapper) target).startJourney(uri);
    }

    /** Mode 1: the cover could not be uploaded; the button is freed for another try. */
    @Override
    public void onUploadFailed() {
        // The fragment is reached through the wrapper's listener, which must be a
        // JourneyStartFragment.
        journey.JourneyStartFragment holder = (journey.JourneyStartFragment) ((app.checkin3.ActionWrapper) target).listener;
        holder.binding.loadingButton.setLoading(false);
        // Shows only a generic error string; the failure reason is not reported.
        util.Toasts.showError(holder.activity, holder.activity.getString(R.string.something_went_wrong));
    }
}
