package com.mivero.ui.search_map;

import com.mivero.domainv2.entities.common.BusinessEntity;

import maps.MapItemAdapter;

/**
 * Map adapter for BusinessEntity items; the constructor ignores the fragment it is given.
 */
class MapBusinessEntityAdapter extends MapItemAdapter<BusinessEntity> {

    public MapBusinessEntityAdapter(MapsFragment mapsFragment) {

    }
}
