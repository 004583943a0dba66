/*
 * Serves two click cases with one listener class, picked by kind. Kind 0 treats target as a
 * HomeDynamicAdapter.ApiHolder and value as an APiEntity; any other kind treats them as a
 * BoardAdapter and a UserEntity. A target or value of the wrong type fails with ClassCastException
 * at click time.
 */
package com.mivero.ui.home.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;

import app.callbacks.UserSelectCallback;
import app.feed.BoardAdapter;

import java.util.Objects;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public SwitchClickListener(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeDynamicAdapter.ApiHolder holder = (HomeDynamicAdapter.ApiHolder) this.target;
                APiEntity item = (APiEntity) this.value;
                // The holder's layout position is read at click time, so it matches the row's
                // current place in the list.
                holder.adapter.moreClickListener.onSearchResults(item.getAddress(), item.getProduces(), item.getLocalName(), item.getQuery(), 0, 10, holder.getLayoutPosition());
                return;
            }
            default: {
                BoardAdapter adapter = (BoardAdapter) this.target;
                UserEntity user = (UserEntity) this.value;
                Objects.requireNonNull(adapter);
                // Users whose follow mode is REQUESTED are not reported. Other users go to the
                // board adapter's actionListener when one is set.
                if (user.getFollowMode() != FollowResultType.REQUESTED) {
                    UserSelectCallback listener = adapter.actionListener;
                    if (listener != null) {
                        listener.onUserSelected(user);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
