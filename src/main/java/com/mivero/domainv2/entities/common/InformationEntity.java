/*
 * Holds an optional travelling-type preference code and integer lists of labels and talents, each
 * of which may be null.
 */
package com.mivero.domainv2.entities.common;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class InformationEntity {
    private Integer travellingTypePreference;
    private ArrayList<Integer> labels;
    private ArrayList<Integer> talents;
}
