/*
 * Handles a successful groups response for the broadcast screen: it reveals the request section,
 * copies each group into the activity's groups list and fills the group spinner with the group
 * names. The spinner's item listener gets the same response list, so spinner position i and list
 * index i name the same group.
 */
package app.broadcast;

import android.view.View;
import android.widget.ArrayAdapter;

import app.api.ApiCallback;
import listeners.BroadcastGroupSelectListener;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BroadcastGroupsResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

public class BroadcastGroupsCallback extends ApiCallback<BroadcastGroupsResponse> {

    public final BroadcastPresenter presenter;

    public BroadcastGroupsCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BroadcastGroupsResponse groupsResponse) {
        ((AdminBroadcastActivity)presenter.view).llRequest.setVisibility(View.VISIBLE);
        // items is sized to the response, so an empty response leaves an empty spinner while the
        // request section is still shown.
        String[] items = new String[groupsResponse.getGroups().size()];
        for(int i=0; i< groupsResponse.getGroups().size(); i++){
            ((AdminBroadcastActivity)presenter.view).groups.add(groupsResponse.getGroups().get(i));
            items[i] = groupsResponse.getGroups().get(i).getName();
        }
        ArrayAdapter<String> adapter
                = new ArrayAdapter<>(((AdminBroadcastActivity)presenter.view),
                R.layout.spinner_text,
                items);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        ((AdminBroadcastActivity)presenter.view).spGroup.setAdapter(adapter);
        ((AdminBroadcastActivity)presenter.view).spGroup.setOnItemSelectedListener(new BroadcastGroupSelectListener(((AdminBroadcastActivity)presenter.view), groupsResponse.getGroups()));
    }
}
