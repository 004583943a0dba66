/*
 * Sends a chat message from params[0] to params[1] with the text in params[2], and gives the
 * server's raw reply to the callback. Only the content is URL-encoded; the two user ids go into
 * the URL as given. A "notValid" reply makes SessionHandler run a new task with the same values
 * and callback, so the caller hears from that task instead.
 */
package com.mivero.controller.api.message;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class MessageSender extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;
    public MessageSender(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute=onPostExecute;
        this.context=context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Encoding keeps the text from splitting the query: "see you & me" becomes
            // "see+you+%26+me".
            url = new URL("http://api.example/m/message/add?sender-user-id=" + params[0] + "&receiver-user-id="+params[1]+"&content="+encodeQueryValue(params[2]));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url,MiveRoManager.getInstance(context).getSession());
        if(result==null) {       //request failed!
            return null;
        }else if(result.equals("notValid")){//session expired
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The fourth argument is the session read when the listener fires, that is,
                    // after renewal.
                    new MessageSender(onPostExecute,context).execute(params[0],params[1],params[2],MiveRoManager.getInstance(context).getSession());
                }
            },context).handle();
            return null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result){
        if(result!=null) {
            onPostExecute.onPostExecute(result);
        }
    }

    /**
     * Returns null for null input; every Java platform supports UTF-8, so the checked exception is
     * only rethrown unchecked.
     */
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
