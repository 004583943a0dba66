/*
 * Fills a FragmentCompetitionLeader's competitionsAdapter from a competitions response, replacing
 * the entries it held, and installs the adapter's click listener.
 */
package app.leader;

import app.api.ApiCallback;
import app.listeners3.AppCallbacks;

import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.response.CompetitionsResponse;
import com.mivero.ui.leader.adapter.CompetitionsAdapter;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;

import java.util.ArrayList;

public class CompetitionsCallback extends ApiCallback {

    public final CompetitionPresenter presenter;

    public CompetitionsCallback(CompetitionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object data) {
        CompetitionsResponse response = (CompetitionsResponse) data;
        CompetitionView view = presenter.view;
        ArrayList<CompetitionEntity> competitions = response.getCompetitions();
        FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) view;
        CompetitionsAdapter adapter = fragment.competitionsAdapter;
        // Clearing and notifying first makes each response replace the list instead of appending
        // to it.
        adapter.entities.clear();
        adapter.notifyDataSetChanged();
        CompetitionsAdapter competitionsAdapter = fragment.competitionsAdapter;
        // size is read after the clear, so it is 0 and the range insert starts at the top; for
        // example, 5 competitions notify insertion of 5 items at position 0.
        if (competitions.size() != 0) {
            int size = competitionsAdapter.entities.size();
            competitionsAdapter.entities.addAll(competitions);
            competitionsAdapter.notifyItemRangeInserted(size, competitions.size());
        }
        // Set on every success, even when the list is empty.
        fragment.competitionsAdapter.clickListener = new AppCallbacks(fragment, 12);
    }


}
