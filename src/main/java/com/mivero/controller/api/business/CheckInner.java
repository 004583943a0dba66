/*
 * Sends a check-in request on a background thread and hands the server's reply to a callback on
 * the UI thread. The request carries a tag, user id and coordinates, plus an optional tip and
 * public flag. If the server answers "notValid", the session is refreshed through SessionHandler
 * and the same task is rerun with the same parameters. A successful check-in clears the user's
 * cached check-in entry and records that the first check-in has happened.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class CheckInner extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public CheckInner(Context context,OnPostExecute<String> onPostExecute){
        this.onPostExecute=onPostExecute;
        // The application context is stored because it is reused later, when the retry task is
        // built after a session refresh.
        this.context=context.getApplicationContext();
    }
    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Params go in this order: tag, user id, latitude, longitude, optional tip, optional
            // public flag. The tip is added only when it is present and non-empty, and it is
            // URL-encoded, so "a b" becomes "a+b".
            url = new URL("https://api.example/m/checkin/add/new?tag=" + params[0] +
                    "&userID="+params[1]+"&latitude="+params[2]+
                    "&longitude="+params[3] +
                    (params.length>4&&!"".equals(params[4])?"&tip="+encodeQueryValue(params[4]): "") +
                    (params.length>5? "&public="+params[5]:""));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }


        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        String result = ApiUtils.sendRequestToApiAndGetResult(url,miveRoManager.getCache("session"));
        if(result==null) {       //request failed!
            return null;
        }else if(result.equals("notValid")){//session expired
            // This task returns null here. The retry task, started once the session is refreshed,
            // passes its result to the same callback.
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new CheckInner(context,onPostExecute).execute(params);
                }
            },context).handle();

            return null;
        }else{
            SharedPreferences prefs = context.getSharedPreferences(
                    "first", Context.MODE_PRIVATE);
            // The cache key is the user's id followed by "checkin". Writing an empty string to it
            // clears that user's cached check-in entry.
            miveRoManager.putToCache(miveRoManager.getMyUserId()+"checkin", "");
            prefs.edit().putBoolean("first-checkin",false).commit();
            return result;
        }
    }

    @Override
    protected void onPostExecute(String result){
        // A null result, from a failed request or an expired session, skips the callback.
        if(result!=null) {
            onPostExecute.onPostExecute(result);
        }
    }

    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
