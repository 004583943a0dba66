/*
 * Shows a bottom sheet where the user picks one of three gender options. onCreateView looks up six
 * required views in order and builds a GenderSheetBinding, throwing if one is absent. Each of the
 * three text options then gets its own click listener object, and each listener receives this
 * fragment. A caller can plug a GenderSelectListener into the public listener field. No method in
 * this class calls that listener directly.
 */
package storage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;

import app.databinding.GenderSheetBinding;

import app.base.ThemedBottomSheetFragment;
import app.listeners4.ClickDispatcher;
import app.listeners5.ActionClickListener;
import app.model.types.Gender;
import app.ui.listeners3.ActionClickListener2;

public class GenderDialog extends ThemedBottomSheetFragment {
    public GenderSelectListener listener;
    /**
     * Null until onCreateView assigns it.
     */
    public GenderSheetBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a ConstraintLayout because of the cast when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.gender_sheet_dialog, null, false);
        // i is reassigned before every lookup. When a lookup returns null, i still names that view
        // for the exception. For example, a missing tv_male leaves i at R.id.tv_male.
        int i = R.id.divider_female;
        View dividerFemale = ViewBindings.findChildViewById(view,  i);
        if (dividerFemale != null) {
            i = R.id.divider_male;
            View dividerMale = ViewBindings.findChildViewById(view,  i);
            if (dividerMale != null) {
                i = R.id.tv_female;
                TextView tvFemale = (TextView) ViewBindings.findChildViewById(view,  i);
                if (tvFemale != null) {
                    i = R.id.tv_male;
                    TextView tvMale = (TextView) ViewBindings.findChildViewById(view,  i);
                    if (tvMale != null) {
                        i = R.id.tv_not_selected;
                        TextView tvNotSelected = (TextView) ViewBindings.findChildViewById(view,  i);
                        if (tvNotSelected != null) {
                            i = R.id.view_top;
                            View viewTop = ViewBindings.findChildViewById(view,  i);
                            if (viewTop != null) {
                                // Built only after all six lookups succeed, so every field of the
                                // binding is non-null.
                                binding = new GenderSheetBinding((ConstraintLayout) view, dividerFemale, dividerMale, tvFemale, tvMale, tvNotSelected, viewTop);
                                // The "not selected" option, the male option and the female option
                                // each use a different listener class and code, and all three
                                // receive this fragment.
                                tvNotSelected.setOnClickListener(new ActionClickListener(this, 19));
                                binding.maleText.setOnClickListener(new ClickDispatcher(this, 12));
                                binding.femaleText.setOnClickListener(new ActionClickListener2(this, 15));
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required child view could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface GenderSelectListener {
        /**
         * The single callback through which a chosen Gender value is delivered.
         */
        void onGenderSelected(Gender gender);
    }
}
