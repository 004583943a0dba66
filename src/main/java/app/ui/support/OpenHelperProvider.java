/*
 * Lets callers reach the z1.c_2 an implementation wraps; DelegatingOpenHelper returns its
 * delegate.
 */
package app.ui.support;

public interface OpenHelperProvider {

    z1.c_2 getOpenHelper();

}
