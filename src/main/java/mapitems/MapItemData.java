/*
 * Fixed ClusterItem whose getters return the position, title and snippet given to the constructor,
 * for the clustering library to read.
 */
package mapitems;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One clustered map marker: its position, title and snippet (the map screens keep the business as
 * JSON in the snippet).
 */
public class MapItemData implements ClusterItem {
    /**
     * All three fields are final, so moving a marker needs a new item.
     */
    public final LatLng position;
    public final String title;
    public final String snippet;

    public MapItemData(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}
