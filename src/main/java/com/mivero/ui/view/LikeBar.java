/*
 * A compound bar view that inflates a like, reply and more-options row and wires its click
 * handlers to a feed entity, a business photo or a review. Callers build it through any
 * constructor, which inflates the layout and looks up the child views, then call the setUpLike…,
 * setUpReplyButton and setUpMoreOptionButton overloads that match the item shown. Each handler
 * reads the logged-in user id from default shared preferences at click time, and an empty id opens
 * the login dialog instead of acting. Likes update the label and the entity before the request
 * starts. Deletions remove the row from the adapter's list first, then start the matching delete
 * request, whose callback shows a toast and may finish a SingleUserActivity.
 */
package com.mivero.ui.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.PhotoLiker;
import com.mivero.controller.api.ReviewDeleter;
import com.mivero.controller.api.ReviewLiker;
import com.mivero.controller.api.UserBlocker;
import com.mivero.controller.api.admin.AdminCheckInDeleter;
import com.mivero.controller.api.admin.AdminReviewDeleter;
import com.mivero.controller.api.admin.BusinessPhotoDeleter;
import com.mivero.controller.api.user_activity.CheckInDeleter;
import com.mivero.controller.api.user_activity.CheckInLiker;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.AddedPhotoEntity;
import com.mivero.data.data_structures.AddedReviewEntity;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.edit_checkin.EditCheckInActivity;
import com.mivero.ui.login.LoginDialog;
import com.mivero.ui.profile.CommentsAdopter;
import com.mivero.ui.profile.PhotosAdopter;
import com.mivero.ui.profile.ProfileCheckInsAdopter;
import com.mivero.ui.recent_activity.RecentActivityAdopter;
import com.mivero.ui.user_activity.SingleUserActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeBar extends LinearLayout{

    private ToggleButton likeButton;
    /**
     * Used for the inflater service, preference reads, dialogs and toasts; each constructor sets
     * it before initialize runs, and setContext can replace it later, which changes only where
     * later preference reads and dialogs get their context.
     */
    private Context context;
    /**
     * Public so list holders can reach it directly; the setUpMoreOptionButton overloads show or
     * hide it and use it as the anchor of their popup menus.
     */
    public ImageButton deleteButton;
    public FrameLayout replyLayout;
    public TextView replyCount;
    /**
     * Matched case-insensitively as a substring of the block response, so "Success" or "operation
     * success" both count.
     */
    public static final String SUCCESS = "success";
    private TextView likeCount;
    private FrameLayout likeLayout;


    /**
     * Every constructor stores the context before calling initialize, because initialize gets the
     * LayoutInflater through this.context and would fail on a null field.
     */
    public LikeBar(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public LikeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public LikeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initialize();
    }

    /**
     * This super constructor only exists from Lollipop on, hence the API annotation; the other
     * three constructors work on any level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LikeBar(Context context, AttributeSet attrs, int defStyle, int defStyleRed) {
        super(context, attrs, defStyle,defStyleRed);
        this.context = context;
        initialize();
    }

    /**
     * Inflates like_bar with attachToRoot true, so the layout's children become children of this
     * LinearLayout and findViewById on this view can reach them; findViews must run after
     * inflation or every field stays null.
     */
    private void initialize() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.like_bar, this, true);
        findViews();
    }

    /**
     * Only swaps the stored context; views already inflated keep the context they were created
     * with.
     */
    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Returns the label view itself, not a number; callers read or set its text.
     */
    public TextView getLikeCount(){
        return likeCount;
    }

    /**
     * Looks up the inflated children once; all later setup methods rely on these fields being
     * filled here.
     */
    private void findViews() {
        deleteButton = (ImageButton) findViewById(R.id.editComment_profile_business_image);
        likeCount = (TextView) findViewById(R.id.likeCount_adopter_simple_guide);
        likeButton = (ToggleButton) findViewById(R.id.likeButton_adopter_simple_guide);
        likeButton = (ToggleButton) findViewById(R.id.likeButton_adopter_simple_guide);
        likeLayout = (FrameLayout) findViewById(R.id.likeLayout);
        replyLayout = (FrameLayout) findViewById(R.id.commentLayout);
        replyCount = (TextView) findViewById(R.id.replyCount);
    }

    /**
     * Shows the reply count and makes the reply area open SingleUserActivity in reply mode. The
     * extra that names the item depends on its subtype: a CheckInItem sends "checkin-id", an
     * AddedReviewEntity "review-id", an AddedPhotoEntity "photo-id", each with the owner's id
     * under "user id". A logged-out tap casts activity to AppCompatActivity, so callers must pass
     * one.
     */
    public void setUpReplyButton(final Activity activity, final RecentActivityEntity item) {

        replyCount.setText(item.getReplyCount());
        replyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // getUserId falls back to an empty string when no id is stored, so an empty id
                // means nobody is logged in and the login dialog opens instead.
                if ("".equals(getUserId())) {
                    showLoginDialog(
                            (AppCompatActivity)
                            activity);
                } else {
                    // An entity of any other subtype gets no action on a logged-in tap.
                    if (item instanceof CheckInItem) {
                        activity.startActivity(
                                new Intent(activity,
                                        SingleUserActivity.class)
                                        .putExtra("checkin-id", item.getId())
                                        .putExtra("reply", true)
                                        .putExtra("user id", item.getUserEntity().getId()));

                    } else if (item instanceof AddedReviewEntity) {
                        activity.startActivity(
                                new Intent(activity,
                                        SingleUserActivity.class)
                                        .putExtra("review-id", item.getId())
                                        .putExtra("reply", true)
                                        .putExtra("user id", item.getUserEntity().getId()));

                    } else if (item instanceof AddedPhotoEntity) {
                        activity.startActivity(
                                new Intent(activity,
                                        SingleUserActivity.class)
                                        .putExtra("photo-id", item.getId())
                                        .putExtra("reply", true)
                                        .putExtra("user id", item.getUserEntity().getId()));
                    }
                }

            }
        });

    }

    /**
     * Unlike the feed overload, the owner id comes from the caller's id argument rather than from
     * the entity, and it is sent as the "user id" extra.
     */
    public void setUpReplyButton(final Activity activity, final PhotoEntity item, final String id) {

        replyCount.setText(item.getReplyCount());
        replyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // getUserId never returns null, so isEmpty here checks the same logged-out case as
                // the "".equals tests elsewhere.
                if (getUserId().isEmpty()) {
                    showLoginDialog(
                            (AppCompatActivity)
                            activity);
                } else {
                    activity.startActivity(
                            new Intent(activity,
                                    SingleUserActivity.class)
                                    .putExtra("photo-id", item.getId())
                                    .putExtra("reply", true)
                                    .putExtra("user id", id));

                }

            }
        });

    }

    /**
     * Same flow as the photo overload, but the item is a review and the owner id is read from its
     * user entity.
     */
    public void setUpReplyButton(final Activity activity, final ReviewEntity item) {

        replyCount.setText(item.getReplyCount());
        replyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(getUserId())) {
                    showLoginDialog(
                            (AppCompatActivity)
                                    activity);
                } else {
                    activity.startActivity(
                            new Intent(activity,
                                    SingleUserActivity.class)
                                    .putExtra("review-id", item.getId())
                                    .putExtra("reply", true)
                                    .putExtra("user id", item.getUserEntity().getId()));

                }

            }
        });

    }


    /**
     * Binds the like toggle for a feed entity. Outside SingleUserActivity the count lives in
     * likeCount; inside it the likeCount label is not set here and the count is kept in the
     * likersCount label instead, which the catch branch below handles.
     */
    public void setUpLikeLayoutForRecentActivity(final RecentActivityEntity item, final Activity activity, final TextView likersCount) {
        likeButton.setChecked(item.isLiked());
        if (!(activity instanceof SingleUserActivity))
            likeCount.setText(item.getLikeCount());

        // The whole layout takes the tap, and the toggle state is driven by hand from this
        // listener.
        likeLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // With no network the tap is ignored entirely: the toggle does not flip, no count
                // changes and no request is sent.
                if (SettingsUtils.isNetworkAvailable(activity)) {

                    // Flips first, because the new checked state decides below whether the count
                    // goes up or down.
                    likeButton.setChecked(!likeButton.isChecked());

                    if ("".equals(getUserId())) {
                        showLoginDialog(
                                (AppCompatActivity)
                                        activity);
                        // Resets the earlier flip so a logged-out tap leaves the button unchecked
                        // and sends nothing.
                        likeButton.setChecked(false);
                    } else {

                        try {
                            // Parses the current label and adds one if now checked, else subtracts
                            // one; for example "5" with the button just checked becomes "6". An
                            // empty or non-numeric label throws NumberFormatException and falls
                            // through to the likersCount branch.
                            String newLikeCount = String.valueOf(Integer.valueOf(likeCount.getText().toString()) + (likeButton.isChecked() ? 1 : -1));
                            item.setLikeCount(newLikeCount);
                            likeCount.setText(newLikeCount);
                        } catch (NumberFormatException nfe) {
                            // the count is shown in the likers label instead, e.g. "12 پسند"
                            String newLikeCount = String.valueOf(Integer.valueOf(likersCount.getText().toString().replace("پسند", "").trim()) + (likeButton.isChecked() ? 1 : -1));
                            // Removes the suffix, parses and adjusts the number, then writes it
                            // back with the suffix, so the entity and label stay in step; for
                            // example "3" with the suffix, just unchecked, becomes "2" plus the
                            // suffix.
                            item.setLikeCount(newLikeCount);
                            likersCount.setText(newLikeCount + " پسند");
                            nfe.printStackTrace();
                        }
                        item.setLiked(!item.isLiked());

                        // The request depends on the subtype: photos and check-ins send the
                        // business tag, user id and item id, reviews send the item id and user id.
                        if (item instanceof AddedPhotoEntity) {
                            new PhotoLiker(activity).execute(new String[]{item.getBusinessEntity().getTag(), getUserId(), item.getId()});
                        }
                        else if (item instanceof AddedReviewEntity){
                            new ReviewLiker(activity).execute(new String[]{item.getId(), getUserId()});
                        }

                        else if (item instanceof CheckInItem){
                            new CheckInLiker(activity).execute(new String[]{item.getBusinessEntity().getTag(), getUserId(), item.getId()});
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows LoginDialog on the activity's support fragment manager under the tag "login".
     */
    private void showLoginDialog(AppCompatActivity activity) {
        LoginDialog loginDialog = new LoginDialog();
        FragmentManager fm = activity.getSupportFragmentManager();
        loginDialog.show(fm, "login");
    }

    /**
     * Reads the "id" preference on every call, so a login that happens after binding takes effect
     * on the next tap without rebinding.
     */
    @NonNull
    private String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
    }

    /**
     * Three outcomes: the post owner or anyone with the "is-admin" preference gets the edit/delete
     * menu; otherwise, inside SingleUserActivity, a block menu; anywhere else the button is
     * hidden.
     */
    public void setUpMoreOptionButton(final RecentActivityEntity activityEntity, final FragmentActivity activity, final RecyclerView.Adapter adapter) {

        // Read once at bind time, so a later change to the preference needs a rebind to show or
        // hide the menu.
        final boolean isAdmin = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is-admin", false);

        // The post owner's id, compared with the current user and later used as the recipient of
        // the admin message.
        final String userID = activityEntity.getUserEntity().getId();
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        if (userID.equals(getUserId()) || isAdmin) {
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A fresh popup anchored on the tapped button is built on every click.
                    PopupMenu popup = new PopupMenu(activity, view);

                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.edit_delete_menu, popup.getMenu());

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            switch (menuItem.getItemId()) {
                                // In edit_delete_menu the item with id delete starts the edit flow
                                // below, and the item with id two performs the deletion.
                                case R.id.delete:

                                    // Check-ins are edited by handing the entity to
                                    // MiveRoManager before opening the editor. Reviews and
                                    // photos open the write-review screen for the business.
                                    if (activityEntity instanceof CheckInItem) {
                                        miveRoManager.setCheckInForEdit(activityEntity);
                                        activity.startActivity(new Intent(activity, EditCheckInActivity.class));
                                    } else
                                        new com.mivero.ui.NavigateImp().toWriteReviewActivity(activity, activityEntity.getBusinessEntity().getTag(), activity.getResources().getColor(R.color.colorPrimary));

                                    break;
                                case R.id.two:
                                    // The index is read before removal because indexOf returns -1
                                    // once the entity is gone; notifyItemRangeChanged then rebinds
                                    // the remaining rows so their positions refresh.
                                    if (adapter != null && adapter instanceof RecentActivityAdopter) {
                                        ArrayList<RecentActivityEntity> entities = ((RecentActivityAdopter) adapter).getEntities();
                                        int index = entities.indexOf(activityEntity);
                                        entities.remove(activityEntity);
                                        adapter.notifyItemRemoved(index);
                                        adapter.notifyItemRangeChanged(0, entities.size());
                                    }
                                    if (adapter != null && adapter instanceof ProfileCheckInsAdopter) {
                                        ArrayList<RecentActivityEntity> entities = ((ProfileCheckInsAdopter) adapter).getEntities();
                                        int index = entities.indexOf(activityEntity);
                                        entities.remove(activityEntity);
                                        adapter.notifyItemRemoved(index);
                                        adapter.notifyItemRangeChanged(0, entities.size());
                                    }
                                    // The row is removed locally before the server answers, and a
                                    // failed request only produces a toast, so the list is not
                                    // restored.
                                    if (activityEntity instanceof AddedPhotoEntity) {
                                        deletePhoto(activityEntity.getBusinessEntity().getTag(), activityEntity.getId(), activity);

                                    } else if (activityEntity instanceof AddedReviewEntity)
                                        deleteReview(activityEntity.getId(), activity);
                                    else if (activityEntity instanceof CheckInItem)
                                        deleteCheckIn(activityEntity.getId(), activity);
                                    // This is checked through MiveRoManager, separately from
                                    // the "is-admin" preference read above. A notice goes to the
                                    // post's owner only when that check passes.
                                    if (miveRoManager.ImAdmin())
                                        miveRoManager.sendAdminMessage(userID, activity);


                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();
                }
            });
        } else if (activity instanceof SingleUserActivity) {
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(activity, view);

                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.block_menu, popup.getMenu());

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            switch (menuItem.getItemId()) {
                                case R.id.block:
                                    // The block request only starts after the user confirms in
                                    // this dialog; choosing the negative button just dismisses it.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Sends the current user's id from MiveRoManager and
                                            // the post owner's id; a toast is shown only when the
                                            // response contains SUCCESS, and any other response
                                            // shows nothing.
                                            new UserBlocker(new OnPostExecute<String>() {
                                                @Override
                                                public void onPostExecute(String responseBody) {
                                                    if (responseBody.toLowerCase().contains(SUCCESS.toLowerCase())) {
                                                        Toast.makeText(context, "شما این کاربر را بلاک کردید", Toast.LENGTH_SHORT).show();

                                                    }
                                                }
                                            }, context).execute(new String[]{MiveRoManager.getInstance(context).getMyUserId(), activityEntity.getUserEntity().getId()});
                                        }
                                    });
                                    builder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.setMessage("مطمئن؟");
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();
                }
            });
        } else
            deleteButton.setVisibility(INVISIBLE);

    }

    /**
     * The "is-admin" preference picks the endpoint: AdminCheckInDeleter gets only the item id and
     * toasts the raw response, while CheckInDeleter gets the item id, user id and cached "session"
     * value and goes through handleDeleteResult.
     */
    private void deleteCheckIn(final String itemId, final Activity activity) {
        boolean isAdmin = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is-admin", false);

        if (isAdmin) {
            new AdminCheckInDeleter(activity, new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String responseBody) {
                    if (activity != null)
                        Toast.makeText(activity, "" + responseBody, Toast.LENGTH_SHORT).show();

                }
            }).execute(itemId);

        } else new CheckInDeleter(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String responseBody) {
                handleDeleteResult(responseBody);
            }

            // A null body shows the server error; otherwise the body is parsed as JSON and a
            // "message" containing "Points" counts as success, e.g. {"message":"Points updated"}.
            // Any other message shows the check-in error toast, and malformed JSON or a missing
            // key is only logged, with no toast.
            private void handleDeleteResult(String responseBody) {
                if (responseBody == null) {
                    if (activity != null)
                        Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject result = new JSONObject(responseBody);
                        if (result.getString("message").contains("Points")) {
                            Toast.makeText(activity, "حذف شد", Toast.LENGTH_SHORT).show();
                            // On a single-post screen the shown item no longer exists, so the
                            // screen is closed.
                            if (activity instanceof SingleUserActivity)
                                activity.finish();

                        } else if (activity != null)
                            Toast.makeText(activity, R.string.error_deleting_checkin, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, activity).execute(itemId, getUserId(), MiveRoManager.getInstance(activity).getCache("session"));
    }


    /**
     * Same result handling as the check-in path, but only the review id is sent and the failure
     * toast text is inline.
     */
    private void deleteReview(String itemID, final Activity activity) {
        new ReviewDeleter(activity, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String responseBody) {
                handleDeleteResult(responseBody);
            }

            private void handleDeleteResult(String responseBody) {
                if (responseBody == null) {
                    if (activity != null)
                        Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject result = new JSONObject(responseBody);
                        if (result.getString("message").contains("Points")) {
                            Toast.makeText(activity, "حذف شد", Toast.LENGTH_SHORT).show();
                            if (activity instanceof SingleUserActivity)
                                activity.finish();

                        } else if (activity != null)
                            Toast.makeText(activity, "خطا در حذف نظر", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).execute(itemID);
    }

    /**
     * Only the owner, compared through the passed userId, gets the menu; this overload has no
     * admin path.
     */
    public void setUpMoreOptionButton(final PhotoEntity photoEntity, final Activity activity, final String userId, final PhotosAdopter photosAdopter) {
        if (userId.equals(getUserId())) {
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(activity, view);

                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.delete_menu, popup.getMenu());

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            switch (menuItem.getItemId()) {
                                case R.id.delete:
                                    // Assumes photoEntity is in the adapter's list, since the
                                    // index found here is removed directly.
                                    ArrayList<PhotoEntity> photoEntities = photosAdopter.getPhotoEntities();
                                    int indexOf = photoEntities.indexOf(photoEntity);
                                    photoEntities.remove(indexOf);
                                    photosAdopter.notifyItemRemoved(indexOf);
                                    photosAdopter.notifyItemRangeChanged(0, photoEntities.size());
                                    // The photo's business tag comes from the entity itself here,
                                    // not from a business entity.
                                    deletePhoto(photoEntity.getBusinessTag(), photoEntity.getId(), activity);

                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();
                }
            });
        } else
            deleteButton.setVisibility(INVISIBLE);
    }

    /**
     * Sends the business tag, user id, photo id and current session. The whole callback is skipped
     * when activity is null. A "notValid" body means the session was rejected: SessionHandler
     * renews it and OnReceived calls deletePhoto again with the same arguments, which reads the
     * session anew.
     */
    private void deletePhoto(final String tag, final String photoID, final Activity activity) {
        new BusinessPhotoDeleter(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String responseBody) {
                if (activity != null) {
                    if (responseBody == null)
                        Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                    else if (responseBody.equals("notValid")) {

                        // session expired: renew it, then retry the deletion
                        new SessionHandler(new SessionHandler.SessionListener() {
                            @Override
                            public void OnReceived() {
                                deletePhoto(tag, photoID, activity);
                            }
                        }, activity).handle();


                    } else {
                        try {
                            JSONObject result = new JSONObject(responseBody);
                            // Success is detected the same way as for check-ins and reviews: the
                            // "message" field contains "Points".
                            if (result.getString("message").contains("Points")) {
                                Toast.makeText(activity, "حذف شد", Toast.LENGTH_SHORT).show();
                                // Sets the cache entry keyed "photo" plus the user id to an empty
                                // string, so later reads of that key no longer get the previous
                                // value.
                                MiveRoManager.getInstance(activity).putToCache("photo" + getUserId(), "");
                                if (activity instanceof SingleUserActivity)
                                    activity.finish();

                            } else
                                Toast.makeText(activity, R.string.error_delete_photo, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).execute(new String[]{tag, getUserId(), photoID, MiveRoManager.getInstance(activity).getSession()});
    }

    /**
     * The owner gets edit/delete; a non-owner with the admin preference gets a delete-only menu
     * that calls AdminReviewDeleter and toasts its raw response; anyone else sees the button
     * hidden. No adapter list is touched here, so the row stays until the screen reloads.
     */
    public void setUpMoreOptionButton(final ReviewEntity activityEntity, final Activity activity) {
        if (isMyPost(activityEntity.getUserEntity().getId())) {
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(activity, view);

                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.edit_delete_menu, popup.getMenu());

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            switch (menuItem.getItemId()) {
                                case R.id.delete:
                                    new com.mivero.ui.NavigateImp().toWriteReviewActivity(activity, activityEntity.getBusinessEntity().getTag(), activity.getResources().getColor(R.color.colorPrimary));
                                    break;
                                case R.id.two:
                                    deleteReview(activityEntity.getId(), activity);
                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();
                }
            });
        } else {
            // Checked only when the viewer is not the owner, and read at bind time.
            boolean isAdmin = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is-admin", false);
            if (isAdmin) {
                deleteButton.setVisibility(VISIBLE);

                deleteButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        PopupMenu popup = new PopupMenu(activity, view);

                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.delete_menu, popup.getMenu());

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {

                                switch (menuItem.getItemId()) {
                                    case R.id.delete:
                                        new AdminReviewDeleter(activity, new OnPostExecute<String>() {
                                            @Override
                                            public void onPostExecute(String responseBody) {
                                                Toast.makeText(activity, responseBody, Toast.LENGTH_SHORT).show();
                                            }
                                        }).execute(activityEntity.getId());
                                        break;
                                }

                                return true;
                            }
                        });

                        popup.show();
                    }
                });
            }

            else
                deleteButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Compares the given owner id with the stored user id; the id must be non-null since equals is
     * called on it.
     */
    private boolean isMyPost(String id) {
        return id.equals(getUserId());
    }

    /**
     * Same flip-then-adjust flow as the feed version, but without a fallback label: likeCount must
     * hold a plain integer, as there is no catch here.
     */
    public void setUpLikeLayout(final ReviewEntity item, final Activity activity) {
        likeButton.setChecked(item.isLiked());
        likeCount.setText(item.getLikeCount());

        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                if (SettingsUtils.isNetworkAvailable(activity)) {

                    likeButton.setChecked(!likeButton.isChecked());

                    if ("".equals(getUserId())) {
                        showLoginDialog(
                                (AppCompatActivity)
                                        activity);
                        likeButton.setChecked(false);
                    } else {
                        String newLikeCount = String.valueOf(Integer.valueOf(likeCount.getText().toString()) + (likeButton.isChecked() ? 1 : -1));
                        item.setLikeCount(newLikeCount);
                        item.setLiked(!item.isLiked());

                        likeCount.setText(newLikeCount);
                        // Sent after the label and entity are updated, so the UI changes even if
                        // the request later fails.
                        new ReviewLiker(activity).execute(new String[]{item.getId(), getUserId()});


                    }
                }
            }
        });
    }


    /**
     * Photo variant of the review like flow; the request carries the photo's business tag, the
     * user id and the photo id.
     */
    public void setUpLikeLayout(final PhotoEntity item, final Activity activity) {
        likeButton.setChecked(item.isLiked());
        likeCount.setText(item.getLikeCount());


        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                if (SettingsUtils.isNetworkAvailable(activity)) {

                    likeButton.setChecked(!likeButton.isChecked());

                    if ("".equals(getUserId())) {
                        showLoginDialog(
                                (AppCompatActivity)
                                        activity);
                        likeButton.setChecked(false);
                    } else {


                        String newLikeCount = String.valueOf(Integer.valueOf(likeCount.getText().toString()) + (likeButton.isChecked() ? 1 : -1));
                        item.setLikeCount(newLikeCount);
                        item.setLiked(!item.isLiked());

                        likeCount.setText(newLikeCount);

                        new PhotoLiker(activity).execute(new String[]{item.getBusinessTag(), getUserId(), item.getId()});


                    }
                }
            }
        });
    }

    /**
     * Ownership is decided by the passed id, and admin rights by the preference read at bind time.
     * Either grants the edit/delete menu; others see the button hidden.
     */
    public void setUpMoreOptionButton(final ReviewEntity reviewEntity, final Activity activity, final CommentsAdopter commentsAdopter, final String id) {

        final boolean isAdmin = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is-admin", false);

        if (isMyPost(id) || isAdmin) {
            deleteButton.setVisibility(VISIBLE);
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(activity, view);

                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.edit_delete_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            switch (menuItem.getItemId()) {
                                case R.id.delete:
                                    new com.mivero.ui.NavigateImp().toWriteReviewActivity(activity, reviewEntity.getBusinessEntity().getTag(), activity.getResources().getColor(R.color.colorPrimary));
                                    break;
                                case R.id.two:
                                    ArrayList<ReviewEntity> reviewEntities = commentsAdopter.getReviewEntities();
                                    // Position is taken before removal for notifyItemRemoved,
                                    // since indexOf returns -1 once the entity is gone.
                                    int position = reviewEntities.indexOf(reviewEntity);
                                    // Admins delete through the admin endpoint, other users
                                    // through the regular request. The list loses the entry in
                                    // both cases.
                                    if (isAdmin) {
                                        new AdminReviewDeleter(activity, new OnPostExecute<String>() {
                                            @Override
                                            public void onPostExecute(String responseBody) {
                                                Toast.makeText(activity, "" + responseBody, Toast.LENGTH_SHORT).show();
                                            }
                                        }).execute(reviewEntity.getId());
                                    } else
                                        deleteReview(reviewEntity.getId(), activity);
                                    // Removal happens whatever the server later answers.
                                    reviewEntities.remove(reviewEntity);
                                    commentsAdopter.notifyItemRemoved(position);
                                    // The range runs one past the new size to cover the removed
                                    // slot too; for example 5 reviews become 4 and rows 0 to 4 are
                                    // rebound.
                                    commentsAdopter.notifyItemRangeChanged(0, reviewEntities.size() + 1);
                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();
                }
            });
        } else deleteButton.setVisibility(INVISIBLE);
    }
}
