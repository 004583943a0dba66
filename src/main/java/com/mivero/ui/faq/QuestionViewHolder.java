/*
 * Sets a question's title on its row and animates the arrow when the expandable list reports the
 * group opening or closing.
 */
package com.mivero.ui.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.view.expandablerecyclerview.models.ExpandableGroup;
import com.mivero.ui.view.expandablerecyclerview.viewholders.GroupViewHolder;

/** Question row: its text and an arrow that turns while the answer is open. */
public class QuestionViewHolder extends GroupViewHolder {

    private final TextView questionTitle;
    private final ImageView arrow;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        questionTitle = itemView.findViewById(R.id.tv_question);
        // May be null if the row layout lacks iv_expand; expand and collapse then change nothing.
        arrow = itemView.findViewById(R.id.iv_expand);
    }

    public void setGenreTitle(ExpandableGroup group) {
        questionTitle.setText(group.getTitle());
    }

    @Override
    public void expand() {
        if (arrow != null) {
            // Rotation is absolute, so expanding twice stays at 180 degrees and collapsing returns
            // to 0, each taking 300 ms from wherever the arrow is.
            arrow.animate().rotation(180f).setDuration(300).start();
        }
    }

    @Override
    public void collapse() {
        if (arrow != null) {
            arrow.animate().rotation(0f).setDuration(300).start();
        }
    }
}
