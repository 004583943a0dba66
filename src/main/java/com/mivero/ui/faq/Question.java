/*
 * Adapts a question to ExpandableGroup: its title is the question and its items are the answers
 * shown when it opens.
 */
package com.mivero.ui.faq;

import com.mivero.ui.view.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/** A frequently asked question (the group title) with its answers. */
public class Question extends ExpandableGroup<Answer> {

    public Question(String title, List<Answer> items) {
        super(title, items);
    }
}
