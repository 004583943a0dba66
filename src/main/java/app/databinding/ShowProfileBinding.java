/*
 * Looks up the profile screen's views by id inside one inflated root and keeps them in final
 * fields. They cover the picture and personal details, the edit and identity buttons, two parallel
 * groups for the accepted and pending identity states, and a photo options sheet. inflate()
 * creates the root with no parent, and the constructor then runs one findViewById per field.
 * Nothing checks the lookups, so a field whose id is missing from the inflated layout stays null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;

/**
 * A plain view binding of activity_show_profile (com.mivero.ui.profile.ShowProfileActivity): the
 * account's picture and details, the identity request state (pending / accepted groups), the edit
 * and identity buttons and the photo options sheet.
 */
public final class ShowProfileBinding {
    @NonNull
    public final View root;
    public final ImageView backButton;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView usernameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView nationalCodeText;
    public final TextView birthdayText;
    public final TextView genderText;
    public final TextView bioText;
    public final View editProfileButton;
    public final View identityButton;
    public final View acceptedLayout;
    public final View acceptedIcon;
    public final View acceptedBadge;
    public final View acceptedLabel;
    public final View acceptedText;
    public final View acceptedArrow;
    public final View pendingLayout;
    public final View pendingIcon;
    public final View pendingBadge;
    public final View pendingLabel;
    public final View pendingText;
    public final View pendingArrow;
    public final CallToActionLayout photoOptionsSheet;

    /**
     * Every lookup searches only the subtree of root. Passing any view other than the inflated
     * layout leaves fields null instead of failing here.
     */
    public ShowProfileBinding(@NonNull View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_button);
        profileImage = root.findViewById(R.id.profile_image);
        nameText = root.findViewById(R.id.name_text);
        usernameText = root.findViewById(R.id.username_text);
        phoneText = root.findViewById(R.id.phone_text);
        emailText = root.findViewById(R.id.email_text);
        nationalCodeText = root.findViewById(R.id.national_code_text);
        birthdayText = root.findViewById(R.id.birthday_text);
        genderText = root.findViewById(R.id.gender_text);
        bioText = root.findViewById(R.id.bio_text);
        editProfileButton = root.findViewById(R.id.edit_profile_button);
        identityButton = root.findViewById(R.id.identity_button);
        // The accepted and pending groups each hold six views typed as plain View, so callers need
        // a cast to use TextView or ImageView methods on them.
        acceptedLayout = root.findViewById(R.id.accepted_layout);
        acceptedIcon = root.findViewById(R.id.accepted_icon);
        acceptedBadge = root.findViewById(R.id.accepted_badge);
        acceptedLabel = root.findViewById(R.id.accepted_label);
        acceptedText = root.findViewById(R.id.accepted_text);
        acceptedArrow = root.findViewById(R.id.accepted_arrow);
        pendingLayout = root.findViewById(R.id.pending_layout);
        pendingIcon = root.findViewById(R.id.pending_icon);
        pendingBadge = root.findViewById(R.id.pending_badge);
        pendingLabel = root.findViewById(R.id.pending_label);
        pendingText = root.findViewById(R.id.pending_text);
        pendingArrow = root.findViewById(R.id.pending_arrow);
        // findViewById infers CallToActionLayout from the field's type. If the view with this id
        // is of another class, this assignment throws ClassCastException while the binding is
        // being built.
        photoOptionsSheet = root.findViewById(R.id.photo_options_sheet);
    }

    @NonNull
    public static ShowProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is attached nowhere; the
        // caller must add it, for example through setContentView.
        return new ShowProfileBinding(inflater.inflate(R.layout.activity_show_profile, null, false));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
