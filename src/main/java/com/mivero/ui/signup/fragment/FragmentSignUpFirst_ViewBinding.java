/*
 * Binds the first sign-up page's layout to a FragmentSignUpFirst. The constructor looks up each
 * required view by id, stores the typed ones in the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. Every view that gets a listener is
 * also kept in a private field of this class, so that unbind() can detach it. unbind() can succeed
 * only once: it nulls the fragment's view fields and removes every listener, and any later call
 * throws.
 */
package com.mivero.ui.signup.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.CustomToggleSetting;
import com.mivero.views.LoadingTextButton;

public class FragmentSignUpFirst_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private FragmentSignUpFirst target;

    /**
     * These view fields exist only so unbind() can remove their click listeners. Some of them,
     * such as the back text and the gallery and camera options, have no field on the fragment at
     * all.
     */
    private View viewBtnNextStepPage1;

    private View viewEtBirthday;

    private View viewImPicture;

    private View viewCtsMale;

    private View viewCtsFemale;

    private View viewCtsRather;

    private View viewTvBack;

    private View viewLlBirthday;

    private View viewTvChooseGallery;

    private View viewTvChooseCamera;

    /**
     * Runs on the UI thread because it reads views and sets listeners on them. If an id is missing
     * from source, findRequiredView throws and names the field or method in its description
     * string, so a layout that lacks one of these ids fails here rather than at click time.
     */
    @UiThread
    public FragmentSignUpFirst_ViewBinding(FragmentSignUpFirst target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next_step_page1, "field 'btnNext' and method 'onNextPageClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next_step_page1, "field 'btnNext'", LoadingTextButton.class);
        viewBtnNextStepPage1 = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
        // doesn't start onNextPageClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextPageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onBirthdayClick'");
        target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", TextView.class);
        viewEtBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_picture, "field 'imPicture' and method 'onPictureClick'");
        target.imPicture = Utils.castView(view, R.id.im_picture, "field 'imPicture'", ImageView.class);
        viewImPicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only the picture handler receives the clicked view. All the other handlers here
                // are called with no arguments.
                target.onPictureClick(p0);
            }
        });
        // The name field has no click handler. So it is looked up and cast in one step, and it is
        // not kept for unbinding.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cts_male, "field 'ctsMale' and method 'onGenderMale'");
        target.ctsMale = Utils.castView(view, R.id.cts_male, "field 'ctsMale'", CustomToggleSetting.class);
        viewCtsMale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderMale();
            }
        });
        view = Utils.findRequiredView(source, R.id.cts_female, "field 'ctsFemale' and method 'onGenderFemale'");
        target.ctsFemale = Utils.castView(view, R.id.cts_female, "field 'ctsFemale'", CustomToggleSetting.class);
        viewCtsFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderFemale();
            }
        });
        view = Utils.findRequiredView(source, R.id.cts_rather, "field 'ctsRather' and method 'onGenderRather'");
        target.ctsRather = Utils.castView(view, R.id.cts_rather, "field 'ctsRather'", CustomToggleSetting.class);
        viewCtsRather = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderRather();
            }
        });
        // The call-to-action layout is bound only as a field, with no listener, so unbind() just
        // nulls it.
        target.cta_layout = Utils.findRequiredViewAsType(source, R.id.cta_layout, "field 'cta_layout'", CallToActionLayout.class);
        // The back text is bound only for its click and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // Both ll_birthday and et_birthday call onBirthdayClick, so tapping either the row or the
        // text opens the same handler.
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onBirthdayClick'");
        viewLlBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_gallery, "method 'onGalleryChoose'");
        viewTvChooseGallery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGalleryChoose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_camera, "method 'onCameraChoose'");
        viewTvChooseCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCameraChoose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSignUpFirst target = this.target;
        // The target is copied to a local and then cleared. A second call therefore finds null and
        // throws here, before it touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old views be garbage-collected while the
        // fragment instance stays alive.
        target.btnNext = null;
        target.etBirthday = null;
        target.imPicture = null;
        target.etName = null;
        target.ctsMale = null;
        target.ctsFemale = null;
        target.ctsRather = null;
        target.cta_layout = null;

        // Each anonymous listener holds a reference to the target. Removing the listeners stops
        // the views from keeping the fragment reachable.
        viewBtnNextStepPage1.setOnClickListener(null);
        viewBtnNextStepPage1 = null;
        viewEtBirthday.setOnClickListener(null);
        viewEtBirthday = null;
        viewImPicture.setOnClickListener(null);
        viewImPicture = null;
        viewCtsMale.setOnClickListener(null);
        viewCtsMale = null;
        viewCtsFemale.setOnClickListener(null);
        viewCtsFemale = null;
        viewCtsRather.setOnClickListener(null);
        viewCtsRather = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewLlBirthday.setOnClickListener(null);
        viewLlBirthday = null;
        viewTvChooseGallery.setOnClickListener(null);
        viewTvChooseGallery = null;
        viewTvChooseCamera.setOnClickListener(null);
        viewTvChooseCamera = null;
    }
}
