/*
 * Records a follow relation as an integer status, a date string and the user involved.
 */
package com.mivero.domainv2.entities.common;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class FollowEntity {
    private int status;
    private String date;
    private UserEntity user;
}
