/*
 * A bottom sheet for sharing an entity with other users. It previews the entity's media and lists
 * the user's followers twenty at a time. Once the search text is longer than three characters, a
 * 700 ms pause replaces the list with search results. searchQuery decides what scrolling loads
 * next: empty loads more followers, otherwise more results for that query. addUsers appends each
 * page of users to the adapter. The presenter must be set before the view is created, and
 * dismissing the sheet notifies the dismiss listener.
 */
package com.mivero.ui.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.adapter.ShareUsersAdapter;

import app.base.DefaultBottomSheetFragment;

import app.media2.ImageUtils;

import java.util.ArrayList;

import app.callbacks2.DelegatingListener;

import app.main.callbacks.ShareSearchCallback;
import app.main.callbacks.ShareSheetPresenter;
import app.main.callbacks.ShareSheetView;

import app.scroll.EndlessScrollListener;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class ShareSheetFragment extends DefaultBottomSheetFragment
        implements ShareSheetView {
    public interface DismissListener{}

    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;
    @BindView(R.id.iv_post)
    public ImageView ivPost;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.et_message)
    public EditText etMessage;

    public ShareUsersAdapter shareUsersAdapter;
    public String entityType;
    public String entityId;
    public MinimalMediaEntity media;
    public DismissListener dismissListener;
    public ShareSheetPresenter presenter;
    /**
     * Empty means follower mode; a delayed search sets it when it runs, and text of three
     * characters or fewer resets it to empty.
     */
    public String searchQuery = "";
    /**
     * Bound to the looper of the thread that constructs the fragment; delayed searches run on that
     * thread.
     */
    private final Handler searchHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a DelegatingListener works as dismissListener, because the cast throws for any
        // other implementation.
        if(dismissListener!=null)((DelegatingListener) dismissListener).onConfirm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_dialog, container, false);
        // The presenter gets this fragment as host before the first follower request.
        presenter.host = this;
        ButterKnife.bind(this, view);
        entityId = getArguments().getString("id");
        entityType = getArguments().getString("entity-type");
        media = (MinimalMediaEntity) getArguments().getParcelable("media");

        RequestBuilder builder;
        BaseRequestOptions options;
        // A photo loads its own media. A video loads its thumbnail, or a frame of the video when
        // no thumbnail is set. No media loads an empty URL with default options.
        if(media != null){
            if (media.getMediaType() == MinimalMediaEntity.MediaType.PHOTO){
            builder= Glide.with(getActivity()).asBitmap();
            builder.load(ImageUtils.mediaUrl(media.getMediaName()));
            options = ImageUtils.defaultOptions();
            }else {
                if(media.getThumbnail() == null || media.getThumbnail().equals("")){
                    builder= Glide.with(getActivity()).asBitmap();
                    builder.load(ImageUtils.mediaUrl(media.getMediaName()));
                    // Glide's frame takes a time in microseconds, so this decodes the frame 1 ms
                    // into the video.
                    options = new RequestOptions()
                            .frame(1000);
                }else{
                    // Without asBitmap, this branch loads the thumbnail as Glide's default
                    // drawable type.
                    builder= Glide.with(getActivity()).load(ImageUtils.mediaUrl(media.getThumbnail()));
                    options = ImageUtils.defaultOptions();
                }
            }

        }else {
            builder= Glide.with(getActivity()).asBitmap();
            builder.load("");
            options = ImageUtils.defaultOptions();
        }
        builder.apply(options)
                .into(ivPost);
        shareUsersAdapter = new ShareUsersAdapter();
        rvUsers.setAdapter(shareUsersAdapter);
        // First page of followers: offset 0, up to 20.
        presenter.profileRepository.getFollowers(presenter.prefs.getMyUserId(), 0, 20, new ShareSearchCallback(presenter));
        shareUsersAdapter.shareListener = new DelegatingListener(this,11);
        rvUsers.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvUsers.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Fewer than 20 loaded means the first page was short, so nothing more is fetched;
                // with 20 loaded, the next page starts at offset 20.
                if(totalItemsCount > 19 ) {
                    // An empty query pages followers from the loaded count; during a search it
                    // pages search results from the loaded count.
                    if (searchQuery.equals(""))
                        presenter.profileRepository.getFollowers(presenter.prefs.getMyUserId(), totalItemsCount, 20, new ShareSearchCallback(presenter));
                    else presenter.searchUsers(searchQuery, totalItemsCount, 20);
                }
            }
        });

        return view;
    }


    @OnTextChanged(R.id.et_search)
    public void onSearchChanged(Editable editable){
        // Cancels any search still waiting, even when the new text is too short to start one.
        searchHandler.removeCallbacksAndMessages(null);
        // Only more than three characters start a search: "abcd" does, "abc" does not.
        if(editable.toString().length() > 3){
            final String query = editable.toString();
            // Each keystroke posts a delayed search after 700 ms; earlier pending ones are
            // cancelled, so only the latest text is searched.
            searchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // searchQuery changes only when the search actually runs, so a scroll during
                    // the 700 ms wait still pages the previous list.
                    searchQuery = query;
                    // Cleared before the first page so results replace the followers instead of
                    // being appended to them.
                    shareUsersAdapter.clear();
                    presenter.searchUsers(query,0,20);
                }
            }, 700);
        }
        else {
            // Short text switches paging back to followers; the rows already shown are left as
            // they are.
            searchQuery = "";
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    public void addUsers(ArrayList<UserEntity> users) {
        if (users != null) {
            // Inserts after existing rows; 20 rows plus 20 new users notifies positions 20 to 39.
            // A null list is ignored.
            int start = shareUsersAdapter.users.size();
            shareUsersAdapter.users.addAll(users);
            shareUsersAdapter.notifyItemRangeInserted(start, users.size());
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }
}
