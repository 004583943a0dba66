/*
 * A list kept to one entry by O, which clears it before adding; the nested a_2 keeps a reference
 * to its owning p_2.
 */
package pg;

import java.util.ArrayList;
import java.util.List;

import ff.d_2;

/**
 * A picker list (name as R8 left it): O records the chosen item; a_2 is a row, b its list.
 */
public class p_2 {
    public final List<d_2> selected = new ArrayList<>();

    public void O(d_2 selection) {
        selected.clear();
        selected.add(selection);
    }

    public static class a_2 {
        public final p_2 b;

        public a_2(p_2 owner) {
            this.b = owner;
        }
    }
}
