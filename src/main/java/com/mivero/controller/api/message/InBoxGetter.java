/*
 * Loads the inbox of the user id in params[0] in the background and turns the reply into Dialog
 * objects for the callback. JsonParser.parseDialogs receives the MiveRoManager as well as the raw
 * text. A failed request yields null and no callback. "notValid" hands off to SessionHandler,
 * which reruns a fresh task for the same user with the same callback.
 */
package com.mivero.controller.api.message;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.ui.notification.chat.data.model.Dialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class InBoxGetter extends AsyncTask<String, String, ArrayList<Dialog>> {

    private final OnPostExecute<ArrayList<Dialog>> onPostExecute;
    private final Context context;
    public InBoxGetter(OnPostExecute<ArrayList<Dialog>> onPostExecute, Context context) {
        this.onPostExecute=onPostExecute;
        this.context=context.getApplicationContext();
    }

    @Override
    protected ArrayList<Dialog> doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://api.example/m/message/inbox?user-id=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        // The session is read from the manager's cache under the key "session".
        String result = ApiUtils.sendRequestToApiAndGetResult(url,miveRoManager.getCache("session"));
        if(result==null) {       //request failed!
            return null;
        }else if(result.equals("notValid")){//session expired
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new InBoxGetter(onPostExecute,context).execute(params[0]);
                }
            },context).handle();
            return null;
        }
        // Reached only with a reply that is neither null nor "notValid"; whatever parseDialogs
        // returns is passed on, and onPostExecute forwards it only when not null.
        return JsonParser.parseDialogs(result,miveRoManager);
    }

    @Override
    protected void onPostExecute(ArrayList<Dialog> userEntities){
        if(userEntities!=null) {
            onPostExecute.onPostExecute(userEntities);
        }
    }
}
