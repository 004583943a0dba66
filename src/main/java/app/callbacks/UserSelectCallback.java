/*
 * Callback that receives the UserEntity that was selected.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.UserEntity;

public interface UserSelectCallback {
    void onUserSelected(UserEntity user);
}
