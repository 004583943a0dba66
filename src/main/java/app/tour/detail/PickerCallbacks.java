/*
 * Serves a conversation list, a tour screen and a foreign tour details binder, with the target
 * type chosen by which callback runs. A conversation tap opens that conversation for a result, a
 * submitted discount code opens the tour's order URL, and an entity query moves the details banner
 * to a photo index. Each method casts target without checks, so an instance only works for the
 * callbacks that match its target.
 */
package app.tour.detail;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.common.dialog.DiscountCodeDialog;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.youtomail.ConversationListActivity;
import com.mivero.ui.youtomail.adapter.ConversationListAdapter;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import com.google.gson.Gson;

import app.callbacks.EntityQueryCallback;

import app.navigation.ScreenNavigator;
import app.wallet.dialogs.DeleteShebaDialog;


/**
 * A multi-purpose callback whose target type depends on which interface method is called. (The
 * picture selector's own media-loaded callback, merged in here, is left to the served library.)
 */
public final class PickerCallbacks implements EntityQueryCallback, DiscountCodeDialog.DiscountCodeCallback, DeleteShebaDialog.Listener, ConversationListAdapter.OnConversationClickListener {
    public final Object target;

    public PickerCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(ConversationEntity conversationEntity, int position) {
        // The conversation goes as JSON along with its list position and a request flag of false,
        // and the result returns under the EDIT_CONVERSATION request code.
        ComponentActivity activity = (ConversationListActivity) target;
        activity.startActivityForResult(new Intent(activity, ConversationActivity.class)
                .putExtra("conversation-entity", new Gson().toJson(conversationEntity)).putExtra("position", position)
                .putExtra("request", false), ConstRequest.EDIT_CONVERSATION);
    }

    @Override
    public void submitCode(String code) {
        TourNewActivity activity = (TourNewActivity) target;
        TourNewEntity tourNewEntity = activity.tourNewEntity;
        ScreenNavigator navigator;
        String orderUrl;
        // The new tour entity wins: if tourNewEntity is set, its URL info is used even when
        // tourEntity is also set; if both are null, nothing opens. The code itself is not read.
        if (tourNewEntity != null) {
            navigator = activity.navigator;
            orderUrl = tourNewEntity.getTourUrlInfo().getOrderUrl();
        } else {
            TourEntity tourEntity = activity.tourEntity;
            if (tourEntity == null) {
                return;
            }
            navigator = activity.navigator;
            orderUrl = tourEntity.getOrderUrl();
        }
        navigator.openUrl(activity, orderUrl);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String str, int i) {
        ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
        // The banner position and photoPosition are set together so the stored index matches the
        // page shown.
        binder.binding.bannerView.setCurrentPosition(i, true);
        binder.photoPosition = i;
    }
}
