/*
 * Gson type token capturing BusinessEntity; its constructor accepts a MapsFragment and does
 * nothing with it.
 */
package com.mivero.ui.search_map;

import com.mivero.domainv2.entities.common.BusinessEntity;

import com.google.gson.reflect.TypeToken;

class MapBusinessEntityAdapter extends TypeToken<BusinessEntity> {

    public MapBusinessEntityAdapter(MapsFragment mapsFragment) {

    }
}
