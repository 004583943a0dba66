/*
 * TypeToken subclass whose getType yields BackgroundColor for convertToBusiness parsing.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.BackgroundColor;

import com.google.gson.reflect.TypeToken;

public final class BackgroundColorConverter$convertToBusiness$type$1 extends TypeToken<BackgroundColor> {
}
