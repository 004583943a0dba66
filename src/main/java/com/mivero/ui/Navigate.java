/*
 * Declares the app's navigation actions; each opens one screen from a given Context, and some pass
 * along a business tag, user id, image or color. The two toDetailPage overloads differ only by the
 * added image.
 */
package com.mivero.ui;

import android.content.Context;

public interface Navigate {
    void toAddBusiness(Context context);

    void toBookmarkedList(Context context);

    void toLeaderBoard(Context context);

    void toInviteFriends(Context context);

    void toSettings(Context context);

    void toEditProfile(Context context);

    void toLogInPage(Context context);

    void toHomePage(Context context);

    void toProfile(Context context);

    void toDetailPage(Context context, String tag);

    void toMapPage(Context context);

    void toRecentActivity(Context context);

    void toUserProfile(Context context, String id, String image);

    void toWriteReviewActivity(Context context, String tag, int color);

    void toEditBusiness(Context activity, String tag, int color);

    void toDetailPage(Context activity, String tag, String imageUrl);
}
