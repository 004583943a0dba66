/*
 * Sort direction, serialized by Gson as the literal ASC or DESC.
 */
package app.model.types;

import com.google.gson.annotations.SerializedName;

public enum SortOrder {

    @SerializedName("ASC")
    ASC,

    @SerializedName("DESC")
    DESC
}
