/*
 * Registers a single HTML renderer, keyed by Mark.class. It writes the node's own characters, then
 * its rendered children, then a closing "/mark" tag.
 */
package app.markdown;

import extension.Mark;

import html.CoverClickListener;
import html.MarkupWriter;

import java.util.HashSet;
import java.util.Set;

import nodes.EditCheckinView;

import renderer.CheckinPresenter;
import renderer.HandlerProvider;
import renderer.LikeCallback;

public class MarkPlugin implements HandlerProvider {

    @Override
    public Set<CheckinPresenter<?>> handlers() {
        Set<CheckinPresenter<?>> set = new HashSet<>();
        set.add(new CheckinPresenter<>(Mark.class, new CoverClickListener() {

            // The cast to Mark relies on the Mark.class registration; children render between the
            // two writes, so their output lands inside the element.
            @Override
            public void render(EditCheckinView node, LikeCallback visitor, MarkupWriter writer) {

                Mark mark = (Mark) node;
                androidx.appcompat.widget.a_2.k(writer, mark.chars, "mark", false);
                visitor.renderChildren(mark);
                writer.tag("/mark", false);
            }
        }));
        return set;
    }

}
