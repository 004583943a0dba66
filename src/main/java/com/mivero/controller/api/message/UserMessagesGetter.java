/*
 * Loads the conversation between user ids params[0] and params[1] and parses the reply with
 * JsonParser.parseMessages into Message objects for the callback. The session is read from the
 * manager's cache. A failed request returns null and no callback. On "notValid" SessionHandler
 * runs a new task with the same two ids and callback.
 */
package com.mivero.controller.api.message;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.ui.notification.chat.data.model.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class UserMessagesGetter extends AsyncTask<String, String, ArrayList<Message>> {

    private final OnPostExecute<ArrayList<Message>> onPostExecute;
    private final Context context;
    public UserMessagesGetter(OnPostExecute<ArrayList<Message>> onPostExecute, Context context) {
        this.onPostExecute=onPostExecute;
        this.context=context.getApplicationContext();
    }

    @Override
    protected ArrayList<Message> doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://api.example/m/message/user?user-id1=" + params[0] + "&user-id2="+params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));
        if(result==null) {       //request failed!
            return null;
        }else if(result.equals("notValid")){//session expired
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new UserMessagesGetter(onPostExecute,context).execute(params[0],params[1]);
                }
            },context).handle();
            return null;
        }
        // Reached only with a reply that is neither null nor "notValid"; a null parse result is
        // dropped by onPostExecute.
        return JsonParser.parseMessages(result);
    }

    @Override
    protected void onPostExecute(ArrayList<Message> userEntities){
        // Null stands for failure or a pending retry, so the callback only ever receives a parsed
        // list.
        if(userEntities!=null) {
            onPostExecute.onPostExecute(userEntities);
        }
    }
}
