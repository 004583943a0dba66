/*
 * Connects an EditProfileActivity to the views in its layout and routes their events to the
 * activity's handler methods, in the ButterKnife style. The constructor looks up each view by id
 * and stores the ones the activity declares as fields. It also attaches debounced click listeners,
 * plus one text watcher, that call back into the activity; each view that gets a listener is also
 * kept in a private field here. unbind reverses all of this, clearing the activity's view fields
 * and detaching every listener, and it may be called only once.
 */
package com.mivero.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.CustomToggleSetting;
import com.mivero.views.LoadingTextButton;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Once it is null, the binding is spent and a
     * further unbind throws.
     */
    private EditProfileActivity target;

    /**
     * These views are kept only so unbind can detach their listeners. Views bound without a
     * listener, such as etName or rvMeta, get no entry here.
     */
    private View view7f0a00de;

    private View view7f0a00dd;

    private View view7f0a00df;

    private View view7f0a01d0;

    private View view7f0a0113;

    private View view7f0a0112;

    /**
     * Held so unbind can remove exactly this watcher instance from the bio field. A different
     * TextWatcher instance would not match and would stay attached.
     */
    private TextWatcher view7f0a0112TextWatcher;

    private View view7f0a00a9;

    private View view7f0a0337;

    private View view7f0a0338;

    private View view7f0a01ee;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below throw.
     */
    @UiThread
    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
        // goes into that message. castView also throws if the view is not of the given class.
        View view;
        view = Utils.findRequiredView(source, R.id.cts_male, "field 'ctsMale' and method 'onGenderMale'");
        target.ctsMale = Utils.castView(view, R.id.cts_male, "field 'ctsMale'", CustomToggleSetting.class);
        view7f0a00de = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A tap that
        // arrives before the previous debounced click's re-enable has run on the main thread is
        // dropped, whichever view it lands on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener reaches the activity through the final target parameter.
                // While the listener stays attached, the view keeps the activity reachable, which
                // is why unbind detaches it.
                target.onGenderMale(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cts_female, "field 'ctsFemale' and method 'onGenderFemale'");
        target.ctsFemale = Utils.castView(view, R.id.cts_female, "field 'ctsFemale'", CustomToggleSetting.class);
        view7f0a00dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderFemale(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cts_rather, "field 'ctsRather' and method 'onGenderRather'");
        target.ctsRather = Utils.castView(view, R.id.cts_rather, "field 'ctsRather'", CustomToggleSetting.class);
        view7f0a00df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderRather(p0);
            }
        });
        // Bound without a listener, so only the activity's field is set and no copy of the view is
        // kept here.
        target.ctaLayout = Utils.findRequiredViewAsType(source, R.id.cta_layout, "field 'ctaLayout'", CallToActionLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
        target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        view7f0a01d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // et_birthday and ll_birthday both route to onBirthdayClick, so the handler runs for a tap
        // on either view and receives whichever view was tapped.
        view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onBirthdayClick'");
        target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", TextView.class);
        view7f0a0113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayClick(p0);
            }
        });
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_bio, "field 'etBio' and method 'onBioChanged'");
        target.etBio = Utils.castView(view, R.id.et_bio, "field 'etBio'", EditText.class);
        view7f0a0112 = view;
        // Only onTextChanged forwards the text. Utils.castParam casts the new text to Editable
        // before onBioChanged gets it, and it throws if the text is not Editable; the names and
        // positions passed to it appear only in that error. The callback fires on every change to
        // the field, including text set by code.
        view7f0a0112TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onBioChanged(Utils.castParam(p0, "onTextChanged", 0, "onBioChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0112TextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
        view7f0a00a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick(p0);
            }
        });
        target.rvMeta = Utils.findRequiredViewAsType(source, R.id.rv_meta, "field 'rvMeta'", RecyclerView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // Bound only for its click; the activity holds no field for tv_choose_camera, and the same
        // is true for tv_choose_gallery and ll_birthday below.
        view = Utils.findRequiredView(source, R.id.tv_choose_camera, "method 'onCameraChooseClick'");
        view7f0a0337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCameraChooseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_gallery, "method 'onGalleryChooseClick'");
        view7f0a0338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGalleryChooseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onBirthdayClick'");
        view7f0a01ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditProfileActivity target = this.target;
        // A second call throws here, since the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point the activity's view fields read null, so any code that runs later must
        // check them or avoid them.
        target.ctsMale = null;
        target.ctsFemale = null;
        target.ctsRather = null;
        target.ctaLayout = null;
        target.ivProfile = null;
        target.etName = null;
        target.etBirthday = null;
        target.etUsername = null;
        target.etBio = null;
        target.btnSubmit = null;
        target.rvMeta = null;
        target.ivCover = null;
        // Detaching each click listener removes the view's link to the anonymous class that holds
        // the activity. Each stored view is then nulled.
        view7f0a00de.setOnClickListener(null);
        view7f0a00de = null;
        view7f0a00dd.setOnClickListener(null);
        view7f0a00dd = null;
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
        view7f0a01d0.setOnClickListener(null);
        view7f0a01d0 = null;
        view7f0a0113.setOnClickListener(null);
        view7f0a0113 = null;
        ((TextView) view7f0a0112).removeTextChangedListener(view7f0a0112TextWatcher);
        view7f0a0112TextWatcher = null;
        view7f0a0112 = null;
        view7f0a00a9.setOnClickListener(null);
        view7f0a00a9 = null;
        view7f0a0337.setOnClickListener(null);
        view7f0a0337 = null;
        view7f0a0338.setOnClickListener(null);
        view7f0a0338 = null;
        view7f0a01ee.setOnClickListener(null);
        view7f0a01ee = null;
    }
}
