package com.mivero.ui.business.activity;

import com.mivero.domainv2.entities.common.CheckinEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// Captures the generic list type used to parse the passed check-ins.
class CheckinListType extends TypeToken<ArrayList<CheckinEntity>> {
  public CheckinListType(final MediaCheckinsActivity activity) {
  }
}
