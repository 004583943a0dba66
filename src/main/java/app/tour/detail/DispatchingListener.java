package app.tour.detail;

import android.view.View;

import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.views.WorkaroundMapFragment;
import com.luck.picture.lib.PictureExternalPreviewActivity;

import app.sheba.adapters.EditableShebaAdapter;
import app.sheba.adapters.WalletRequestAdapter;

import java.util.ArrayList;

/**
 * One listener class for several interfaces; target is cast to whatever type the called method
 * expects, so each instance must be built with a matching target.
 */
public final class DispatchingListener implements WorkaroundMapFragment.OnTouchActionListener, CollectionsDialog.CollectionsCallback, WalletRequestAdapter.WalletRequestListener,
        EditableShebaAdapter.ShebaEditListener, bf.c_2.b_2, ho.i_2, zt.g_2.c_2 {
    public final int type;
    public final Object target;

    public DispatchingListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(View view, float x, float y) {
        PictureExternalPreviewActivity.b_2 previewAdapter = (PictureExternalPreviewActivity.b_2) target;
        previewAdapter.this$0.finish();
        PictureExternalPreviewActivity pictureExternalPreviewActivity = previewAdapter.this$0;
        pictureExternalPreviewActivity.g0();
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

    @Override
    public void r(bf.c0.b_2 listener) {
        // Type 4 passes the target straight on; every other type reads fields from it as state.
        switch (type) {
            case 4:
                listener.h((bf.a0_2) target);
                return;
            default:
                bf.p_2.a_2 state = (bf.p_2.a_2) target;
                listener.B(state.m, state.a.e);
                return;
        }
    }
}
