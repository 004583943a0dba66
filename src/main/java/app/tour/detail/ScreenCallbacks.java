/*
 * One object implements several listener interfaces and holds an untyped target; each callback
 * casts that target to the screen type it serves. A call made on an instance built for another
 * screen therefore throws ClassCastException. A price range change updates the filter screen's
 * labels and bounds, and a picked date range is stored on the request filter dialog. A tapped
 * message opens its first attachment, and a tapped conversation starts the conversation screen for
 * a result.
 */
package app.tour.detail;

import android.content.Intent;

import app.calendar.SelectedDate;
import datepicker.DatePickerBuilder;
import app.range.RangeListener;
import app.wallet.dialogs.RechargeDialogFragment;
import app.wallet.dialogs.RequestFilterDialogFragment;

import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;
import com.mivero.ui.common.dialog.TourPermissionDialog;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.ui.youtomail.ConversationsRequestActivity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.adapter.ConversationListAdapter;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import app.media2.ImageUtils;

// Shared callback: each listener method casts the target to the screen it belongs to (the
// picture selector's and player's own callbacks, merged in here, are left to their libraries)
public final class ScreenCallbacks implements TourPermissionDialog.TourListener, RangeListener, RechargeDialogFragment.RechargeListener, ConversationListAdapter.OnConversationClickListener, ConversationAdapter.ActionListener, DatePickerBuilder.DateRangeListener {
    /**
     * Its runtime type must match whichever callback is invoked: the filter activity, the filter
     * dialog, the conversation screen or the request list.
     */
    public final Object target;

    public ScreenCallbacks(Object target) {
        this.target = target;
    }

    public void onRangeChanged(Number min, Number max) {
        TourFilterActivity tourFilterActivity = (TourFilterActivity) this.target;
        // Both bounds are cut to long by longValue, so 12.9 becomes 12 before it is formatted and
        // stored.
        tourFilterActivity.tvMinPrice.setText(ImageUtils.formatPrice(min.longValue()));
        tourFilterActivity.tvMaxPrice.setText(ImageUtils.formatPrice(max.longValue()));
        tourFilterActivity.minPrice = min.longValue();
        tourFilterActivity.maxPrice = max.longValue();
        // The new bounds are stored before selectPriceRange is called with an empty string, so
        // that call sees them. The flag is set only after the call.
        tourFilterActivity.selectPriceRange("");
        tourFilterActivity.isChangePricePicker = true;
    }

    @Override
    public void onDateRangeSelected(SelectedDate startDate, SelectedDate endDate) {
        RequestFilterDialogFragment requestFilterDialogFragment = (RequestFilterDialogFragment) this.target;
        // The range is shown first and then kept on the dialog. Both dates are stored as given,
        // with no check on their order.
        requestFilterDialogFragment.showDateRange(startDate, endDate);
        requestFilterDialogFragment.startDate = startDate;
        requestFilterDialogFragment.endDate = endDate;
    }

    /** A tap on a message opens its attachment (see openAttachment). */
    public void onMessageClick(MessageEntity messageEntity) {
        openAttachment(messageEntity);
    }

    public void openAttachment(MessageEntity messageEntity) {
        ConversationActivity conversationActivity = (ConversationActivity) this.target;
        int i = ConversationActivity.DEFAULT_OFFSET;
        Objects.requireNonNull(conversationActivity);
        // A null or empty attachment list does nothing. Only attachment 0 is examined, and any
        // type other than POST or JOURNEY is ignored.
        if (messageEntity.getAttachments() != null && messageEntity.getAttachments().size() != 0) {
            // The type string is compared to the enum constant's name with equals, so it must
            // match exactly, including case.
            if (messageEntity.getAttachments().get(0).getType().equals(AttachmentType.POST.name())) {
                conversationActivity.appComponent.openPost(conversationActivity, messageEntity.getAttachments().get(0).getPost().getId(), true);
            } else if (messageEntity.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name())) {
                // openJourneys takes a list, so the single journey is wrapped in a one-element
                // list.
                ArrayList<JourneyEntity> arrayList = new ArrayList<>();
                arrayList.add(messageEntity.getAttachments().get(0).getJourney());
                conversationActivity.appComponent.openJourneys(conversationActivity, arrayList);
            }
        }
    }

    /**
     * Passes the conversation to the next screen as JSON together with its list position. Request
     * code EDIT_CONVERSATION identifies this result when it comes back.
     */
    @Override
    public void onItemClick(ConversationEntity conversationEntity, int i) {
        ConversationsRequestActivity conversationsRequestActivity = (ConversationsRequestActivity) this.target;
        int defaultPage = ConversationsRequestActivity.defaultPage;
        Objects.requireNonNull(conversationsRequestActivity);
        // Along with the JSON and the position, the extra request is set to true for the
        // conversation screen.
        Intent putExtra = new Intent(conversationsRequestActivity, ConversationActivity.class).putExtra("conversation-entity", new Gson().toJson(conversationEntity)).putExtra("position", i).putExtra("request", true);
        conversationsRequestActivity.startActivityForResult(putExtra, ConstRequest.EDIT_CONVERSATION);
    }
}
