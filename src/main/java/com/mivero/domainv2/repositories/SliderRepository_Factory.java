/*
 * Creates SliderRepository instances for dependency injection. Each get() call takes a SliderApi
 * from the stored provider and passes it to newInstance. The static create and newInstance serve
 * wiring code that holds either a provider or a ready API.
 */
package com.mivero.domainv2.repositories;

import javax.inject.Provider;

import app.api.SliderApi;

public final class SliderRepository_Factory implements Provider {
    private final Provider<SliderApi> sliderApiProvider;

    public SliderRepository_Factory(Provider<SliderApi> sliderApiProvider) {
        this.sliderApiProvider = sliderApiProvider;
    }

    @Override
    public SliderRepository get() {
        return newInstance(this.sliderApiProvider.get());
    }

    public static SliderRepository_Factory create(Provider<SliderApi> sliderApiProvider) {

        return new SliderRepository_Factory(sliderApiProvider);
    }

    public static SliderRepository newInstance(SliderApi sliderApi) {

        return new SliderRepository(sliderApi);
    }
}
