/*
 * Builds the photo filter picker from one shared name table. createFilterList makes a named entry
 * per name and createImageFilterList a colour filter per name. Both walk NAMES by index, so
 * position i of one list matches position i of the other. Every call builds fresh matrices.
 */
package filters;

import android.content.Context;
import android.graphics.ColorMatrix;

import imagefilter.ImageFilter;

import java.util.ArrayList;
import java.util.List;

/** One entry of the photo filter picker: its name and its colour matrix. */
public class FilterItem {
    /**
     * The index order here decides both lists and which case of matrix() each entry gets; a name
     * added without a matching case gets the identity matrix.
     */
    private static final String[] NAMES = {"Normal", "Mono", "Sepia", "Vivid"};

    private final String name;

    public FilterItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The picker entries, in the order of createImageFilterList. */
    public static List<FilterItem> createFilterList() {
        List<FilterItem> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            list.add(new FilterItem(NAMES[i]));
        }
        return list;
    }

    /** A fresh filter per entry, in the order of createFilterList. */
    public static List<ImageFilter> createImageFilterList(Context context) {
        List<ImageFilter> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            list.add(new ImageFilter(matrix(i)));
        }
        return list;
    }

    private static ColorMatrix matrix(int index) {
        ColorMatrix matrix = new ColorMatrix();
        switch (index) {
            case 1:
                matrix.setSaturation(0f);
                break;
            // Sepia: the colours are turned grey, then red, green and blue are scaled by 1, 0.95
            // and 0.82, so a mid grey of 128 becomes about 128, 122 and 105.
            case 2:
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case 3:
                matrix.setSaturation(1.5f);
                break;
            // Index 0, and any index without a case, keep the identity matrix, which leaves
            // colours unchanged.
            default:
                break;
        }
        return matrix;
    }
}
