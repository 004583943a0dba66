/*
 * Reports a business's status to the admin "/status" endpoint on a background thread, using the
 * user id from preferences and the cached "session" value. A "notValid" reply renews the session
 * through SessionHandler, and its listener re-runs the task with all four params. Null results
 * show a server-error toast, and other results go to the callback.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class EditVotesUpdater extends AsyncTask<String, String, String> {
	/**
	 * Despite its name, this field holds the application context taken in the constructor.
	 */
	private final Context activity;
	private final OnPostExecute<String> onPostExecute;

	public EditVotesUpdater(Context activity, OnPostExecute<String> onPostExecute) {
		this.activity = activity.getApplicationContext();
		this.onPostExecute = onPostExecute;
	}

	@Override
	protected String doInBackground(String... params) {
		URL url = null;
		try {
			// The URL order differs from the param order: params[0] is the business id, params[1]
			// "moved", params[2] "closed" and params[3] "duplicate". So execute(id, "1", "0", "0")
			// sends closed=0, duplicate=0 and moved=1. The values are not encoded.
			url = new URL("http://citydirectory.example/m/admin/update/business/" + params[0] + "/status?userID=" + getUserId() + "&closed=" + params[2] + "&duplicate=" + params[3] + "&moved=" + params[1]);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		String responseString = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));
		if (responseString == null) {
			responseString = null;
		} else if (responseString.equals("notValid")) {
			// Session expired: renew it, then retry the same request
			new SessionHandler(new SessionHandler.SessionListener() {
				@Override
				public void OnReceived() {
					new EditVotesUpdater(activity, onPostExecute).execute(params[0], params[1], params[2], params[3]);
				}
			}, activity).handle();

			// The toast in onPostExecute therefore also appears during session renewal, before the
			// retried task reports.
			responseString = null;
		}

		return responseString;
	}

	/**
	 * Returns the "id" preference, or an empty string when it is unset.
	 */
	@NonNull
	public String getUserId() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return sharedPreferences.getString("id", "");
	}

	@Override
	protected void onPostExecute(String s) {
		// The null check on the context guards the Toast call, and s == null covers both network
		// failure and renewal.
		if (s == null && activity != null)
			Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();

		if (s != null)
			onPostExecute.onPostExecute(s);
	}
}
