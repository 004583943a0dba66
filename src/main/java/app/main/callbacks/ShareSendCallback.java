/*
 * Finishes a share send: on success it shows a fixed toast message and marks the recipient row as
 * sent. The row is found by the position kept in the originating SendMessageCallback.
 */
package app.main.callbacks;

import com.mivero.ui.common.adapter.ShareUsersAdapter;
import com.mivero.ui.common.dialog.ShareSheetFragment;

import app.api.ApiCallback;
import util.Toasts;

public class ShareSendCallback extends ApiCallback {

    public final SendMessageCallback sender;

    public ShareSendCallback(SendMessageCallback sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        ShareSheetView view = sender.presenter.host;
        int position = sender.position;
        ShareSheetFragment fragment = (ShareSheetFragment) view;
        Toasts.showToast(fragment.getActivity(),
                "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
        // mark the recipient row as sent
        ShareUsersAdapter adapter = fragment.shareUsersAdapter;
        // Only that one row is rebound, so other rows keep their state; the view host must be a
        // ShareSheetFragment for the cast above.
        adapter.sentStates.put(position, Boolean.TRUE);
        adapter.notifyItemChanged(position);
    }

}
