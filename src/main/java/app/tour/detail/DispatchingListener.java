package app.tour.detail;

import android.view.View;

import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.views.WorkaroundMapFragment;

import app.sheba.adapters.EditableShebaAdapter;
import app.sheba.adapters.WalletRequestAdapter;

import java.util.ArrayList;

/**
 * One listener class for several interfaces; target is cast to whatever type the called method
 * expects, so each instance must be built with a matching target. (Library callbacks merged in
 * here are left to their libraries.)
 */
public final class DispatchingListener implements WorkaroundMapFragment.OnTouchActionListener, CollectionsDialog.CollectionsCallback, WalletRequestAdapter.WalletRequestListener,
        EditableShebaAdapter.ShebaEditListener {
    public final int type;
    public final Object target;

    public DispatchingListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void submitItems(ArrayList list) {
        CollectionsDialog collectionsDialog = (CollectionsDialog) target;
        collectionsDialog.dismiss();
    }

    @Override
    public void onTouchAction(int action) {
        ((TourDetailBinder) target).contentBinding.scrollView.requestDisallowInterceptTouchEvent(action != 1);
    }
}
