package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.SliderApi;

import callbacks.CallbackErrors;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.request.AddRadioRequest;
import com.mivero.domainv2.entities.request.AddSlideRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.SlidesResponse;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;

import ft.b_2;

import kotlin.jvm.internal.Intrinsics;

import app.model.types.HomePage;

/**
 * Each call returns a subscription handle that the caller should dispose when it no longer wants
 * the callback.
 */
public final class SliderRepository {
    private SliderApi sliderApi;

    public final b_2 getAllDynamicPages(HomePage pagesType, final ApiCallback<AllDynamicPagesResponse> callback) {
        Intrinsics.checkNotNullParameter(pagesType, "pagesType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Results and errors are handed to the callback on the main thread.
        b_2 disposable = sliderApi.getAllDynamicPages(pagesType, 0, 20).e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    public final b_2 getSlides(final ApiCallback<SlidesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        b_2 disposable = sliderApi.getSlides().e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * The title is not null-checked, so a null title is passed into the request as it is.
     */
    public final b_2 addSlides(MinimalMediaEntity cover, String title, EntityType entityType, String value, final ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callback, "callback");

        b_2 disposable = sliderApi.addSlide(new AddSlideRequest(cover, title, entityType, value)).e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    public final b_2 removeSlide(String id, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        b_2 disposable = sliderApi.removeSlide(id).e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    public final b_2 getRadio(final ApiCallback<SlidesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The value 2 is also passed by addRadio and removeRadio. All three must use the same
        // value to act on the same set of entries.
        b_2 disposable = sliderApi.getRadio(2).e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * The description is not null-checked and goes into the request as it is. The trailing 2 must
     * match getRadio and removeRadio.
     */
    public final b_2 addRadio(MinimalMediaEntity cover, String description, EntityType entityType, String value, final ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callback, "callback");

        b_2 disposable = sliderApi.addRadio(new AddRadioRequest(cover, description, entityType, value, 2)).e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    public final b_2 removeRadio(String id, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        b_2 disposable = sliderApi.removeRadio(id, 2).e(tt.a_2.a).a(et.a_2.a()).b(response -> n_2.t(callback, "$callback", response, "it", response), error -> CallbackErrors.deliver(callback, "$callback", error, "it", error));
        return disposable;
    }

    public SliderRepository(SliderApi sliderApi) {
        Intrinsics.checkNotNullParameter(sliderApi, "sliderApi");

        this.sliderApi = sliderApi;
    }

}
