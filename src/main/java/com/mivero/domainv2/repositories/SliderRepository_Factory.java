package com.mivero.domainv2.repositories;

import yt.a_2;

import app.api.SliderApi;

/**
 * Each call to get() builds a new SliderRepository from the API the provider returns at that
 * moment.
 */
public final class SliderRepository_Factory implements a_2 {
    private final a_2<SliderApi> sliderApiProvider;

    public SliderRepository_Factory(a_2<SliderApi> sliderApiProvider) {
        this.sliderApiProvider = sliderApiProvider;
    }

    @Override
    public SliderRepository get() {
        return newInstance(this.sliderApiProvider.get());
    }

    public static SliderRepository_Factory create(a_2<SliderApi> sliderApiProvider) {

        return new SliderRepository_Factory(sliderApiProvider);
    }

    public static SliderRepository newInstance(SliderApi sliderApi) {

        return new SliderRepository(sliderApi);
    }
}
