/*
 * Opens the app's screens and outside apps through Android intents, one method per destination.
 * Each method builds an Intent for its target, attaches the values that screen reads as extras
 * under fixed string keys, and starts it from the given Activity or Context. Entities travel three
 * ways: as Gson JSON strings, as object extras, or, for the map, through a static field. Methods
 * using startActivityForResult pair with a request code that the caller's onActivityResult must
 * match.
 */
package com.mivero.di.modules.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.messaging.ConversationEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.QRActivity;
import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.ui.business.claim.ClaimActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.intro.SelectLanguageActivity;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.messaging.ConversationListActivity;
import com.mivero.ui.messaging.conversation.ConversationActivity;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.ui.search.SearchActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.views.CustomToast;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Navigator {

    @Inject
    public Navigator() {
    }


    /**
     * tg travels under the extra key "referer", which AddBusinessActivity must read by that exact
     * key.
     */
    public void toAddBusiness(Activity activity, String tg) {
        activity.startActivity(new Intent(activity, AddBusinessActivity.class).putExtra("referer", tg));
    }

    /**
     * The result returns under ConstRequest.ADD_CHECKIN_REQUEST, the same code used by the other
     * two add-checkin methods, so one onActivityResult branch handles all three.
     */
    public void toAddCheckin(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AddCheckinActivity.class), ConstRequest.ADD_CHECKIN_REQUEST);
    }

    /**
     * The business is sent as a Gson JSON string, so the receiver must parse it back into
     * BusinessEntity; a null b is written as the string "null".
     */
    public void toAddCheckin(Activity activity, boolean fromBusiness, BusinessEntity b) {
        activity.startActivityForResult(new Intent(activity, AddCheckinActivity.class)
                .putExtra("from_business", fromBusiness)
                .putExtra("business", new Gson().toJson(b)), ConstRequest.ADD_CHECKIN_REQUEST);
    }

    /**
     * Reuses AddCheckinActivity with a stored check-in under the "checkinEntity" key, the same key
     * and JSON form that toCheckin uses.
     */
    public void toAddCheckinOffline(Activity activity, CheckinEntity checkinEntity) {
        activity.startActivityForResult(new Intent(activity, AddCheckinActivity.class)
                .putExtra("checkinEntity", new Gson().toJson(checkinEntity)), ConstRequest.ADD_CHECKIN_REQUEST);
    }

    public void toBlocks(Context context) {
        context.startActivity(new Intent(context, BlocksActivity.class));
    }

    public void toBusiness(Activity activity, String id) {
        activity.startActivity(new Intent(activity, BusinessActivity.class).putExtra("business-id", id));
    }

    /**
     * Unlike toEditBusiness, the entity goes in as an object extra rather than JSON, so QRActivity
     * must read it with the matching typed getter.
     */
    public void toBusinessQrCode(Context context, BusinessEntity businessEntity) {
        context.startActivity(new Intent(context, QRActivity.class).putExtra("business", businessEntity));
    }

    /**
     * Uses the literal request code 10 instead of a ConstRequest constant; the caller's
     * onActivityResult must test for that value.
     */
    public void toBusinessWithResult(Activity activity, String id) {
        activity.startActivityForResult(new Intent(activity, BusinessActivity.class)
                .putExtra("business-id", id), 10);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call, e.g.
     * "5551234" becomes the URI tel:5551234.
     */
    public void toCallPhone(Activity activity, String number) {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + number));
        activity.startActivity(phoneIntent);
    }

    /**
     * Passes the whole check-in as JSON, while the next overload passes only its id and a
     * showMedia flag, so CheckinActivity receives one form or the other.
     */
    public void toCheckin(Activity activity, CheckinEntity checkinEntity) {
        activity.startActivity(new Intent(activity, CheckinActivity.class)
                .putExtra("checkinEntity", new Gson().toJson(checkinEntity)));
    }

    public void toCheckin(Activity activity, String id, boolean showMedia) {
        activity.startActivity(new Intent(activity, CheckinActivity.class)
                .putExtra("id", id)
                .putExtra("showMedia", showMedia));
    }

    /**
     * Adds the list position so the caller knows which row to update when the result comes back
     * under ConstRequest.DELETE_CHECKIN_ACTIVITY.
     */
    public void toCheckinByResult(Activity activity, String id, boolean showMedia, int position) {
        activity.startActivityForResult(new Intent(activity, CheckinActivity.class)
                .putExtra("id", id)
                .putExtra("showMedia", showMedia)
                .putExtra("position", position)
                , ConstRequest.DELETE_CHECKIN_ACTIVITY);
    }

    /**
     * Bundles every filter for CheckinsActivity into one intent: the enums go as Serializable
     * extras, the preloaded list as a Gson JSON string under "checkins", and businessId under
     * "business-id", the key toBusiness also uses. The result shares
     * ConstRequest.DELETE_CHECKIN_ACTIVITY with toCheckinByResult, so the caller must tell the two
     * apart some other way if it needs to.
     */
    public void toCheckins(Activity activity,
                           QueryType queryType,
                           SortType sortType,
                           String userId,
                           String businessId,
                           String tag,
                           ArrayList<CheckinEntity> list,
                           int position,
                           boolean onlyMedia,
                           String meta,
                           int minDistance,
                           int maxDistance,
                           double latitude,
                           double longitude) {
        activity.startActivityForResult(new Intent(activity, CheckinsActivity.class)
                .putExtra("queryType", queryType)
                .putExtra("sortType", sortType)
                .putExtra("userId", userId)
                .putExtra("business-id", businessId)
                .putExtra("hashtag", tag)
                .putExtra("position", position)
                .putExtra("onlyMedia", onlyMedia)
                .putExtra("metaTag", meta)
                .putExtra("minDistance", minDistance)
                .putExtra("maxDistance", maxDistance)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("checkins", new Gson().toJson(list))
                , ConstRequest.DELETE_CHECKIN_ACTIVITY);
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the activities of the current task, so
     * ClaimActivity becomes the root and Back does not return to this screen.
     */
    public void toClaim(Activity activity) {
        activity.startActivity(new Intent(activity, ClaimActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * The conversation goes in as an object extra rather than JSON, so ConversationActivity must
     * read it with the matching typed getter.
     */
    public void toConversation(Context context, ConversationEntity conversationEntity) {
        context.startActivity(new Intent(context, ConversationActivity.class)
                .putExtra("conversation", conversationEntity));
    }

    public void toConversationList(Context context) {
        context.startActivity(new Intent(context, ConversationListActivity.class));
    }

    public void toEditBusiness(Context context, BusinessEntity businessEntity) {
        context.startActivity(new Intent(context, EditBusinessActivity.class)
                .putExtra("business", new Gson().toJson(businessEntity)));
    }

    public void toEditCheckin(Activity activity, String id, int position) {
        activity.startActivityForResult(new Intent(activity, EditCheckinActivity.class)
                .putExtra("id", id)
                .putExtra("position", position), ConstRequest.EDIT_CHECKIN_ACTIVITY);
    }

    public void toFindFriends(Context context) {
        context.startActivity(new Intent(context, FindFriendsActivity.class));
    }

    public void toFollowRequests(Activity activity) {
        activity.startActivityForResult(new Intent(activity, RequestActivity.class), ConstRequest.REQUEST_REQUEST);
    }

    public void toForgetPassword(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    /**
     * userId and type are forwarded unchanged under the "userId" and "type" keys.
     */
    public void toFriends(Context context, String userId, String type) {
        context.startActivity(new Intent(context, ProfileFriendsActivity.class)
                .putExtra("userId", userId).putExtra("type", type));
    }

    /**
     * The user is passed as an object extra under "user-entity".
     */
    public void toGallery(Context context, UserEntity user) {
        context.startActivity(new Intent(context, GalleryActivity.class)
                .putExtra("user-entity", user));
    }

    public void toHyperLink(Context context, String link) {
        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://" + link;

        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void toIntro(Activity activity) {
        activity.startActivity(new Intent(activity, IntroActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void toLoginWithPass(Activity activity) {
        activity.startActivity(new Intent(activity, LoginWithPasswordActivity.class));
    }

    /**
     * Clears the task like toClaim and also finishes the calling activity, leaving MainActivity as
     * the only screen.
     */
    public void toMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * The list does not go into the intent; it is stored in MapActivity's static businessEntities
     * field before the start, so MapActivity reads it from there, and only the fromBusiness flag
     * rides in the intent.
     */
    public void toMap(Activity activity, ArrayList<BusinessEntity> list, boolean fromBusiness) {
        MapActivity.businessEntities = list;
        activity.startActivity(new Intent(activity, MapActivity.class).putExtra("from_business", fromBusiness));
    }

    public void toAlreRio(Activity activity) {
        activity.startActivity(new Intent(activity, OfflineCheckinsActivity.class));
    }

    /**
     * toProfile keys the target by "id" and toProfileByUsername by "name", so ProfileActivity is
     * reached with one key or the other, never both from here.
     */
    public void toProfile(Activity activity, String id) {
        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("id", id));
    }

    public void toProfileByUsername(Activity activity, String name) {
        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("name", name));
    }

    /**
     * Builds a geo URI centred on the point with the name as query, e.g. (35.7, 51.4) and "City
     * Park" give geo:35.7,51.4?q=City%20Park. setPackage limits the intent to the Google Maps app,
     * so when that app is absent startActivity throws ActivityNotFoundException and the catch
     * shows a danger toast instead.
     */
    public void toRoute(Activity activity, LatLng latLng, String name) {
        try {
            Uri gmmIntentUri = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + Uri.encode(name));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            CustomToast.danger(activity, R.string.not_found_any_app);
        }
    }

    public void toSearch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Same clear-task-and-finish pattern as toMain, leaving SelectLanguageActivity as the only
     * screen.
     */
    public void toSelectLanguage(Activity activity) {
        activity.startActivity(new Intent(activity, SelectLanguageActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public void toSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public void toSignup(Activity activity) {
        activity.startActivity(new Intent(activity, SignUpActivity.class));
    }

    /**
     * Sends setupId and googleLogin, then clears the task and finishes the caller, unlike the
     * plain toSignup, which stacks SignUpActivity on top of the current screen.
     */
    public void toSignup(Activity activity, String setupId, boolean googleLogin) {
        activity.startActivity(new Intent(activity, SignUpActivity.class)
                .putExtra("setupId", setupId)
                .putExtra("googleLogin", googleLogin)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * oldIdentity is forwarded unchanged under the "oldIdentity" key.
     */
    public void toVerification(Activity activity, String oldIdentity) {
        activity.startActivity(new Intent(activity, VerificationActivity.class)
                .putExtra("oldIdentity", oldIdentity));
    }

    /**
     * Opens the link inside the app's WebActivity with the string exactly as given, whereas
     * toHyperLink adds a missing scheme and hands the link to an outside viewer.
     */
    public void toWeb(Context context, String link) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("link", link));
    }

}
