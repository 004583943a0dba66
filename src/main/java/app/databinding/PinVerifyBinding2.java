/*
 * Holds typed references to the views of a layout built around a PinView, a LoadingTextButton and
 * several TextViews. An abstract class, it is filled by a subclass through the constructor. The
 * fields are public and final, so callers read the views directly, and each is set once, after the
 * superclass constructor has returned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class PinVerifyBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final com.mivero.views.LoadingTextButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.LinearLayout resendLayout;
    @NonNull
    public final android.widget.LinearLayout pinLayout;

        @NonNull
        public final com.chaos.view.PinView pinView;
        public final android.widget.TextView timerText;
        public final android.widget.TextView resendText;
        public final android.widget.TextView infoText;
        public final android.widget.TextView messageText;

        public PinVerifyBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.mivero.views.LoadingTextButton submitButton
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.ImageView icon
            , android.widget.LinearLayout resendLayout
            , android.widget.LinearLayout pinLayout
            , com.chaos.view.PinView pinView
            , android.widget.TextView timerText
            , android.widget.TextView resendText
            , android.widget.TextView infoText
            , android.widget.TextView messageText
            , android.widget.TextView title
            ) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull on these fields is only an annotation; nothing here checks the arguments, so a
        // null is stored as given.
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.resendLayout = resendLayout;
        this.pinLayout = pinLayout;
        this.pinView = pinView;
        this.timerText = timerText;
        this.resendText = resendText;
        this.infoText = infoText;
        this.messageText = messageText;
    }

}
