/*
 * Renames a business through the admin "/name" endpoint on a background thread, with params[0] as
 * the business id and params[1] as the new name. The stored user id and the name are URL-encoded
 * as UTF-8, then sent with the cached "session" value. A "notValid" reply triggers session renewal
 * through SessionHandler, and its listener re-runs the task with the same params and callback. The
 * caller's callback runs on the main thread only for non-null replies.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class BusinessNameUpdater extends AsyncTask<String, String, String> {
	private final OnPostExecute<String> onPostExecute;
	private final Context context;

	public BusinessNameUpdater(OnPostExecute<String> onPostExecute, Context activity) {
		this.onPostExecute = onPostExecute;
		// The application context outlives the calling activity, so the task can keep using it
		// after the activity is gone.
		context = activity.getApplicationContext();
	}

	@Override
	protected String doInBackground(String... params) {
		URL url = null;
		try {
			// Encoding keeps the name from breaking the query: "Café & Bar" is sent as
			// "Caf%C3%A9+%26+Bar". params[0] is placed in the path unencoded.
			url = new URL("http://citydirectory.example/m/admin/update/business/" + params[0] + "/name?userID=" + URLEncoder.encode(getUserId(), "UTF-8") + "&name=" + URLEncoder.encode(params[1], "UTF-8"));
		} catch (MalformedURLException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String responseString = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));
		if (responseString == null) {
			responseString = null;
		} else if (responseString.equals("notValid")) {
			// Session expired: renew it, then retry the same request
			new SessionHandler(new SessionHandler.SessionListener() {
				@Override
				public void OnReceived() {
					new BusinessNameUpdater(onPostExecute, context).execute(params[0], params[1]);
				}
			}, context).handle();

			// This task reports nothing here. The renewed-session retry delivers the real reply.
			responseString = null;
		}

		return responseString;
	}

	/**
	 * Falls back to an empty string when no "id" preference exists, so the encode call above
	 * always gets a non-null value.
	 */
	@NonNull
	public String getUserId() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPreferences.getString("id", "");
	}

	@Override
	protected void onPostExecute(String s) {
		// A null reply, from a failed request or a pending retry, leaves the callback uncalled.
		if (s != null)
			onPostExecute.onPostExecute(s);
	}
}
