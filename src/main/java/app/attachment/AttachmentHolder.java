/*
 * Pairs the media picked as an attachment with the views that show it. The model instance is
 * fixed, while the views can be swapped.
 */
package app.attachment;

import android.view.View;
import android.widget.ImageView;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

/**
 * Attachment of a text being written: the picked media (model) and the views that show it, with
 * the button that removes it.
 */
public class AttachmentHolder {
    public static class Model {
        public MinimalMediaEntity media;
    }

    public static class Views {
        public ImageView ivAttachment;
        public View btnRemoveAttachment;
        public View attachmentLayout;
    }

    /**
     * Final, so the picked media survives even when binding is replaced.
     */
    public final Model model = new Model();
    /**
     * Null until a caller assigns the views.
     */
    public Views binding;
}
