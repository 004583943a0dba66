/*
 * Encodes CollectionStatus as an integer code and decodes it back. DRAFT maps to 1, and every
 * other value maps to 2.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.enums.CollectionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionStatusConverter {
    public final int convertFromEntity(CollectionStatus collectionStatus) {
        // A null status throws here, before any comparison.
        Intrinsics.checkNotNullParameter(collectionStatus, "status");
        if (collectionStatus == CollectionStatus.DRAFT) {
            // Any status other than DRAFT falls through to 2.
            return 1;
        } else {
            return 2;
        }
    }

    public final CollectionStatus convertToEntity(int dto) {
        // Only 1 decodes to DRAFT; any other code, such as 2, 0 or 7, becomes PUBLISHED.
        if (dto == 1) {
            return CollectionStatus.DRAFT;
        } else {
            return CollectionStatus.PUBLISHED;
        }
    }
}
