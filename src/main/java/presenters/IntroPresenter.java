/*
 * Saves the intro's finish flag and the user's chosen labels, talents and travelling type.
 * savePreferences builds one request, stores it in the preferences at once, and then sends it
 * through the profile repository. Only a successful send marks the values as delivered, with
 * saveGetIntroValues(true). Call setView before a notifying save, because view is read when the
 * request starts and again when it succeeds.
 */
package presenters;

import app.api.ApiCallback;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.request.UserInformationRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.intro.IntroActivity;

import java.util.ArrayList;

/**
 * Presenter of the intro pager: keeps the finish-intro flag and sends the chosen labels, talents
 * and travelling type to the server (a copy is kept in the preferences).
 */
public class IntroPresenter {

    public final SharedPrefsRepository sharedPrefs;
    public final ProfileRepository profileRepository;
    public IntroActivity view;

    public IntroPresenter(SharedPrefsRepository sharedPrefs, ProfileRepository profileRepository) {
        this.sharedPrefs = sharedPrefs;
        this.profileRepository = profileRepository;
    }

    public void setView(IntroActivity view) {
        this.view = view;
    }

    public void saveFinishIntro(boolean finishIntro) {
        sharedPrefs.saveFinishIntro(finishIntro);
    }

    /**
     * Labels are the experiences of page 2, talents the skills of page 0. With notifyView the
     * activity hears the request's errors and, on success, its finish; otherwise it is sent in the
     * background.
     */
    public void savePreferences(ArrayList<Integer> labels, ArrayList<Integer> talents, int travellingType, boolean notifyView) {
        UserInformationRequest request = new UserInformationRequest(labels, talents, travellingType);
        sharedPrefs.saveIntroValues(request);
        // With notifyView false the base callback gets a null view, so failures reach no screen;
        // the local copy from saveIntroValues stays either way.
        profileRepository.updateInformation(request, new ApiCallback<BaseResponse>(notifyView ? view : null) {
            @Override
            public void onSuccess(BaseResponse response) {
                sharedPrefs.saveGetIntroValues(true);
                // view is read again here, so a screen cleared with setView(null) while the
                // request was running is not notified.
                if (notifyView && view != null) {
                    view.onRequestFinish();
                }
            }
        });
    }

    /**
     * Identical to savePreferences; it only forwards the same arguments.
     */
    public void submitIntro(ArrayList<Integer> labels, ArrayList<Integer> talents, int travellingType, boolean notifyView) {
        savePreferences(labels, talents, travellingType, notifyView);
    }
}
