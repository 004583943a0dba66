/*
 * Acts on the item picked from an admin journey row's popup menu by comparing it, by reference,
 * with four menu items captured when the menu was built. The four actions are: open the journey,
 * delete it, make it a top journey, or add it to a collection. Each action reaches the
 * AdminJourneysActivity through a different listener of the adapter, cast to the router type whose
 * target it is.
 */
package app.listeners4;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.AdminJourneysActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;

import java.util.ArrayList;

import app.admin.presenter.JourneyNoOpCallback;
import app.admin.presenter.JourneySilentCallback;
import app.admin.presenter.JourneysController;
import app.base.BaseActivity;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DelegatingListener;
import app.dispatch2.ActivityDismissListener;

public final class JourneyMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AdminJourneysAdapter adapter;
    public final MenuItem collectionItem;
    public final MenuItem deleteItem;
    public final MenuItem firstItem;
    public final JourneyEntity journey;
    public final int position;
    public final MenuItem topItem;

    public JourneyMenuClickListener(AdminJourneysAdapter adapter, MenuItem firstItem, JourneyEntity journey, int position, MenuItem deleteItem, MenuItem topItem, MenuItem collectionItem) {
        this.adapter = adapter;
        this.firstItem = firstItem;
        this.journey = journey;
        this.position = position;
        this.deleteItem = deleteItem;
        this.topItem = topItem;
        this.collectionItem = collectionItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Items are matched by identity in separate ifs rather than else-ifs; the method returns
        // true even when none matches, so every click counts as handled.
        if (menuItem == this.firstItem) {
            BaseActivity activity = (AdminJourneysActivity) ((CallbackRouter) this.adapter.selectionListener).target;
            ArrayList<JourneyEntity> list = new ArrayList<>();
            list.add(this.journey);
            // The navigator is given a one-element list holding only this journey.
            activity.navigator.openJourneys(activity, list);
        }
        if (menuItem == this.deleteItem) {
            AdminJourneysActivity activity = (AdminJourneysActivity) ((DelegatingListener) this.adapter.actionListener).target;
            JourneysController controller = activity.controller;
            String id = this.journey.getId();
            // Deletion is sent to the repository and the row is removed from the activity's
            // adapter at once, without waiting for the callback; position is the index captured
            // when the menu was built.
            controller.journeyRepository.deleteJourneyByAdmin(id, new JourneyNoOpCallback(controller));
            AdminJourneysAdapter journeysAdapter = activity.adapter;
            journeysAdapter.journeys.remove(this.position);
            journeysAdapter.notifyItemRemoved(this.position);
        }
        if (menuItem == this.topItem) {
            JourneysController controller = ((AdminJourneysActivity) ((ActivityDismissListener) this.adapter.topJourneyListener).target).controller;
            String id = this.journey.getId();
            controller.journeyRepository.addTopJourney(id, new JourneySilentCallback(controller));
        }
        if (menuItem == this.collectionItem) {
            this.adapter.collectionCallback.onCollectionItemSelected(CollectionItemType.JOURNEY, this.journey.getId());
        }
        return true;
    }
}
