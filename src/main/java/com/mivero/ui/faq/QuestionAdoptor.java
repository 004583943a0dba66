/*
 * Adapts a list of expandable groups to an expandable RecyclerView, inflating question rows for
 * groups and answer rows for children with the activity's layout inflater. The base adapter
 * receives the groups and calls the create and bind methods. Each bind gets the group being shown,
 * and for child rows that group is cast to Question to reach its answers.
 */
package com.mivero.ui.faq;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivero.R;
import com.mivero.ui.view.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.mivero.ui.view.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class QuestionAdoptor extends ExpandableRecyclerViewAdapter<QuestionViewHolder, AnswerViewHolder> {

    private Activity activity;

    /**
     * The activity is kept only to reach its layout inflater when rows are created.
     */
    public QuestionAdoptor(List<? extends ExpandableGroup> groups, Activity activity) {
        super(groups);
        this.activity = activity;
    }

    @Override
    public QuestionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.text_expanding, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public AnswerViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.answer_text, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(AnswerViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {

        // Every group must be a Question or the cast throws; childIndex picks the answer within
        // that group's items.
        final Answer answer = ((Question) group).getItems().get(childIndex);
        holder.setArtistName(answer.getTitle());
    }

    @Override
    public void onBindGroupViewHolder(QuestionViewHolder holder, int flatPosition,
                                       ExpandableGroup group) {
        holder.setGenreTitle(group);
    }

}
