/*
 * Runs the positive action of a confirmation dialog for one of three screens, chosen by type.
 * fragment and context are held as Object and cast in the matching case, so the caller must pair
 * them with the right type or a ClassCastException follows. Each case dismisses the dialog before
 * starting its work.
 */
package explorer.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.base.BaseFragment;
import explorer.ExplorerPresenter;
import explorer.HideProgressResponseCallback;
import app.top.RefreshFallbackCallback;
import app.top.TopPresenter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.top.TopFragment;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    // Selects which fragment's confirmation this listener handles
    public final int type;
    public final Object fragment;
    public final Object context;

    public ConfirmDialogListener(BaseFragment baseFragment, Object context, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            // Type 0 ends the journey held in context. The explorer's progress bar stays visible
            // until HideProgressResponseCallback runs, and the check-ins list is redrawn right
            // away without waiting for the server.
            case 0: {
                ExplorerFragment explorerFragment = (ExplorerFragment) this.fragment;
                JourneyEntity journeyEntity = (JourneyEntity) this.context;
                dialogInterface.dismiss();
                explorerFragment.pbMain.setVisibility(View.VISIBLE);
                ExplorerPresenter explorerPresenter = explorerFragment.presenter;
                String id = journeyEntity.getId();
                explorerPresenter.journeyRepository.endJourney(id, new HideProgressResponseCallback(explorerPresenter, true));
                explorerFragment.checkinsAdapter.notifyDataSetChanged();
                break;
            }
            // Type 1: context is a journey, and the home screen's navigator opens the journey
            // start screen for it.
            case 1: {
                DynamicHomeFragment dynamicHomeFragment = (DynamicHomeFragment) this.fragment;
                JourneyEntity journeyEntity = (JourneyEntity) this.context;
                dialogInterface.dismiss();
                dynamicHomeFragment.navigator.openJourneyStart(dynamicHomeFragment.getActivity(), journeyEntity);
                break;
            }
            // Any other type: context is a check-in id string. The top screen's presenter deletes
            // that top check-in, and RefreshFallbackCallback gets the result.
            default: {
                TopFragment topFragment = (TopFragment) this.fragment;
                String checkinId = (String) this.context;
                dialogInterface.dismiss();
                TopPresenter topPresenter = topFragment.presenter;
                topPresenter.socialRepository.deleteTopCheckin(checkinId, new RefreshFallbackCallback(topPresenter, topPresenter.view));
                break;
            }
        }
    }
}
