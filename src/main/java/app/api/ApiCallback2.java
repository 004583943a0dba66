/*
 * Extends api.ResultCallback for the same type parameter and adds no members.
 */
package app.api;

public interface ApiCallback2<T> extends api.ResultCallback<T> {
}
