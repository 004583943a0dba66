package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.BackgroundColor;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken captures the generic type argument so getType can return BackgroundColor at
 * runtime.
 */
public final class BackgroundColorConverter$convertFromBusiness$type$1 extends TypeToken<BackgroundColor> {
}
