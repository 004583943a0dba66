/*
 * Marks the fourth intro screen as a receiver of object-typed response callbacks.
 */
package app.intro.presenters;

import app.network.callback.ResponseCallback;

public interface ForthIntroView extends ResponseCallback<Object> {

}
