/*
 * Abstract base binding for a detail-content layout; it keeps one view reference, divider, and
 * leaves the rest of the setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.tiagohm.markdownview.MarkdownView;

public abstract class DetailContentBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView contentView, LinearLayout infoSection, LinearLayout moreContentSection,
            LinearLayout moreInfoSection, LinearLayout optionsSection, LinearLayout relatedSection,
            LinearLayout reviewSection, MarkdownView attachmentsView, RecyclerView cartsList,
            RecyclerView contributionsList, RecyclerView moreContentList, RecyclerView optionsList,
            RecyclerView relatedList, TextView reviewsCountView, TextView reviewsTitleView,
            TextView submitReviewButton, View categoryViews) {
        super(_bindingComponent, _root, _localFieldCount);
        // The divider field refers to the last constructor parameter, categoryViews, so that view
        // must be passed in the final position.
        this.divider = categoryViews;
    }
}
