/*
 * A single-method callback through which these tasks hand back their results.
 */
package com.mivero.controller.api;

public interface OnPostExecute<T> {
    void onPostExecute(T result);
}
