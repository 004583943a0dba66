/*
 * Sends a claim-status request for a business on a background thread, with params[0] as the
 * business id and params[1] as the user id. Here the user id comes from the caller, not from
 * preferences. The request carries the cached "session" value, and a "notValid" reply makes
 * SessionHandler renew the session and start an identical task. onPostExecute shows a server-error
 * toast for null and forwards non-null replies.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ClaimApprover extends AsyncTask<String, String, String> {
	private final Context context;
	private final OnPostExecute<String> onPostExecute;

	/**
	 * The constructor takes the context first and the callback second.
	 */
	public ClaimApprover(Context activity, OnPostExecute<String> onPostExecute) {
		this.context = activity.getApplicationContext();
		this.onPostExecute = onPostExecute;
	}

	@Override
	protected String doInBackground(String... params) {
		URL url = null;
		try {
			url = new URL("http://citydirectory.example/m/business/" + params[0] + "/claim/status?userID=" + params[1]);
		} catch (MalformedURLException e) {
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
					new ClaimApprover(context, onPostExecute).execute(params[0], params[1]);
				}
			}, context).handle();

			// Because null is returned while renewal runs, onPostExecute below shows the error
			// toast even though a retry is on its way.
			responseString = null;
		}

		return responseString;
	}

	@Override
	protected void onPostExecute(String s) {
		// The toast needs a context, which is the stored application context, so it can be shown
		// without the activity.
		if (s == null && context != null)
			Toast.makeText(context, R.string.server_error, Toast.LENGTH_SHORT).show();

		if (s != null)
			onPostExecute.onPostExecute(s);
	}
}
