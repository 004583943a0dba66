package app.tour.detail;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.mivero.R;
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
import com.luck.picture.lib.PictureSelectorActivity;

import app.callbacks.EntityQueryCallback;

import app.navigation.ScreenNavigator;
import app.wallet.dialogs.DeleteShebaDialog;

import java.util.List;

/**
 * A multi-purpose callback whose target type depends on which interface method is called.
 */
public final class PickerCallbacks implements EntityQueryCallback, DiscountCodeDialog.DiscountCodeCallback, DeleteShebaDialog.Listener, ConversationListAdapter.OnConversationClickListener, eo.e {
    public final Object target;

    public PickerCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(ConversationEntity conversationEntity, int position) {
        ComponentActivity activity = (ConversationListActivity) target;
        activity.startActivityForResult(new Intent(activity, ConversationActivity.class)
                .putExtra("conversation-entity", new Gson().toJson(conversationEntity)).putExtra("position", position)
                .putExtra("request", false), 29);
    }

    /**
     * Merges the newly loaded media into the picker list, skipping the update if the activity is
     * finishing or has no adapter.
     */
    @Override
    public void c(List folders, int imagesTotal, boolean directlyReturnCamera) {
        PictureSelectorActivity activity = (PictureSelectorActivity) target;
        if (!activity.isFinishing()) {
            activity.N();
            if (activity.W != null) {
                boolean sameFirstMedia = true;
                activity.j = true;
                // An empty result with the direct-camera flag set goes straight to the camera
                // path.
                if (directlyReturnCamera && folders.size() == 0) {
                    activity.k0();
                } else {
                    int currentSize = activity.W.g();
                    int resultSize = folders.size();
                    // The running loaded count is increased by the current size and then compared
                    // against the result size.
                    int oldListSize = activity.f0 += currentSize;
                    // Results smaller than the current list leave the adapter unchanged.
                    if (resultSize >= currentSize) {
                        // When the list grows and the first item differs, the new items are
                        // appended; otherwise the whole list is replaced.
                        if (currentSize > 0 && currentSize < resultSize && oldListSize != resultSize) {
                            wn.a_2 newFirst = (wn.a_2) folders.get(0);
                            kn.d_2 adapter = activity.W;
                            wn.a_2 oldFirst;
                            if (adapter.g() > 0) {
                                oldFirst = adapter.d.get(0);
                            } else {
                                oldFirst = null;
                            }
                            // compare the first loaded item with the one already shown, by path or by file name
                            if (oldFirst != null && newFirst != null) {
                                if (!oldFirst.b.equals(newFirst.b)) {
                                    // Items with different paths still count as the same when both
                                    // pass the R check, both paths are non-empty, and their file
                                    // names match. For example, "a/x.jpg" and "b/x.jpg" both give
                                    // "x.jpg".
                                    if (o4.b_2.R(newFirst.b) && o4.b_2.R(oldFirst.b) && !TextUtils.isEmpty(newFirst.b)
                                            && !TextUtils.isEmpty(oldFirst.b)) {
                                        String newPath = newFirst.b;
                                        String newName = newPath.substring(newPath.lastIndexOf("/") + 1);
                                        String oldPath = oldFirst.b;
                                        if (!newName.equals(oldPath.substring(oldPath.lastIndexOf("/") + 1))) {
                                            sameFirstMedia = false;
                                        }
                                    } else {
                                        sameFirstMedia = false;
                                    }
                                }
                            } else {
                                sameFirstMedia = false;
                            }
                            if (!sameFirstMedia) {
                                activity.W.d().addAll(folders);
                            } else {
                                activity.W.a(folders);
                            }
                        } else {
                            activity.W.a(folders);
                        }
                    }
                    // An empty adapter shows the no-data placeholder.
                    if (activity.W.h()) {
                        activity.p0(activity.getString(R.string.picture_empty), R.drawable.picture_icon_no_data);
                    } else {
                        activity.g0();
                    }
                }
            }
        }
    }

    @Override
    public void submitCode(String str) {
        TourNewActivity activity = (TourNewActivity) target;
        TourNewEntity tourNewEntity = activity.tourNewEntity;
        ScreenNavigator navigator;
        String orderUrl;
        // The newer tour entity is preferred. When neither entity is loaded, nothing opens and the
        // code is ignored.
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
        binder.binding.viewPager.l(i);
        binder.currentPosition = i;
    }
}
