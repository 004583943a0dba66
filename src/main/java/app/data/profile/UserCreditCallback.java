/*
 * Shows the user's credit on the profile screen. The credit image URL is loaded with Glide into
 * both creditIcon and creditImage, using the same credit image options. Each view then gets its
 * own click listener carrying the credit entity, with the values 10 and 5. The screen is reached
 * by casting the controller's avatarCallback to ProfileActivity.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.media2.ImageUtils;
import app.listeners4.ActionClickListener;
import app.ui.listeners4.MultiActionClickListener;
import com.bumptech.glide.Glide;
import com.mivero.domainv2.entities.common.UserCreditEntity;
import com.mivero.domainv2.entities.response.UserCreditResponse;
import com.mivero.ui.profile.ProfileActivity;

public class UserCreditCallback extends ApiCallback {
    public final ProfileController owner;

    @Override
    public void onSuccess(Object result) {
        UserCreditResponse response = (UserCreditResponse) result;
        AvatarCallback activityRef = owner.avatarCallback;
        UserCreditEntity userCredit = response.getCredit();

        ProfileActivity activity = (ProfileActivity) activityRef;
        Glide.with(activity)
                .load(userCredit.getImageUrl())
                .apply(ImageUtils.creditImageOptions())
                .into(activity.binding.creditIcon);

        Glide.with(activity)
                .load(userCredit.getImageUrl())
                .apply(ImageUtils.creditImageOptions())
                .into(activity.binding.creditImage);


        // Glide only queues the loads, so these listeners are attached before the images arrive.
        activity.binding.creditIcon.setOnClickListener(
                new ActionClickListener(activity,userCredit,10)
                );
        activity.binding.creditImage.setOnClickListener(
                new MultiActionClickListener(activity,userCredit,5)
                );
    }

    public UserCreditCallback(ProfileController owner) {
        this.owner = owner;
    }
}
