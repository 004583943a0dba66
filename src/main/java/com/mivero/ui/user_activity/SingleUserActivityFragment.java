/*
 * Shows one user activity (a check-in, review or photo) with its replies, and lets the user post
 * replies that can mention other users. Which kind is shown comes from the hosting activity's
 * intent: a "checkin-id", "review-id" or "photo-id" extra. onResume (while nothing is loaded) and
 * swipe-to-refresh call retriveDataFromServer, which starts two requests at once, one for the
 * entity and one for its first 50 replies. The entity callback stores recentActivityEntity and
 * fills the shared header through setUpGeneralInformation, then a kind-specific setUp method. The
 * replies callback installs a RepliesAdopter and calls checkBlock. Sending a reply posts it under
 * the same id extra and reloads the replies list; most server callbacks first return if the
 * fragment no longer has an activity.
 */
package com.mivero.ui.user_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.profile.ImBlock;
import com.mivero.controller.api.reply.CheckInReplier;
import com.mivero.controller.api.reply.CheckInRepliesGetter;
import com.mivero.controller.api.reply.PhotoReplier;
import com.mivero.controller.api.reply.PhotoReplyGetter;
import com.mivero.controller.api.reply.ReviewReplier;
import com.mivero.controller.api.reply.ReviewRepliesGetter;
import com.mivero.controller.api.search.UserSearcher;
import com.mivero.controller.api.user_activity.MentionAdopter;
import com.mivero.controller.api.user_activity.SingleCheckInGetter;
import com.mivero.controller.api.user_activity.SinglePhotoGetter;
import com.mivero.controller.api.user_activity.SingleReviewGetter;
import com.mivero.controller.mentions.Mention;
import com.mivero.controller.mentions.Mentionable;
import com.mivero.controller.mentions.Mentions;
import com.mivero.controller.mentions.QueryListener;
import com.mivero.controller.mentions.SuggestionsListener;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.AddedPhotoEntity;
import com.mivero.data.data_structures.AddedReviewEntity;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.data.data_structures.ReplyItem;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.login.LoginDialog;
import com.mivero.ui.profile.fullscreen_image.ProfileFullscreenActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mivero.ui.view.LikeBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleUserActivityFragment extends BaseFragment {
    private TextView dateTextView;
    private ImageView addedImage;
    private TextView textView;
    private ImageView userRatingImage;
    private CircleImageView profile;
    private LikeBar likeBar;
    private TextView nameTextView;
    private TextView actionTextView;
    private EditText replyEditText;
    private View repliesTitle;
    private NestedScrollView scrollView;
    private TextView likersCount;
    /**
     * The loaded activity, null until an entity callback stores it. onResume treats null as "not
     * loaded yet". The replies callbacks, checkBlock and the reply senders all read the author's
     * user entity from this field.
     */
    private RecentActivityEntity recentActivityEntity;
    private View divider;
    /**
     * Taken from the "user id" intent extra in onCreate and passed unchanged to every
     * RepliesAdopter this fragment builds.
     */
    private String userID;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * True when the screen was opened with a "reply" extra, or after the comment layout was tapped
     * by a logged-in user. setUpReplyLayout reads it once during view setup to decide whether to
     * open the reply box.
     */
    private boolean isReply;
    private View writeReplyLayot;
    /**
     * Set from the server's "isBlocked" flag in checkBlock. Nothing in this class resets it to
     * false or shows the hidden views again.
     */
    private boolean isBlocked;
    /**
     * Overwritten only by the check-in replies callback. The photo and review paths hand their
     * lists straight to the adapter instead.
     */
    private ArrayList<ReplyItem> replyItems = new ArrayList<>();
    private Mentions mentions;
    private RecyclerView mentionsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtains the shared manager with the activity context. The returned instance is not kept;
        // setDate fetches it again when it needs the device location.
        MiveRoManager.getInstance(getActivity());

        Intent intent = getActivity().getIntent();
        // Only the presence of the "reply" extra matters here; its value is never read.
        if (intent.hasExtra("reply")) {
            isReply = true;
        }
        userID = intent.getStringExtra("user id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_activity;
    }

    @Override
    protected void setUpViews(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.photoProgressBar);
        dateTextView = (TextView) view.findViewById(R.id.date_comment_item);
        addedImage = (ImageView) view.findViewById(R.id.addedImage_recent_item);
        textView = (TextView) view.findViewById(R.id.comment_text_recent_item);
        userRatingImage = (ImageView) view.findViewById(R.id.ratingFace);
        profile = (CircleImageView) view.findViewById(R.id.image_recent_item);
        likeBar = (LikeBar) view.findViewById(R.id.likeBar);
        nameTextView = (TextView) view.findViewById(R.id.name_adopter_simple_guide);
        actionTextView = (TextView) view.findViewById(R.id.action_textView);
        replyEditText = (EditText) view.findViewById(R.id.replyEditText);
        repliesTitle = view.findViewById(R.id.commentsItem);
        scrollView = (NestedScrollView) view.findViewById(R.id.nestedScroll);
        likersCount = (TextView) view.findViewById(R.id.likers);
        divider = view.findViewById(R.id.divider);
        writeReplyLayot = view.findViewById(R.id.writeReplyLayout);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Swipe-to-refresh reloads without checking recentActivityEntity, unlike onResume. Each
        // entity callback turns the spinner off through setRefreshing(false).
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                retriveDataFromServer();
            }
        });
        // Order matters. replyEditText, progressBar and likeBar must already be bound, because
        // setUpReplyLayout may call changeLayoutToToolbar. setUpMention can run before
        // mentionsList is assigned because its listeners only touch mentionsList later, when the
        // user types, by which time setUpMentionList has run.
        setUpCommentLayout(view);
        setUpReplyLayout();
        setUpToolBar(view);
        setUpSendReplyButton(view);
        setUpRecyclerView(view);
        setUpMention();
        setUpMentionList(view);
    }

    private void setUpMention() {
        // Attaches mention handling to the reply box, limited to 30 characters. Typed queries
        // trigger a user search, and suggestion visibility is mirrored onto mentionsList.
        mentions = new Mentions.Builder(getContext(), replyEditText)
                .highlightColor(R.color.blue)
                .maxCharacters(30)
                .queryListener(new QueryListener() {
                    @Override
                    public void onQueryReceived(String query) {
                        // Passes the query together with "0" and "5" to UserSearcher. Each result
                        // list replaces the adapter of mentionsList and makes the list visible.
                        new UserSearcher(new OnPostExecute<ArrayList<UserEntity>>() {
                            @Override
                            public void onPostExecute(ArrayList<UserEntity> userEntities) {
                                mentionsList.setAdapter(new MentionAdopter(getContext(), userEntities));
                                mentionsList.setVisibility(View.VISIBLE);
                            }
                        }, getContext()).execute(query, "0", "5");
                    }
                })
                .suggestionsListener(new SuggestionsListener() {
                    @Override
                    public void displaySuggestions(boolean display) {
                        // The mention library decides when suggestions apply; this only maps its
                        // flag to VISIBLE or GONE.
                        if (display) {
                            mentionsList.setVisibility(View.VISIBLE);
                        } else {
                            mentionsList.setVisibility(View.GONE);
                        }
                    }
                }).build();
    }

    private void setUpMentionList(View view) {
        mentionsList = (RecyclerView) view.findViewById(R.id.mentions_list);
        mentionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mentionsList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Assumes the current adapter is the MentionAdopter installed by the query
                // listener. A null item is ignored, so nothing is inserted.
                UserEntity user = ((MentionAdopter) mentionsList.getAdapter()).getItem(position);
                if (user != null) {
                    Mentionable mention = new Mention();
                    // The inserted mention text is the user name prefixed with "@", e.g. user name
                    // "sara" becomes "@sara".
                    mention.setMentionName("@" + user.getUserName());
                    mentions.insertMention(mention);
                }
            }
        }));
    }

    private void setUpSendReplyButton(View view) {
        final View sendReply = view.findViewById(R.id.sendReply);
        sendReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is trimmed first, so input of only spaces counts as empty: the button
                // shakes, a toast is shown, and nothing is sent.
                String reply = replyEditText.getText().toString().trim();
                if (reply.isEmpty()) {
                    sendReply.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error));
                    Toast.makeText(getContext(), "لطفا متن پاسخ را وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first matching extra is used, checked in the order checkin, review, photo.
                // Each branch clears the box right after starting the request; this is possible
                // because the reply string has already been captured. If no extra matches, nothing
                // is sent and the text stays in the box.
                progressBar.setVisibility(View.GONE);
                Intent intent = getActivity().getIntent();
                if (intent.hasExtra("checkin-id")) {
                    sendReplyToCheckIn(reply, intent);
                    changeLayoutToToolbar();
                } else if (intent.hasExtra("review-id")) {
                    sendReplyToReview(reply, intent);
                    changeLayoutToToolbar();

                } else if (intent.hasExtra("photo-id")) {
                    sendReplyToPhoto(reply, intent);
                    changeLayoutToToolbar();
                }
            }
        });
    }


    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.repliesList);
        // Nested scrolling is turned off so the replies list moves with the enclosing
        // NestedScrollView instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setUpReplyLayout() {
        // When opened in reply mode, the reply layout is shown and the keyboard is requested 500
        // ms later through the main looper rather than during view setup. Otherwise the reply box
        // is reset to an empty, keyboard-hidden state.
        if (isReply) {
            likeBar.replyLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Util.showInputMethod(replyEditText);
                }
            }, 500);
        } else {
            changeLayoutToToolbar();
        }
    }

    private void setUpCommentLayout(View view) {
        View commentLayout = view.findViewById(R.id.commentLayout);
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored id means no logged-in user, so the login dialog opens instead of
                // the reply box. The keyboard request is delayed by 1000 ms.
                if ("".equals(getUserId())) {
                    showLoginDialog();
                } else {
                    likeBar.replyLayout.setVisibility(View.VISIBLE);
                    isReply = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Util.showInputMethod(replyEditText);
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Resets the reply area after a send or when not in reply mode: hides the keyboard, empties
     * the text and hides the image progress bar.
     */
    public void changeLayoutToToolbar() {
        Util.hideInputMethod(replyEditText);
        replyEditText.setText("");
        progressBar.setVisibility(View.GONE);
    }

    private void sendReplyToCheckIn(String reply, Intent intent) {
        try {
            final String checkInId = intent.getStringExtra("checkin-id");
            // The comment is URL-encoded as UTF-8 before being handed to CheckInReplier together
            // with the check-in id.
            new CheckInReplier(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    if (getActivity() == null)
                        return;
                    // Any response that does not contain "user is block" is treated as a
                    // successful post. The photo and review senders instead require "Success".
                    if (s.contains("user is block")) {
                        Toast.makeText(getContext(), "پاسخ شما ارسال نشد.\n" + "" +
                                "شما این کاربر را بلاک کرده اید", Toast.LENGTH_SHORT).show();
                    } else {
                        // Relies on the replies list already holding a RepliesAdopter from the
                        // initial load; the cast and the offset both come from that adapter.
                        final RepliesAdopter adapter = (RepliesAdopter) recyclerView.getAdapter();
                        int offset = adapter.getOffset();
                        // Reloads the replies from index "0" with a count of 50 plus the adapter's
                        // offset, e.g. offset 20 gives "70". The existing adapter is then updated
                        // in place rather than replaced, unlike the photo and review paths.
                        new CheckInRepliesGetter(new OnPostExecute<ArrayList<ReplyItem>>() {
                            @Override
                            public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                                if (getActivity() == null)
                                    return;
                                if (recentActivityEntity != null) {
                                    adapter.setItems(replyItems);
                                    adapter.notifyDataSetChanged();
                                    // Scrolls to a very large y offset after 100 ms. The
                                    // NestedScrollView clamps this to its bottom, so the newest
                                    // reply comes into view once the list has laid out.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollView.smoothScrollTo(0, 100000);
                                        }
                                    }, 100);
                                } else {
                                    // Without a loaded entity the screen cannot show the replies
                                    // in context, so the activity is closed.
                                    getActivity().finish();
                                }

                                Log.d("tag", replyItems.size() + "");
                            }
                        }, getActivity()).execute(checkInId, "0", String.valueOf((50 + offset)));
                    }
                }
            }).execute(checkInId, URLEncoder.encode(reply, "UTF-8"));
        } catch (UnsupportedEncodingException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Great-circle distance in kilometers
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // Spherical law of cosines: first the cosine of the central angle between the two points,
        // then acos to get the angle itself.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // Converts degrees of arc to kilometres: 60 nautical miles per degree, 1.1515 statute
        // miles per nautical mile, 1.609344 km per mile. Example: points at latitudes 0 and 1 on
        // the same longitude are 1 degree apart, about 111.19 km.
        dist = dist * 60 * 1.1515 * 1.609344;
        return (dist);
    }

    /*::	This function converts decimal degrees to radians						:*/

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /*::	This function converts radians to decimal degrees						:*/

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    private void sendReplyToPhoto(String reply, Intent intent) {
        try {
            final String photoId = intent.getStringExtra("photo-id");
            new PhotoReplier(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    if (getActivity() == null)
                        return;
                    // Only a response containing "Success" triggers a reload of the first 50 photo
                    // replies. A block response shows a toast; any other response is ignored.
                    if (s.contains("Success")) {
                        new PhotoReplyGetter(new OnPostExecute<ArrayList<ReplyItem>>() {
                            @Override
                            public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                                if (getActivity() == null)
                                    return;
                                // Installs a fresh adapter instead of updating the old one. This
                                // reads recentActivityEntity without a null check, so the entity
                                // must already be loaded.
                                recyclerView.setAdapter(new RepliesAdopter(getActivity(), replyItems, userID, "photo",
                                        photoId, replyEditText, recentActivityEntity.getUserEntity().getUserName()));
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollView.smoothScrollTo(0, 100000);
                                    }
                                }, 500);
                                Log.d("tag", replyItems.size() + "");
                            }
                        }, getActivity()).execute(photoId, "0", "50");

                    } else if (s.contains("user is block")) {
                        Toast.makeText(getContext(), "پاسخ شما ارسال نشد.\n" + "" +
                                "شما این کاربر را بلاک کرده اید", Toast.LENGTH_SHORT).show();
                    }

                }
            }).execute(photoId, URLEncoder.encode(reply, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public void sendReplyToReview(String reply, Intent intent) {
        try {
            final String reviewId = intent.getStringExtra("review-id");
            new ReviewReplier(getActivity(), new OnPostExecute<String>()

            {
                @Override
                public void onPostExecute(String s) {
                    if (getActivity() == null)
                        return;
                    // Handled the same way as photos, with one difference: the block check is a
                    // separate if rather than an else. A response containing both substrings would
                    // therefore reload the replies and also show the block toast.
                    if (s.contains("Success"))

                    {
                        new ReviewRepliesGetter(new OnPostExecute<ArrayList<ReplyItem>>() {
                            @Override
                            public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                                if (getActivity() == null)
                                    return;
                                if (recentActivityEntity != null) {
                                    recyclerView.setAdapter(new RepliesAdopter(getActivity(), replyItems, userID,
                                            "review", reviewId, replyEditText, recentActivityEntity.getUserEntity().getUserName()));
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollView.smoothScrollTo(0, 100000);
                                        }
                                    }, 500);
                                } else {
                                    getActivity().finish();
                                }

                            }
                        }, getActivity()).execute(reviewId, "0", "50");
                    }
                    // The toast tells the user the reply was not delivered because of a block; no
                    // reload happens for that response.
                    if (s.contains("user is block")) {
                        Toast.makeText(getContext(), "پاسخ شما ارسال نشد.\n" + "" +
                                "شما این کاربر را بلاک کرده اید", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            ).execute(reviewId, URLEncoder.encode(reply, "UTF-8")

            );
        } catch (
                UnsupportedEncodingException e
                ) {
            e.printStackTrace();
        }

    }

    /**
     * Must run after setUpGeneralInformation, which hides addedImage and shows textView. This
     * method then hides the text and shows the photo instead.
     */
    public void setUpPhoto(AddedPhotoEntity activityEntity, BusinessEntity businessEntity) {

        // Shows the business name in the action line; setUpGeneralInformation makes that line open
        // the business detail screen.
        actionTextView.setText(businessEntity.getName());
        setProfileImage(activityEntity.getUserEntity().getImageUrl());
        final String url = activityEntity.getImage();
        textView.setVisibility(View.GONE);
        setUpAddedImage(url);
    }

    public void setUpAddedImage(final String url) {
        addedImage.setVisibility(View.VISIBLE);
        // Tapping the image opens it full screen, passing the same URL under the "image" extra.
        addedImage.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), ProfileFullscreenActivity.class).putExtra("image", url));
            }
        });
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The progress bar is shown when loading starts and hidden only on completion. Failure and
        // cancellation leave it as it is.
        imageLoader.displayImage(url, addedImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                progressBar.setVisibility(View.GONE);
                // The loaded bitmap is center-cropped and then given 4 dp rounded corners before
                // it replaces the image shown by the loader.
                Bitmap dstBmp = BitmapUtils.centerCropBitmap(bitmap);
                Bitmap roundedCropped = BitmapUtils.getRoundedCornerBitmap(dstBmp, Util.dpToPx(4));
                addedImage.setImageBitmap(roundedCropped);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    private void setUpToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        // Sets a back-arrow navigation icon and installs the toolbar as the activity's support
        // action bar. The activity is cast to AppCompatActivity, so it must be one.
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    private void setToolbarTitle(String title) {
        SpannableString s = new SpannableString(title);
        // The custom typeface span covers the whole title, from 0 to its length, so every
        // character uses the bundled font.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"),
                0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
    }

    /**
     * Must follow setUpGeneralInformation, which hides the rating image that setRate shows again.
     * The score is cast to long here and then to int in setRate.
     */
    public void setUpReview(AddedReviewEntity activityEntity, BusinessEntity businessEntity) {
        setProfileImage(activityEntity.getUserEntity().getImageUrl());
        actionTextView.setText(businessEntity.getName());
        setRate((long) activityEntity.getScore());
        setComment(activityEntity.getContent());
    }

    public void setComment(String comment) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(comment);
    }

    public void setRate(long score) {
        userRatingImage.setVisibility(View.VISIBLE);
        userRatingImage.setImageResource(getRateImage((int) score));
    }

    /**
     * Maps a score to a face drawable. 2 through 5 get their own image; every other value,
     * including 0, 1, negatives and anything above 5, falls back to the "one" drawable.
     */
    private int getRateImage(int score) {
        int i = R.drawable.one;

        switch (score) {
            case 2:
                i = R.drawable.two;
                break;
            case 3:
                i = R.drawable.three;
                break;
            case 4:
                i = R.drawable.four;
                break;
            case 5:
                i = R.drawable.five;
                break;
        }
        return i;
    }


    public void setUpCheckIn(RecentActivityEntity activityEntity, BusinessEntity businessEntity) {
        // The caller must pass a CheckInItem, otherwise the cast throws. The text starts hidden
        // and is shown only when the tip is non-empty, and the image is loaded only when its URL
        // is non-empty.
        CheckInItem item = (CheckInItem) activityEntity;
        setProfileImage(item.getUserEntity().getImageUrl());
        actionTextView.setText(businessEntity.getName());
        textView.setVisibility(View.GONE);
        if (!item.getTip().isEmpty()) {
            setComment(item.getTip());
        }
        if (!item.getImageUrl().isEmpty()) {
            setUpAddedImage(item.getImageUrl());
        }
    }

    public void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        loginDialog.show(fm, "login");
    }

    @NonNull
    public String getUserId() {
        // Reads the logged-in user's id from default shared preferences; an empty string stands
        // for "not logged in" throughout this class.
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("id", "");
    }

    public void setProfileImage(String url) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, profile, new CenterCropImageLoadingListener(profile, 100));
    }

    /**
     * Fills the header shared by all three kinds and wires its click targets. It resets addedImage
     * and userRatingImage to GONE and textView to VISIBLE, so the kind-specific setUp method must
     * be called after it.
     */
    public void setUpGeneralInformation(final RecentActivityEntity activityEntity,
                                        final UserEntity userEntity, final BusinessEntity businessEntity) {
        likeBar.setUpLikeLayoutForRecentActivity(activityEntity, getActivity(), likersCount);
        // The reply count is passed straight to setText, so getReplyCount's type selects which
        // setText overload is used.
        likeBar.replyCount.setText(activityEntity.getReplyCount());
        likeBar.setUpMoreOptionButton(activityEntity, getActivity(), null);
        // Tapping reply pre-fills the box with "@username " and puts the cursor at the end, then
        // forces the soft keyboard open.
        likeBar.replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyEditText.setText("@" + userEntity.getUserName() + " ");
                replyEditText.setSelection(replyEditText.getText().length());
                replyEditText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });
        likersCount.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        // The like count is followed by a fixed label; tapping it opens LikersActivity with
        // whichever id extra this screen has, checked in the order photo, review, checkin.
        likersCount.setText(activityEntity.getLikeCount() + "  " + "پسند");
        likersCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LikersActivity.class);
                Intent activityIntent = getActivity().getIntent();
                if (activityIntent.hasExtra("photo-id")) {
                    intent.putExtra("photo-id", activityIntent.getStringExtra("photo-id"));
                } else if (activityIntent.hasExtra("review-id")) {
                    intent.putExtra("review-id", activityIntent.getStringExtra("review-id"));
                } else if (activityIntent.hasExtra("checkin-id")) {
                    intent.putExtra("checkin-id", activityIntent.getStringExtra("checkin-id"));
                }
                startActivity(intent);
            }
        });
        progressBar.setVisibility(View.GONE);
        nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(getActivity(), userEntity.getId(), userEntity.getImageUrl());
            }
        });
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), DetailActivity.class)
                        .putExtra("tag", businessEntity.getTag()));
            }
        });

        // Resets the media views before the kind-specific setup, so content left over from a
        // previous refresh is cleared.
        addedImage.setVisibility(View.GONE);
        userRatingImage.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(getContext(), userEntity.getId(), userEntity.getImageUrl());
            }
        });
        setDate(activityEntity);
        // If both first and last names are empty, the joined string is exactly " " and the
        // nickname is used instead. If only one of them is empty the result keeps a leading or
        // trailing space and is shown as is.
        String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        if (" ".equals(fullName)) {
            fullName = userEntity.getNickName();
        }
        nameTextView.setText(fullName);
    }

    public void setDate(RecentActivityEntity date) {
        String distance = "";
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getActivity());
        Location myLocation = miveRoManager.getMyLocation();
        if (myLocation != null) {
            BusinessEntity businessEntity = date.getBusinessEntity();
            // The distance suffix is added only when the manager has a location. It is measured to
            // the activity's business coordinates.
            double distanceDouble = distance(myLocation.getLatitude(), myLocation.getLongitude(),
                    businessEntity.getLatLng().latitude, businessEntity.getLatLng().longitude);
            int distanceInt = (int) distanceDouble;
            // Whole kilometres are used when the distance reaches at least 1 km after truncation,
            // e.g. 2.7 km shows as 2. Below that it switches to metres, e.g. 0.35 km becomes 350.
            if (distanceInt > 0) {
                distance = " در " + distanceInt + " کیلومتری شما";
            } else {
                double kmToMeter = distanceDouble * 1000;
                distanceInt = (int) kmToMeter;
                distance = " در " + distanceInt + " متری شما";
            }
        }

        dateTextView.setText(date.getDate() + distance);
    }

    public void setName(Spanned comment) {
        nameTextView.setText(comment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while nothing has been stored, so returning to the screen does not refetch.
        // The image progress bar doubles as the initial loading indicator.
        if (recentActivityEntity == null) {
            progressBar.setVisibility(View.VISIBLE);
            retriveDataFromServer();
        }
    }

    public void retriveDataFromServer() {
        Intent intent = getActivity().getIntent();
        // The kind is chosen by the first extra present, checked in the order checkin, photo,
        // review. This differs from the send button's order, which matters only if more than one
        // extra is present.
        if (intent.hasExtra("checkin-id")) {
            retriveCheckInEntityFromServer(intent);
        } else if (intent.hasExtra("photo-id")) {
            retrivePhotoEntityFromServer(intent);
        } else if (intent.hasExtra("review-id")) {
            retriveReviewEntityFromServer(intent);
        }
    }

    /**
     * Asks the server whether a block applies to the activity's author. Reading the author id
     * throws if the entity or its user is null, and in that case the activity is finished.
     */
    public void checkBlock() {
        try {
            new ImBlock(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    if (getActivity() == null)
                        return;
                    Log.d("tag", s + "");
                    // A JSON parse failure keeps the previous isBlocked value, so an earlier true
                    // still hides the views.
                    try {
                        JSONObject object = new JSONObject(s);
                        isBlocked = object.getBoolean("isBlocked");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // When blocked, both the like bar and the reply input are removed from the
                    // layout.
                    if (isBlocked) {
                        likeBar.setVisibility(View.GONE);
                        writeReplyLayot.setVisibility(View.GONE);
                    }
                }
            }, getContext()).execute(recentActivityEntity.getUserEntity().getId());
        } catch (NullPointerException e) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

    }

    public void retriveReviewEntityFromServer(Intent intent) {
        final String reviewID = intent.getStringExtra("review-id");
        new SingleReviewGetter(new OnPostExecute<AddedReviewEntity>() {
            @Override
            public void onPostExecute(AddedReviewEntity recentActivityEntity) {
                // The entity is stored before the activity check, so the field is set even when
                // the fragment is detached.
                SingleUserActivityFragment.this.recentActivityEntity = recentActivityEntity;
                if (getActivity() == null)
                    return;
                refreshLayout.setRefreshing(false);
                // A missing entity or a null id is treated as deleted: a toast is shown and the
                // activity is closed.
                if (recentActivityEntity != null && recentActivityEntity.getId() != null) {
                    setUpGeneralInformation(recentActivityEntity, recentActivityEntity.getUserEntity(),
                            recentActivityEntity.getBusinessEntity());
                    setUpReview(recentActivityEntity, recentActivityEntity.getBusinessEntity());
                    setToolbarTitle("نظر");
                } else {
                    Toast.makeText(getContext(), "این فعالیت حذف شده است", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }

            }
        }, getContext()).execute(reviewID);
        // Runs at the same time as the entity request. If this callback arrives before the entity
        // has been stored, recentActivityEntity is still null and the activity is finished.
        new ReviewRepliesGetter(new OnPostExecute<ArrayList<ReplyItem>>() {
            @Override
            public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                if (getActivity() == null)
                    return;

                // An empty reply list hides the replies header. checkBlock runs only from here,
                // once the entity is known to be loaded.
                if (recentActivityEntity != null) {
                    progressBar.setVisibility(View.GONE);
                    if (recentActivityEntity != null) {
                        recyclerView.setAdapter(new RepliesAdopter(getActivity(), replyItems,
                                userID, "review", reviewID, replyEditText, recentActivityEntity.getUserEntity().getUserName()));
                    }
                    Log.d("tag", replyItems.size() + "");
                    if (replyItems.isEmpty()) {
                        repliesTitle.setVisibility(View.GONE);
                    }
                    checkBlock();
                } else {
                    getActivity().finish();
                }
            }
        }, getActivity()).execute(reviewID, "0", "50");
    }

    public void retrivePhotoEntityFromServer(Intent intent) {
        final String imageID = intent.getStringExtra("photo-id");
        new SinglePhotoGetter(new OnPostExecute<AddedPhotoEntity>() {
            @Override
            public void onPostExecute(AddedPhotoEntity recentActivityEntity) {
                // Same flow as the review path, but with a different error toast. A null entity or
                // id closes the activity.
                SingleUserActivityFragment.this.recentActivityEntity = recentActivityEntity;
                final FragmentActivity activity = getActivity();
                if (activity == null)
                    return;
                refreshLayout.setRefreshing(false);
                SingleUserActivityFragment.this.recentActivityEntity = recentActivityEntity;
                if (recentActivityEntity != null && recentActivityEntity.getId() != null) {
                    setUpGeneralInformation(recentActivityEntity, recentActivityEntity.getUserEntity(),
                            recentActivityEntity.getBusinessEntity());
                    setUpPhoto(recentActivityEntity, recentActivityEntity.getBusinessEntity());
                    setToolbarTitle("عکس");
                } else {
                    Toast.makeText(getContext(), "خطا در دریافت فعالیت\n " + "دوباره سعی کنید", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }

            }
        }, getContext()).execute(imageID);
        // Also depends on the entity callback having stored recentActivityEntity first; otherwise
        // the activity is finished.
        new PhotoReplyGetter(new OnPostExecute<ArrayList<ReplyItem>>() {
            @Override
            public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                if (getActivity() == null)
                    return;
                if (recentActivityEntity != null) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setAdapter(new RepliesAdopter(getActivity(), replyItems,
                            userID, "photo", imageID, replyEditText, recentActivityEntity.getUserEntity().getUserName()));
                    Log.d("tag", replyItems.size() + "");
                    if (replyItems.isEmpty()) {
                        repliesTitle.setVisibility(View.GONE);
                    }
                    checkBlock();
                } else {
                    getActivity().finish();
                }
            }
        }, getActivity()).execute(imageID, "0", "50");
    }

    public void retriveCheckInEntityFromServer(Intent intent) {
        try {
            final String checkInID = intent.getStringExtra("checkin-id");
            // Unlike the photo and review paths, a missing check-in only shows a toast and leaves
            // the activity open. The field is assigned only for a non-null result.
            new SingleCheckInGetter(new OnPostExecute<CheckInItem>() {
                @Override
                public void onPostExecute(CheckInItem recentActivityEntity) {
                    if (getActivity() == null)
                        return;
                    refreshLayout.setRefreshing(false);
                    // A non-null item with a null id shows a retry toast; a null item shows a
                    // deleted toast.
                    if (recentActivityEntity != null) {
                        SingleUserActivityFragment.this.recentActivityEntity = recentActivityEntity;
                        if (recentActivityEntity != null && recentActivityEntity.getId() != null) {

                            if (getActivity() != null) {
                                setUpGeneralInformation(recentActivityEntity, recentActivityEntity.getUserEntity(),
                                        recentActivityEntity.getBusinessEntity());
                                setUpCheckIn(recentActivityEntity, recentActivityEntity.getBusinessEntity());
                                setToolbarTitle("حاضری");
                            }
                        } else {
                            Toast.makeText(getContext(), "خطا در دریافت،\n دوباره سعی کنید", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "این فعالیت حذف شده است", Toast.LENGTH_SHORT).show();
                    }
                }
            }, getContext()).execute(checkInID);
            // Builds the adapter only when both recyclerView and the author's user entity are
            // present, so sendReplyToCheckIn later finds a RepliesAdopter on the list.
            new CheckInRepliesGetter(new OnPostExecute<ArrayList<ReplyItem>>() {
                @Override
                public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                    if (getActivity() == null)
                        return;
                    if (recentActivityEntity != null) {
                        // Stored here so the field holds the latest check-in reply list.
                        SingleUserActivityFragment.this.replyItems = replyItems;
                        progressBar.setVisibility(View.GONE);
                        if (recyclerView != null) {
                            UserEntity userEntity = recentActivityEntity.getUserEntity();
                            if (userEntity != null) {
                                RepliesAdopter adapter = new RepliesAdopter(getActivity(), replyItems,
                                        userID, "checkin", checkInID, replyEditText, userEntity.getUserName());
                                recyclerView.setAdapter(adapter);
                            }
                        }
                        Log.d("tag", replyItems.size() + "");
                        if (replyItems.isEmpty()) {
                            repliesTitle.setVisibility(View.GONE);
                        }
                        checkBlock();
                    } else {
                        getActivity().finish();
                    }
                }
            }, getActivity()).execute(checkInID, "0", "50");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
