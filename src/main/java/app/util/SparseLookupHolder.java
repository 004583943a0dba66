/*
 * Its constructor only allocates and drops two empty containers; instances keep no state.
 */
package app.util;

import android.util.SparseIntArray;

import java.util.HashMap;

public class SparseLookupHolder {
    public SparseLookupHolder(){
        new SparseIntArray();
        new HashMap<>();
    }
}
