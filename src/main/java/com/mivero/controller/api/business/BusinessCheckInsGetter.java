/*
 * Loads one page of check-ins for a business in the background and hands the parsed list to the
 * callback. params[0] is the business id and params[1] the offset. The page size is fixed at 30
 * and the user id comes from the manager, so a caller pages by stepping the offset: 0, 30, 60. A
 * "notValid" reply starts SessionHandler, whose listener reruns the same page in a new task.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class BusinessCheckInsGetter extends AsyncTask<String,String,ArrayList<RecentActivityEntity>> {

    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;
    private final Context context;

    public BusinessCheckInsGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context) {
        this.onPostExecute=onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(final String... params) {
        ArrayList<RecentActivityEntity> businessCheckInsItems = null;
        MiveRoManager manager = MiveRoManager.getInstance(context);

        URL url = null;
        try {
            url = new URL("http://service.example/m/checkin/get/business/" + params[0]+"?offset="+params[1]+"&limit=30&user-id="+manager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url,manager.getSession());
        if (result!=null){
            if (result.equals("notValid")){
                SessionHandler handler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new BusinessCheckInsGetter(onPostExecute, context).execute(params[0],params[1]);
                    }
                },context);
                handler.handle();
            }else
                businessCheckInsItems = JsonParser.parseCheckInItems(result);
        }


        // Null whenever the request failed, the reply was "notValid" or the parser returned null.
        return businessCheckInsItems;
    }

    @Override
    protected void onPostExecute(ArrayList<RecentActivityEntity> checkInBusinessItems) {
        // A null list is dropped without notice, so the callback only ever receives a parsed page.
        if (checkInBusinessItems!=null)
            onPostExecute.onPostExecute(checkInBusinessItems);
    }
}
