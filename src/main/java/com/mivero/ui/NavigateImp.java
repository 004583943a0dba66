/*
 * Implements Navigate by building an explicit Intent for each target activity and starting it from
 * the given Context. Extras use the keys tag, id, image and color, which the target screens read
 * back. Most methods call startActivity on the context with no new-task flag set, so callers pass
 * an Activity context; toWriteReviewActivity requires one outright, and toAddBusiness checks the
 * network first.
 */
package com.mivero.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.bookmarked.BookmarkedActivity;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.detail.edit.EditBusinessActivity;
import com.mivero.ui.edit_profile.EditProfileActivity;
import com.mivero.ui.invite_friends.InviteFriendsActivity;
import com.mivero.ui.leader_board.LeaderBoardActivity;
import com.mivero.ui.login.StartActivity;
import com.mivero.ui.map.MapsActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.search.MainActivity;
import com.mivero.ui.setting.SettingsActivity;
import com.mivero.ui.write_review.WriteReviewActivity;

public class NavigateImp implements Navigate {
    @Override
    public void toAddBusiness(Context context) {
        // Adding a business needs a connection: when offline, a long toast explains this and no
        // screen opens.
        boolean b = SettingsUtils.isNetworkAvailable(context);
        if (b) {
            context.startActivity(new Intent(context, AddBusinessActivity.class));
        } else {
            if (context != null) {
                Toast.makeText(context, "برای ثبت کسب\u200cو\u200cکار باید به اینترنت وصل باشید", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void toBookmarkedList(Context context) {
        context.startActivity(new Intent(context, BookmarkedActivity.class));
    }

    @Override
    public void toLeaderBoard(Context context) {
        context.startActivity(new Intent(context, LeaderBoardActivity.class));
    }

    @Override
    public void toInviteFriends(Context context) {
        context.startActivity(new Intent(context, InviteFriendsActivity.class));
    }

    @Override
    public void toSettings(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void toEditProfile(Context context) {
        context.startActivity(new Intent(context, EditProfileActivity.class));
    }

    @Override
    public void toLogInPage(Context context) {
        // No flags are set, so screens already on the back stack stay there.
        Intent intent = new Intent(context, StartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void toHomePage(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void toProfile(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The own profile uses the id saved in the default preferences, or an empty string if none
        // is saved. It goes under the same id extra that toUserProfile uses, so one profile screen
        // serves both, and no image extra is sent here.
        String id = sharedPreferences.getString("id", "");
        Intent intent = new Intent(context, ProfileActivity.class).putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void toDetailPage(Context context, String tag) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("tag", tag));
    }

    @Override
    public void toMapPage(Context context) {
        context.startActivity(new Intent(context, MapsActivity.class));
    }

    @Override
    public void toRecentActivity(Context context) {
        context.startActivity(new Intent(context, RecentActivity.class));
    }

    @Override
    public void toUserProfile(Context context, String id, String image) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("image", image);
        context.startActivity(intent);
    }

    @Override
    public void toWriteReviewActivity(Context context, String tag, int color) {
        Intent intent = new Intent(context, WriteReviewActivity.class);
        intent.putExtra("tag", tag);
        // Casting to Activity and using request code 9 lets the caller's onActivityResult receive
        // the review result; a non-Activity context fails the cast.
        intent.putExtra("color", color);
        ((Activity) context).startActivityForResult(intent, 9);
    }

    @Override
    public void toEditBusiness(Context context, String tag, int color) {
        Intent intent = new Intent(context, EditBusinessActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("color", color);
        // Takes the same tag and color extras as the review screen but starts without waiting for
        // a result.
        context.startActivity(intent);
    }

    @Override
    public void toDetailPage(Context activity, String tag, String imageUrl) {
        // Same as the one-argument detail page, plus an image extra.
        activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("tag", tag).putExtra("image", imageUrl));
    }
}
