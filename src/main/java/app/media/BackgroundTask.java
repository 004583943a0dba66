/*
 * Runnable that runs one of two jobs picked by kind, with its three Object fields cast to the
 * types that job needs. Kind 0 runs an upload ConnectTask and reports protocol or I/O failures to
 * the Upload2Service with a prefixed message. Every other kind refreshes the share sheet's user
 * search, but only if the search field still holds the query captured when the task was made. A
 * caller must pass owner, target and payload of the matching types, or the casts throw
 * ClassCastException.
 */
package app.media;

import android.text.Editable;

import app.dispatch2.ConnectTask;
import io.tus.java.client.ProtocolException;

import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.services.Upload2Service;
import com.mivero.ui.common.adapter.ShareUsersAdapter;
import com.mivero.ui.common.dialog.ShareSheetFragment;

import java.io.IOException;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;

    public BackgroundTask(Object owner, Object target, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly; any other value takes the share-search branch.
        switch (this.kind) {
            case 0:
                Upload2Service service = (Upload2Service) this.owner;
                ConnectTask task = (ConnectTask) this.target;
                UploadItem item = (UploadItem) this.payload;

                try {
                    task.execute();
                    return;
                } catch (ProtocolException protocolError) {
                    protocolError.printStackTrace();
                    // The "ProtocolException>" and "IOException>" prefixes tell the failure kind
                    // in the message the service receives.
                    service.handleUploadFailure(item, "ProtocolException>" + protocolError.getMessage());
                    protocolError.printStackTrace();
                    return;
                } catch (IOException ioError) {
                    service.handleUploadFailure(item, "IOException>" + ioError.getMessage());
                    ioError.printStackTrace();
                    return;
                }

            default:
                ShareSheetFragment fragment = (ShareSheetFragment) this.owner;
                String query = (String) this.target;
                Editable text = (Editable) this.payload;

                // only search if the text has not changed since this task was scheduled
                if (query.equals(fragment.etSearch.getText().toString())) {
                    ShareUsersAdapter adapter = fragment.shareUsersAdapter;
                    // The old results are cleared and the adapter notified before a new search
                    // starts, so stale users are not shown next to new ones.
                    adapter.users.clear();
                    adapter.notifyDataSetChanged();
                    // The stored query is read from the Editable payload, not from the query
                    // string compared above.
                    fragment.searchQuery = text.toString();
                    fragment.presenter.searchUsers(fragment.searchQuery, 0, 20);
                    return;
                }
        }
    }
}
