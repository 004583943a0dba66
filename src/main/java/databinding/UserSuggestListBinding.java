package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_user_suggest_list (generated using databinding); the views are mapped by UsersListBinding2.
 */
public class UserSuggestListBinding extends app.databinding.UsersListBinding2 {

    public UserSuggestListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
