/*
 * Wraps SliderApi calls for slides, dynamic pages and a radio section behind callback-style
 * methods. Each method null-checks its required arguments, builds the call, runs it on the RxJava
 * io scheduler and reports the response or error to the given ApiCallback. The returned Disposable
 * is the only handle for cancelling delivery. The radio methods reuse the slide endpoints with a
 * fixed extra argument of 2.
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.SliderApi;

import app.messaging.UiHelper;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.request.AddRadioRequest;
import com.mivero.domainv2.entities.request.AddSlideRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.SlidesResponse;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import app.model.types.HomePage;

public final class SliderRepository {
    /**
     * The only dependency, set once by the constructor and shared by every method.
     */
    private SliderApi sliderApi;

    /**
     * The page request is fixed: pagesType is passed with the literal arguments 0 and 20, which
     * callers cannot change.
     */
    public final Disposable getAllDynamicPages(HomePage pagesType, final ApiCallback<AllDynamicPagesResponse> callback) {
        Intrinsics.checkNotNullParameter(pagesType, "pagesType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Results and errors are handed to the callback on the main thread.
        Disposable disposable = sliderApi.listDynamicPages(pagesType, 0, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    public final Disposable getSlides(final ApiCallback<SlidesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = sliderApi.listSlides().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * title goes into AddSlideRequest without a null check, unlike cover, entityType and value.
     */
    public final Disposable addSlides(MinimalMediaEntity cover, String title, EntityType entityType, String value, final ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The Disposable is returned at once, and the IdResponse reaches the callback later, after
        // the request completes.
        Disposable disposable = sliderApi.addSlide(new AddSlideRequest(cover, title, entityType, value)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * Deletes by id through deleteSlide with no section argument, while removeRadio uses
     * deleteSlideInSection with 2.
     */
    public final Disposable removeSlide(String id, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = sliderApi.deleteSlide(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * Uses getSlide(2) rather than listSlides, yet returns the same SlidesResponse type as
     * getSlides.
     */
    public final Disposable getRadio(final ApiCallback<SlidesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = sliderApi.getSlide(2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * Mirrors addSlides but builds an AddRadioRequest that carries description instead of title,
     * plus the literal 2, and description is not null-checked. The same literal 2 appears in
     * getRadio and removeRadio, so change all three together.
     */
    public final Disposable addRadio(MinimalMediaEntity cover, String description, EntityType entityType, String value, final ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = sliderApi.addRadio(new AddRadioRequest(cover, description, entityType, value, 2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * Removal needs both the id and the literal 2, which are passed to deleteSlideInSection.
     */
    public final Disposable removeRadio(String id, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = sliderApi.deleteSlideInSection(id, 2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * A null SliderApi is rejected here, so the methods use the field without checking it.
     */
    public SliderRepository(SliderApi sliderApi) {
        Intrinsics.checkNotNullParameter(sliderApi, "sliderApi");

        this.sliderApi = sliderApi;
    }

}
