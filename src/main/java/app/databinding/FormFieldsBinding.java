/*
 * Abstract base that keeps final references to a form's views: a submit button under two field
 * names, two error containers, a code edit text, a close icon and an input layout. A concrete
 * subclass passes the inflated views up through this constructor and supplies the binding logic
 * that ViewDataBinding leaves abstract.
 */
package app.databinding;

import android.view.View;

/**
 * Generated using databinding
 */
public abstract class FormFieldsBinding extends androidx.databinding.ViewDataBinding {

	public final com.mivero.views.LoadingTextButton submitButton;
	public final com.mivero.views.LoadingTextButton btnSubmit;
	public final androidx.constraintlayout.widget.ConstraintLayout tvError;
	public final androidx.constraintlayout.widget.ConstraintLayout errorView;
	public final com.google.android.material.textfield.TextInputEditText etChargeCode;
	public final android.widget.ImageView closeIcon;
	public final com.google.android.material.textfield.TextInputLayout codeInput;
	
	public FormFieldsBinding(Object bindingComponent, View root, int index, 
			com.mivero.views.LoadingTextButton submitButton, 
			androidx.constraintlayout.widget.ConstraintLayout layout, 
			androidx.constraintlayout.widget.ConstraintLayout tvError, 
			androidx.constraintlayout.widget.ConstraintLayout errorView, 
			com.google.android.material.textfield.TextInputEditText etChargeCode, 
			android.widget.ImageView closeIcon, android.widget.ImageView secondIcon, 
			android.widget.ImageView thirdIcon, android.widget.ImageView fourthIcon, 
			com.google.android.material.textfield.TextInputLayout codeInput, 
			android.widget.TextView label) {
		// index reaches ViewDataBinding as its third constructor argument, which is the count of
		// observable local fields.
		super(bindingComponent, root, index);
		
		this.submitButton = submitButton;
		// btnSubmit and submitButton point to the same button, so a change made through either
		// field affects one view.
		this.btnSubmit = submitButton;
        this.tvError = tvError;
        this.errorView = errorView;
        this.etChargeCode = etChargeCode;
        this.closeIcon = closeIcon;
        this.codeInput = codeInput;
	}

	public static final int DEFAULT_INDEX = 0;
}
