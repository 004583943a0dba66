package tags;

import com.mivero.views.tagView.Tag;

/**
 * The TagView tag under the name the tour entities use for it.
 */
public class ApiClickListener extends Tag {

    public ApiClickListener(String text) {
        super(text);
    }
}
