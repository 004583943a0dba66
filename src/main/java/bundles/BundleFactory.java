/*
 * Keys sit at even indexes and each value at the odd index after its key. pairsOf does exactly
 * what create does.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds a Bundle from alternating keys and values ("id", id, "entity-type", type, ...).
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle create(Object... keysAndValues) {
        // The capacity is the number of pairs. A trailing key with no value is ignored by the
        // loop: for example, five arguments give two entries.
        Bundle bundle = new Bundle(keysAndValues.length / 2);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A key that is not a String throws a ClassCastException, and a repeated key
            // overwrites the earlier value.
            put(bundle, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    public static Bundle pairsOf(Object... keysAndValues) {
        return create(keysAndValues);
    }

    private static void put(Bundle bundle, String key, Object value) {
        // A null value is stored as a null String, whatever type the caller meant. The checks
        // below run from the most specific types: a String goes to putString even though String is
        // Serializable, boxed numbers keep their own types, Short, Byte and Character fall through
        // to Serializable, and an object that is both Parcelable and Serializable is stored as
        // Parcelable.
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // Anything that is neither Parcelable nor Serializable is rejected, and the key is
            // named in the message.
            throw new IllegalArgumentException("Unsupported bundle value for \"" + key + "\": " + value.getClass());
        }
    }
}
