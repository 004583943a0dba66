/*
 * Fetches a user's bookmarked items on a background thread and delivers the parsed list to the
 * caller's callback on the UI thread. doInBackground builds the request from the user id in
 * params[0], sends it with the manager's stored session and parses the reply. A "notValid" reply
 * goes to SessionHandler, whose listener starts a fresh task with the same id once a session is
 * obtained. onPostExecute forwards a non-null list and otherwise shows an error toast.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.BookmarkedItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class BookmarkedGetter extends AsyncTask<String,String,ArrayList<BookmarkedItem>> {
    private final OnPostExecute<ArrayList<BookmarkedItem>> onPostExecute;
    private final Context context;

    public BookmarkedGetter(OnPostExecute<ArrayList<BookmarkedItem>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Only the application context is kept, so the task does not hold on to the caller's
        // activity; the retry task is built from it as well.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<BookmarkedItem> doInBackground(final String... params) {
        ArrayList<BookmarkedItem> bookmarkedItems = null;
        URL url = null;

        try {
            url = new URL("http://service.example/m/profile/user/" + params[0] + "/bookmark");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String result = ApiUtils.sendRequestToApiAndGetResult(url,miveRoManager.getSession());

        if (result!=null) {
            // "notValid" means the session was rejected. A new task is needed because an AsyncTask
            // instance can run only once, and this one still returns null, so its own
            // onPostExecute shows the toast.
            if (result.equals("notValid")){
                SessionHandler handler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new BookmarkedGetter(onPostExecute,context).execute(params[0]);
                    }
                },context);
                handler.handle();
            }else
                bookmarkedItems = JsonParser.parseBookmarkedItems(result);
        }

        return bookmarkedItems;
    }

    @Override
    protected void onPostExecute(ArrayList<BookmarkedItem> checkInBusinessItems) {
        if (checkInBusinessItems!=null)
            onPostExecute.onPostExecute(checkInBusinessItems);
        else if (context!=null){
            Toast.makeText(context, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
        }
    }
}
