/*
 * Shows a conversation count. On success it reads the count from the CountResponse and passes it
 * to the list screen, which must be a ConversationListActivity for the cast to succeed.
 */
package conversations;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.ui.youtomail.ConversationListActivity;

public class ConversationCountCallback extends ApiCallback {
    public final ConversationListPresenter presenter;

    public ConversationCountCallback(ConversationListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        CountResponse response = (CountResponse) o;
        int count = response.getCount();
        ((ConversationListActivity) presenter.view).setCount(count);
    }
}
