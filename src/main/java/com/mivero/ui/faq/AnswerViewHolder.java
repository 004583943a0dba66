/*
 * Holds the text view for one answer row of the expandable FAQ list. QuestionAdoptor sets its text
 * when it binds the row.
 */
package com.mivero.ui.faq;

import android.view.View;
import android.widget.TextView;

import com.mivero.R;

class AnswerViewHolder extends com.mivero.ui.view.expandablerecyclerview.viewholders.ChildViewHolder {

    private TextView artistName;



    public AnswerViewHolder(View itemView) {
        super(itemView);
        artistName = (TextView) itemView.findViewById(R.id.textView_auto_complete_category_item);

    }

    /**
     * QuestionAdoptor passes the answer's title here.
     */
    public void setArtistName(String name) {
        artistName.setText(name);
    }
}
