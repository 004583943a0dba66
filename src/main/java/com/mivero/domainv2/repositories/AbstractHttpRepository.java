/*
 * Casts an ApiListener to ApiCallback; a listener that is not an ApiCallback throws
 * ClassCastException.
 */
package com.mivero.domainv2.repositories;

import app.api.ApiCallback;
import api.ApiListener;

public abstract class AbstractHttpRepository {

    public ApiCallback getApiCallBack(final ApiListener callBack) {
        return (ApiCallback) callBack;
    }

    public static class Converter<E> {

        public ApiCallback<E> getApiCallBack(final ApiListener<E> callBack) {
            // Raw cast, so the element type E is not checked.
            return (ApiCallback) callBack;
        }
    }
}
