package app.model.types;

import serialization.FieldAlias;

/**
 * Sort direction, serialized under the same name as each constant.
 */
public enum SortOrder {

    @FieldAlias("ASC")
    ASC,

    @FieldAlias("DESC")
    DESC
}
