package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.google.gson.Gson;

/**
 * Caches the access-expiration response as JSON under "allAccess" before updating the badge, so
 * the badge code sees the same data that was stored. A null response is neither cached nor
 * applied.
 */
public class AccessExpirationCallback extends ApiCallback {
    public final ProfileController owner;

    @Override
    public void onSuccess(Object result) {
        AccessExpirationResponse response = (AccessExpirationResponse) result;
        if (response == null)
            return;
        SharedPrefsRepository prefs = owner.prefsRepository;
        Gson gson = new Gson();
        prefs.putStringCache("allAccess", gson.toJson(response));
        owner.applyAccessBadge(response);
    }

    public AccessExpirationCallback(ProfileController owner) {
        this.owner = owner;
    }

}
