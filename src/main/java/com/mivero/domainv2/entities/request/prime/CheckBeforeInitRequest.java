/*
 * Wraps a non-null list of CheckBeforeInitEntity items; the constructor and setter throw a
 * NullPointerException on a null list, but the list may be empty or hold null entries and is
 * stored without copying.
 */
package com.mivero.domainv2.entities.request.prime;

import com.mivero.domainv2.entities.common.prime.CheckBeforeInitEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class CheckBeforeInitRequest {
   private ArrayList<CheckBeforeInitEntity> infos;

   public CheckBeforeInitRequest(ArrayList<CheckBeforeInitEntity> infos) {
      Intrinsics.checkNotNull(infos, "infos");
      this.infos = infos;
   }

   public final ArrayList<CheckBeforeInitEntity> getInfos() {
      return this.infos;
   }

   public final void setInfos(ArrayList<CheckBeforeInitEntity> infos) {
      Intrinsics.checkNotNull(infos, "<set-?>");
      this.infos = infos;
   }
}
