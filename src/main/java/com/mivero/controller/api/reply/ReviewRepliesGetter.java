/*
 * Fetches one page of replies to a review off the main thread and passes the parsed list to a
 * callback on the main thread. Answers other than "notValid" go through JsonParser. On "notValid",
 * SessionHandler renews the session and a new ReviewRepliesGetter repeats the request with the
 * same review ID, offset and limit. This task then returns null, so its callback stays silent.
 */
package com.mivero.controller.api.reply;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.ReplyItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ReviewRepliesGetter extends AsyncTask<String, String, ArrayList<ReplyItem>> {

    private final OnPostExecute<ArrayList<ReplyItem>> onPostExecute;
    private final Context context;

    public ReviewRepliesGetter(OnPostExecute<ArrayList<ReplyItem>> OnPostExecute, Context context) {
        this.onPostExecute = OnPostExecute;
        // The application context is stored, so no Activity reference is held while the task or
        // its retries run.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<ReplyItem> doInBackground(final String...params) {

        URL url = null;
        try {
            // params are review ID, offset and limit; ("15", "0", "10") gives
            // reviewID=15&offset=0&limit=10.
            url = new URL("http://cityguide.example/m/review/get/reply?reviewID=" + params[0] + "&offset=" +
                    params[1] + "&limit=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        if(result == null) return null;

        ArrayList<ReplyItem> replyItemArrayList=null;
        if(!result.equals("notValid"))

            replyItemArrayList = JsonParser.parseReplyEntities(result);


        // Session expired: renew it, then retry the request
        if(result.equals("notValid")){

            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // A new task is required because an AsyncTask instance runs only once.
                    new ReviewRepliesGetter(onPostExecute,context).execute(params[0],params[1],params[2]);

                }
            },context).handle();

        }



        return replyItemArrayList;
    }


    @Override
    protected void onPostExecute(ArrayList<ReplyItem> replyItems) {
        // A null list is dropped, so failures never reach the caller.
        if(replyItems != null){
            onPostExecute.onPostExecute(replyItems);
        }
    }


}
