/*
 * Marks the third intro screen as a receiver of object-typed response callbacks.
 */
package app.intro.presenters;

import app.network.callback.ResponseCallback;

public interface ThirdIntroView extends ResponseCallback<Object> {

}
