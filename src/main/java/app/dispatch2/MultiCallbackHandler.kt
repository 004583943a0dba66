/*
 * Routes callbacks from many listener interfaces to one target object, casting `target` to the
 * screen or component that each callback belongs to. The `kind` value picks the target type only
 * for the callbacks shared by several screens: user selection, entity queries and collection
 * items. Every other callback assumes one fixed target type, so a mismatched target throws a
 * ClassCastException when that callback fires. Most handlers open a profile, business, prime or
 * photo screen through `appComponent`, or show a dialog fragment under the "dialog" tag.
 * `attachCompleter` instead serves as a future resolver that releases cameras and completes once
 * deinitialization finishes.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import formatting.DurationFormatter
import app.collection.CollectionUtils
import dates.DatePickerCalendar
import app.callbacks.CollectionItemCallback
import app.callbacks.EntityQueryCallback
import app.callbacks.EntitySelectCallback
import com.mivero.ui.home.adapter.MainFeedAdapter.PlaceClickListener
import app.callbacks2.CallbackRouter
import app.callbacks2.MultiCallback
import app.callbacks2.DelayedPublishClearTask
import app.callbacks2.DelayedPublishSearchTask
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog
import calendar.BirthdayConverter
import app.social.action.Utils
import app.keyboard.CommentVisibilityListener
import app.evterio.LabelsListener
import accommodation.AccommodationDetailsFragment2
import com.mivero.domainv2.entities.common.BoardEntity
import com.mivero.domainv2.entities.common.BusinessEntity
import com.mivero.domainv2.entities.common.CheckinEntity
import com.mivero.domainv2.entities.common.JourneyEntity
import com.mivero.domainv2.entities.common.UserEntity
import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity
import com.mivero.domainv2.entities.enums.CollectionItemType
import com.mivero.domainv2.entities.enums.EntityType
import com.mivero.ui.add_checkin.AddCheckinActivity
import com.mivero.ui.admin.AdminLikesActivity
import com.mivero.ui.block.BlocksActivity
import com.mivero.ui.block.adapter.BlocksAdapter
import com.mivero.ui.business.activity.BroadcastCheckinsActivity
import com.mivero.ui.business.activity.CheckinsActivity
import com.mivero.ui.checkin.adapter.RepliesAdapter
import com.mivero.ui.common.dialog.CollectionsDialog
import com.mivero.ui.common.dialog.LabelsDialog
import com.mivero.ui.findFriends.FindFriendsActivity
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter
import com.mivero.ui.home.DynamicHomeFragment
import com.mivero.ui.home.adapter.MainFeedAdapter
import com.mivero.ui.journey.adapter.JourneysAdapter
import com.mivero.ui.leader.adapter.FriendsBoardAdapter
import com.mivero.ui.leader.fragment.FragmentFriendsLeader
import com.mivero.ui.migration.AllMigrationActivity
import com.mivero.ui.migration.MigrationsActivity
import com.mivero.ui.notification.adapter.NotificationAdapter
import com.mivero.ui.prime.AllPrimeActivity
import com.mivero.ui.prime.SinglePrimeActivity
import com.mivero.ui.prime.reader.PrimePageAudioFragment
import com.mivero.ui.profile.ProfileActivity
import com.mivero.ui.search_map.SearchMapActivity
import com.mivero.ui.search_map.adapter.MapSuggestAdapter
import com.mivero.ui.tour.PhotoPreviewActivity
import com.mivero.ui.tour.TourNewActivity
import com.mivero.views.socialTextView.SocialTextView
import locationtracker.LocationProvider
import com.google.android.gms.tasks.OnFailureListener

/**
 * `target` is held as Any and cast inside each callback, so the creator must pair it with the
 * listener role and `kind` that the callback expects; `kind` is read only by the three methods
 * that branch on it.
 */
class MultiCallbackHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    CallbackToFutureAdapter.Resolver<Void>,
    JourneysAdapter.OnItemLongClickListener,
    DatePickerDialog.OnDateSetListener,
    BlocksAdapter.ProfileClickListener,
    app.callbacks.UserSelectCallback,
    CommentVisibilityListener,
    SocialTextView.ReplyActionListener,
    ListFollowFriendAdapter.ProfileClickListener,
    PlaceClickListener,
    FriendsBoardAdapter.BoardClickListener,
    EntitySelectCallback,
    CollectionItemCallback,
    NotificationAdapter.LikeListener,
    EntityQueryCallback,
    MapSuggestAdapter.OnRateListener,
    OnFailureListener
{

    // Turns the picked year, month and day into a converted date, stores it in the activity's
    // `toDate`, then writes the visible label from that date.
    override fun onDateSet(dialog: DatePickerDialog?, year: Int, month: Int, day: Int) {
        (target as AdminLikesActivity).apply {
            val converter = BirthdayConverter()
            converter.year = year
            // The picked month reaches the converter only through this call; the convert step
            // below reads `converter.month` after it.
            androidx.fragment.app.n_2.setPickedYearAndMonth(converter, year, converter.month, converter.day, month, 1)
            converter.day = day
            // `convert` reads the converter's own year and month fields, so they must already be
            // set by the lines above; the outcome is read back from `result`.
            converter.convert(converter.year, converter.month, day)
            toDate = converter.result
            // The label takes its month from the picked date.
            tvTo.text = formatDateLabel(year, DatePickerCalendar(toDate).month(), day)
        }
    }

    override fun onEntryClick(entity: BoardEntity) {
        (target as FragmentFriendsLeader).apply {
            openUserProfile(entity)
        }
    }

    override fun onItemLongClick(entity: JourneyEntity, position: Int) {
        target as AddCheckinActivity
    }

    // Only a ResolvableApiException with a live activity is handled. Any other exception, or a
    // null activity reference, is dropped with no callback.
    override fun onFailure(e: Exception) {
        (target as LocationProvider).apply {
            if (e is com.google.android.gms.common.api.ResolvableApiException && activityRef.get() != null) {
                try {
                    if (highAccuracy) {
                        // Shows the Play services resolution UI, and its outcome comes back to the
                        // activity's onActivityResult under `permissionRequestCode`. When
                        // `highAccuracy` is off, the error is reported to the callback instead of
                        // prompting.
                        e.startResolutionForResult(
                            activityRef.get() as Activity,
                            permissionRequestCode
                        )
                    } else {
                        callback.onError(LocationProvider.LocationError.LocationOptimizationPermissionNotGranted)
                    }
                } catch (sendEx2: IntentSender.SendIntentException) {/*Ignore the error.*/
                }
            }
        }
    }

    // Picks the host by `kind`: 3 is BlocksActivity, 7 is FindFriendsActivity, and any other value
    // is DynamicHomeFragment. For example, kind 5 takes the last branch, so its target must be
    // that fragment. Every branch opens the profile for `entity.id`.
    override fun onUserSelected(entity: UserEntity) {
        when (kind) {
            3 -> {
                (target as BlocksActivity).apply {
                    appComponent.openUserProfile(this, entity.id)
                }
            }
            7 -> {
                (target as FindFriendsActivity).apply {
                    appComponent.openUserProfile(this, entity.id)
                }
            }
            else -> {
                (target as DynamicHomeFragment).apply {
                    // A fragment passes its host activity here, which is null while the fragment
                    // is detached.
                    appComponent.openUserProfile(activity, entity.id)
                }
            }
        }
    }

    // BlocksAdapter reports its profile taps under this name.
    override fun onProfileClick(user: UserEntity) = onUserSelected(user)

    // A check-in with no business is ignored; otherwise the business screen opens by its id.
    override fun onPlaceClick(entity: CheckinEntity) {
        (target as BroadcastCheckinsActivity).apply {
            if (entity.business != null) {
                appComponent.openBusiness(this, entity.business.id)
            }
        }
    }

    // Opens a LabelsDialog for the entity, passing the id, type and current label ids as
    // arguments. The `requestCode` is carried into the LabelsListener that is set on the dialog
    // after it is shown.
    override fun onEntitySelected(
        entityType: EntityType,
        entityId: String,
        labels: ArrayList<Int>,
        requestCode: Int
    ) {
        (target as AllMigrationActivity).apply {
            val labelsDialog = LabelsDialog()
            val args: Bundle = CollectionUtils.newBundle("id", entityId, "entity-type", entityType)
            args.putIntegerArrayList("labels", labels)
            labelsDialog.arguments = args
            val ft = supportFragmentManager.beginTransaction()
            // An existing "dialog" fragment is removed in the same transaction, so a repeated tap
            // replaces the dialog rather than stacking a second one.
            val prev: Fragment? = supportFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            // With the transaction on the back stack, pressing back reverses it, dismissing the
            // dialog and restoring any removed fragment.
            ft.addToBackStack(null)
            labelsDialog.show(ft, "dialog")
            labelsDialog.listener = LabelsListener(this, requestCode)
        }
    }

    // Dispatch by `kind`: 13 and 15 forward all arguments to the static `openEntity` of their
    // host, 14 opens the prime by `entityId` alone and ignores type and position, and any other
    // value opens the accommodation photo preview.
    override fun onEntityQueried(entityType: EntityType, entityId: String, position: Int) {
        when (kind) {
            13 -> AllPrimeActivity.openEntity(
                target as AllPrimeActivity,
                entityType,
                entityId,
                position
            )
            14 -> {
                (target as SinglePrimeActivity).apply {
                    appComponent.openPrime(this, entityId, true)
                }
            }
            15 -> PrimePageAudioFragment.openEntity(
                target as PrimePageAudioFragment,
                entityType, entityId, position
            )
            else -> {
                (target as AccommodationDetailsFragment2).apply {
                    // `activity!!` throws if the fragment is detached, and the host must be a
                    // TourNewActivity for the cast below. The photo list comes from
                    // `destinationIndex` and then `accommodationIndex`, and both must lie in
                    // range. For example, indexes 0 and 2 take the third accommodation of the
                    // first destination. The preview then starts at `position`.
                    activity!!.startActivity(
                        Intent(activity, PhotoPreviewActivity::class.java)
                            .putExtra(
                                "title",
                                "\u062a\u0635\u0627\u0648\u06cc\u0631 \u0627\u0642\u0627\u0645\u062a\u06af\u0627\u0647"
                            )
                            .putExtra(
                                "photos",
                                ((activity as TourNewActivity)
                                    .tourNewEntity
                                    .tourDetails
                                    .destinationLocations[destinationIndex] as DestinationLocationEntity)
                                    .accommodations[accommodationIndex].accommodationAllImages
                            )
                            .putExtra("position", position)
                    )
                }
            }
        }
    }

    // Kind 11 builds and shows the CollectionsDialog here on MigrationsActivity; any other kind
    // delegates to ProfileActivity's own `showCollectionsDialog`.
    override fun onCollectionItemSelected(entityType: CollectionItemType, entityId: String) {
        when (kind) {
            11 -> {
                (target as MigrationsActivity).apply {
                    // Create and show the dialog.
                    val newFragment = CollectionsDialog()
                    val bundle = DurationFormatter.newBundle("id", entityId)
                    Utils.showCollectionsDialog(entityType, bundle, "entity-type", newFragment, bundle)
                    // Same replace-then-show pattern as the labels dialog, so only the newest
                    // collections dialog remains under the "dialog" tag.
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    val prev: Fragment? = supportFragmentManager.findFragmentByTag("dialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    newFragment.show(ft, "dialog")
                    // The callback is attached only after `show`, so it is not set in the dialog's
                    // arguments.
                    newFragment.callback = CallbackRouter(newFragment, 17)
                }
            }
            else -> {
                (target as ProfileActivity).showCollectionsDialog(
                    entityType, entityId
                )
            }
        }
    }

    // Hiding the comment box resets it and empties its text, so it starts blank when shown again;
    // becoming visible changes nothing.
    override fun onCommentVisibilityChanged(visible: Boolean) {
        (target as CheckinsActivity).apply {
            if (!visible) {
                taAddComment.reset()
                taAddComment.setText("")
            }
        }
    }

    // Type 1 goes to the comment listener, 2 to the reply listener and 8 to the hashtag listener.
    // Any other type, or a null listener, does nothing.
    override fun onReplyAction(type: Int, content: String) {
        (target as RepliesAdapter).apply {
            when (type) {
                1 -> {
                    commentClickListener?.onCommentClicked(content)
                }
                2 -> {
                    moreListener?.onReplyClicked(content)
                }
                8 -> {
                    submitListener?.onHashtagClicked(content)
                }
            }
        }
    }

    // Opens the business screen for the picked suggestion's id.
    override fun onRateSelected(be: BusinessEntity) {
        (target as SearchMapActivity).apply {
            appComponent.openBusiness(this, be.id)
        }
    }

    // Releases every registered camera and completes once the repository has been deinitialized.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val cameraX = target as t.v_2
        val repository = cameraX.a
        val deinitFuture: ListenableFuture<Void>
        // Every check and change of the camera map and `deinitFuture` happens under
        // `repository.lock`, so two shutdown calls cannot both create a deinit future.
        synchronized(repository.lock) {
            if (repository.cameras.isEmpty()) {
                // With no cameras, a pending deinit future is reused if one exists. Otherwise an
                // already-completed future is used, so the completer is notified at once.
                deinitFuture = repository.deinitFuture ?: Futures.immediateFuture<Void>(null)
            } else {
                // The deinit future is created once and stored, and later calls reuse the stored
                // one instead of starting another.
                deinitFuture = repository.deinitFuture ?: CallbackToFutureAdapter.getFuture(MultiCallback(repository, 1) as CallbackToFutureAdapter.Resolver<Void>).also { repository.deinitFuture = it }
                // Cameras are recorded as releasing before any release begins, and each release
                // future gets a listener that runs on the direct executor, the thread that
                // completes it.
                repository.releasingCameras.addAll(repository.cameras.values)
                for (camera in repository.cameras.values) {
                    camera.release().addListener(
                        DelayedPublishClearTask(repository, camera, 5),
                        CameraXExecutors.directExecutor()
                    )
                }
                // Clearing the map inside the lock sends any later call down the empty branch,
                // where it reuses the stored deinit future.
                repository.cameras.clear()
            }
        }
        // The completer is notified only after deinitialization finishes, through a task run on
        // the executor passed here.
        deinitFuture.addListener(DelayedPublishSearchTask(cameraX, completer, 1), cameraX.d)
        // The returned string is used as the future's description for debugging, as
        // CallbackToFutureAdapter defines.
        return "CameraX shutdownInternal"
    }

    override fun onLike(data: com.mivero.domainv2.entities.common.NotificationEntity?) {}
}
