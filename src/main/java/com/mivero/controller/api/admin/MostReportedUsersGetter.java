/*
 * Fetches one page of the most-reported-users list on a background thread, using the admin id from
 * the manager's getMyUserId and the cached "session" value. A valid reply is parsed into a list of
 * UserEntity. A "notValid" reply passes control to SessionHandler, and its listener re-runs the
 * task for the same offset. Only a non-null list reaches the callback on the main thread.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.UserEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MostReportedUsersGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {
	private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;
	private final Context context;

	public MostReportedUsersGetter(OnPostExecute<ArrayList<UserEntity>> onPostExecute, Context activity) {
		this.onPostExecute = onPostExecute;
		// The application context is stored so that the task keeps no activity reference while it
		// runs.
		context = activity.getApplicationContext();
	}

	@Override
	protected ArrayList<UserEntity> doInBackground(String... params) {
		// Remains null for a null reply and for "notValid", and in both cases the callback is
		// skipped.
		ArrayList<UserEntity> response = null;

		URL url = null;
		try {
			// With limit=50, an offset of "0" returns entries 1 to 50 and "50" returns entries 51
			// to 100. The offset is inserted unencoded, so it should be a plain number.
			url = new URL("http://citydirectory.example/m/admin/" + MiveRoManager.getInstance(context).getMyUserId() + "/user/report/list?limit=50&offset=" + params[0]);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		String responseString = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));
		if (responseString != null) {
			if (!responseString.equals("notValid")) {
				response = JsonParser.parseMostBlockedUsers(responseString);
			} else {
				// Session expired: renew it, then retry the same request
				new SessionHandler(new SessionHandler.SessionListener() {
					@Override
					public void OnReceived() {
						// Repeats the request with the original offset once the session has been
						// renewed.
						new MostReportedUsersGetter(onPostExecute, context).execute(params[0]);
					}
				}, context).handle();
			}
		}

		return response;
	}

	@Override
	protected void onPostExecute(ArrayList<UserEntity> userEntities) {
		// An absent list is never reported to the caller.
		if (userEntities != null)
			onPostExecute.onPostExecute(userEntities);
	}
}
