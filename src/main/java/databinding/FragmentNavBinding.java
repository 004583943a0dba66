/*
 * Looks up every view of the drawer's profile menu once, right after the layout is inflated, and
 * keeps the references in public final fields so callers never search the tree again. The static
 * inflate method is the only way to build one, since the constructor is private. It inflates
 * fragment_nav, adds the result to the parent when asked, then runs all the lookups on the new
 * root. No method reassigns a field after construction, and the class holds no state beyond these
 * view references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mivero.R;

/**
 * Views of the drawer's profile menu (layout fragment_nav) under the names FragmentNav and
 * ProfileNavPresenter use. The ids are those of the fragment_nav layout (see ProfileBinding2).
 */
public class FragmentNavBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. Every lookup below searches only inside it, and getRoot
     * returns it unchanged.
     */
    public final View root;
    // profile header
    public final ImageView coverImage;
    public final ImageView ivAvatarBorder;
    public final TextView tvFullName;
    public final TextView counterText;
    public final View actionLayout;
    public final View titleLayout;
    // wallet
    public final View extraLayout;
    public final View itemLayout;
    public final TextView tvWalletBalance;
    public final TextView captionText;
    // subscription card
    public final View layoutSubscription;
    public final View layoutSubscriptionCard;
    public final View layoutBooklet;
    public final TextView tvBookletDaysRemain;
    public final ProgressBar pbBookletDays;
    public final View dividerPlans;
    public final View layoutPrimePlus;
    public final TextView tvPrimePlusDaysRemain;
    public final ProgressBar pbPrimePlusDays;
    public final TextView btnUpgrade;
    public final TextView tvSubscriptionAction;
    // menu rows
    public final View bottomLayout;
    public final View headerLayout;
    public final View detailLayout;
    public final View statusLayout;
    public final View contentLayout;
    public final View mainLayout;
    public final View infoLayout;
    public final View searchLayout;
    public final View topLayout;
    public final View footerLayout;
    public final View sideLayout;

    /**
     * Each field takes whatever findViewById returns for its id. An id absent from the layout
     * leaves that field null instead of failing here, so the fault only shows when a caller uses
     * the field. Field names do not follow the ids, so these lines are the only record of which
     * view each field holds.
     */
    private FragmentNavBinding(View root) {
        this.root = root;
        coverImage = root.findViewById(R.id.iv_profile);
        ivAvatarBorder = root.findViewById(R.id.iv_subscription_type);
        tvFullName = root.findViewById(R.id.tv_name);
        counterText = root.findViewById(R.id.tv_user);
        actionLayout = root.findViewById(R.id.cl_profile);
        titleLayout = root.findViewById(R.id.cl_profile_text);
        extraLayout = root.findViewById(R.id.cl_wallet);
        itemLayout = root.findViewById(R.id.cl_wallet1);
        tvWalletBalance = root.findViewById(R.id.tv_amount);
        captionText = root.findViewById(R.id.tv_charge);
        layoutSubscription = root.findViewById(R.id.cl_subscription);
        layoutSubscriptionCard = root.findViewById(R.id.cl_subscription1);
        layoutBooklet = root.findViewById(R.id.cl_booklet);
        tvBookletDaysRemain = root.findViewById(R.id.tv_booklet_remain);
        pbBookletDays = root.findViewById(R.id.progress_booklet);
        dividerPlans = root.findViewById(R.id.divider_subscriptions);
        layoutPrimePlus = root.findViewById(R.id.cl_prime);
        tvPrimePlusDaysRemain = root.findViewById(R.id.tv_prime_remain);
        pbPrimePlusDays = root.findViewById(R.id.progress_prime);
        btnUpgrade = root.findViewById(R.id.tv_prime_upgrade);
        tvSubscriptionAction = root.findViewById(R.id.tv_prime_action);
        bottomLayout = root.findViewById(R.id.cl_receipt);
        headerLayout = root.findViewById(R.id.cl_add_new_location);
        detailLayout = root.findViewById(R.id.cl_drafts);
        statusLayout = root.findViewById(R.id.cl_leader);
        contentLayout = root.findViewById(R.id.cl_search);
        mainLayout = root.findViewById(R.id.cl_search_friend);
        infoLayout = root.findViewById(R.id.cl_terms);
        searchLayout = root.findViewById(R.id.cl_blocks);
        topLayout = root.findViewById(R.id.cl_support);
        footerLayout = root.findViewById(R.id.cl_admin);
        sideLayout = root.findViewById(R.id.cl_setting);
    }

    public static FragmentNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, which leaves attaching to the check below. Parent may be
        // null only when attachToParent is false; otherwise addView on a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the same root whether or not it was attached, so attaching does not
        // change which views are found.
        return new FragmentNavBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
