/*
 * Handles clicks for ten numbered actions plus a default, spread across profile, tour, messaging,
 * picture and image-editing screens. owner and payload are cast to the pair each actionType needs.
 * Several branches reach through the owner's listener field and cast it to a concrete type, namely
 * TourItemListener, MultiCallback, ScreenCallbacks or ImageEditorController, so they work only
 * when the listener was set to that type. Some branches navigate, such as opening a profile or
 * starting an activity for a result. Others change UI state, such as confirming a kick, toggling
 * itinerary expansion or dismissing a dialog.
 */
package app.listeners4;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ShowProfileActivity;
import com.mivero.ui.search.adapter.SearchUserMonthlyAdapter;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import com.mivero.ui.youtomail.conversation.holder.LeftViewHolder;
import com.luck.picture.lib.instagram.process.InstagramMediaProcessActivity;

import java.util.ArrayList;

import app.callbacks2.MultiCallback;
import app.collection2.TourItemListener;
import app.filter.controller.ImageEditorController;
import app.filter.ui.ImageAdapter;
import app.leader.friends.FriendsBoardFragment;
import app.listeners.DialogDismissListener;
import gallery.ImageItem;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import app.tour.ItineraryAdapter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.ScreenCallbacks;
import app.ui.dialogs.DialogActionListener;

public final class ProfileActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values 0 to 9 have their own cases, and any other value runs
     * the image-editor default.
     */
    public final int actionType;

    public final Object owner;
    public final Object payload;

    public ProfileActionClickListener(Object owner, Object payload, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {

            case 0:
                ClipboardAdapter adapter = (ClipboardAdapter) this.owner;
                TourEntity tourEntity = (TourEntity) this.payload;
                adapter.actionListener.onTour(tourEntity);
                break;

            case 1:
                CollectionToursAdapter2 toursAdapter = (CollectionToursAdapter2) this.owner;
                TourEntity currentTour = (TourEntity) this.payload;
                ((TourItemListener) toursAdapter.listener).onTourClicked(currentTour);
                break;

            case 2:
                FriendsBoardFragment boardFragment = (FriendsBoardFragment) this.owner;
                ArrayList<BoardEntity> entries = (ArrayList<BoardEntity>) this.payload;
                // Opens the profile of the element at index 2, so the list needs at least three
                // entries; case 3 uses index 0 instead.
                boardFragment.openUserProfile(entries.get(2));
                break;

            case 3:
                FragmentFriendsLeader friendsLeader = (FragmentFriendsLeader) this.owner;
                ArrayList<BoardEntity> boards = (ArrayList<BoardEntity>) this.payload;
                friendsLeader.openUserProfile(boards.get(0));
                break;

            case 4:
                ProfileActivity profile = (ProfileActivity) this.owner;
                PopupWindow popupWindow = (PopupWindow) this.payload;
                // Builds the confirm dialog on the activity. Choosing yes hands off to
                // DialogActionListener with action 1, and choosing no uses the shared
                // dismissProfile listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(profile);
                builder.setTitle(R.string.kick)
                        .setMessage(R.string.are_you_sure)
                        .setNegativeButton(R.string.no, DialogDismissListener.dismissProfile)
                        .setPositiveButton(R.string.yes, new DialogActionListener(profile, 1));

                AlertDialog dialog = builder.create();
                dialog.show();
                // The popup that offered the kick option is closed right after the confirm dialog
                // is shown.
                popupWindow.dismiss();
                break;

            case 5:
                ShowProfileActivity activity = (ShowProfileActivity) this.owner;
                UserIdentityEntity identity = (UserIdentityEntity) this.payload;
                // The user's request state travels under the "type" extra, and 34 is the request
                // code the activity's result handling must match.
                activity.startActivityForResult(new Intent(activity, EditProfileActivity.class).putExtra("type", identity.getRequestState()),
                        34);
                break;

            case 6:
                SearchUserMonthlyAdapter monthlyAdapter = (SearchUserMonthlyAdapter) this.owner;
                UserEntity userEntity = (UserEntity) this.payload;
                // Runs only when a listener is set, and that listener must be a MultiCallback
                // whose target is a FragmentSearchPeople. That fragment's navigator opens the
                // profile using the fragment's activity and the user's id.
                if (monthlyAdapter.clickListener != null) {
                    ((FragmentSearchPeople) ((MultiCallback) monthlyAdapter.clickListener).target).navigator.showUserProfile(((FragmentSearchPeople) ((MultiCallback) monthlyAdapter.clickListener).target).getActivity(), userEntity.getId());
                }
                break;

            case 7:
                ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) this.owner;
                ItineraryAdapter itineraryAdapter = (ItineraryAdapter) this.payload;
                // The current label text sets the direction: if it equals the first fixed string
                // the list expands, otherwise it collapses, so the label itself holds the toggle
                // state.
                if (binder.binding.expandAllText.getText().equals("\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0647\u0645\u0647")) {
                    itineraryAdapter.expandAll();
                    // Refreshes every row, because expandAll changes all items at once.
                    itineraryAdapter.notifyDataSetChanged();
                    // Switches the label to the second fixed string, which no longer matches the
                    // check above, so the next click takes the collapse path.
                    binder.binding.expandAllText.setText("\u0628\u0633\u062a\u0646 \u0647\u0645\u0647");
                    binder.binding.expandAllText.setTextColor(binder.activity.getResources().getColor(R.color.warning_light));
                    binder.binding.expandAllText.setTextColor(binder.activity.getResources().getColor(R.color.warning_light));
                    // The icon gets the same warning tint and is swapped to the minus drawable.
                    binder.binding.expandAllIcon.setColorFilter(binder.activity.getResources().getColor(R.color.warning_light));
                    binder.binding.expandAllIcon.setImageResource(R.drawable.minus);
                } else {
                    // Collapse mirrors expand: update the adapter, refresh, then restore the
                    // button through styleActionButtons.
                    itineraryAdapter.collapseAll();
                    itineraryAdapter.notifyDataSetChanged();
                    binder.styleActionButtons();
                }
                break;

            case 8:
                LeftViewHolder holder = (LeftViewHolder) this.owner;
                MessageEntity message = (MessageEntity) this.payload;
                // A message click reaches the screen only when a listener is attached, and that
                // listener must be a ScreenCallbacks.
                if (holder.adapterListener != null) {
                    ((ScreenCallbacks) holder.adapterListener).onMessageClick(message);
                }
                break;

            case 9:
                PictureBaseActivity activityHost = (PictureBaseActivity) this.owner;
                Dialog pictureDialog = (PictureCustomDialog) this.payload;
                // Skips dismissal while the host activity is finishing.
                if (!activityHost.isFinishing()) {
                    pictureDialog.dismiss();
                }
                break;

            default:
                ImageAdapter adapterX = (ImageAdapter) this.owner;
                ImageAdapter.ImageViewHolder imageViewHolder = (ImageAdapter.ImageViewHolder) this.payload;
                // Without a click listener nothing happens; when one is set, it must be an
                // ImageEditorController.
                if (adapterX.clickListener != null) {
                    View itemView = imageViewHolder.itemView;
                    // imageResId holds the clicked adapter position and is used as an index into
                    // both mediaList and filterTypes.
                    int imageResId = imageViewHolder.getAdapterPosition();
                    Bitmap bitmap = adapterX.bitmaps.get(imageViewHolder.getAdapterPosition());

                    ImageEditorController controller = (ImageEditorController) adapterX.clickListener;
                    ArrayList<ImageItem> editImageItems;
                    Bundle bundle;
                    // selectedPosition is updated first, because the filter lookup below indexes
                    // filterTypes by it.
                    controller.selectedPosition = imageResId;
                    editImageItems = new ArrayList<>();
                    // Only the clicked media item is sent, wrapped in a one-element list.
                    editImageItems.add(controller.mediaList.get(imageResId));
                    bundle = new Bundle();
                    bundle.putBoolean("extra_aspect_ratio", controller.isAspectRatio);

                    //selection image instagram
                    bundle.putInt("extra_single_image_filter", controller.filterTypes[controller.selectedPosition]);
                    // 339 is the request code passed along with the activity, the settings, the
                    // single item and the options bundle.
                    InstagramMediaProcessActivity.f0(controller.activity, controller.settings, editImageItems, bundle, 339);
                }
                break;
        }
    }

}
