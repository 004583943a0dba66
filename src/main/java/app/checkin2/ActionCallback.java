/*
 * Empty interface that only gives ResponseCallback a separate type name.
 */
package app.checkin2;

import app.network.callback.ResponseCallback;

public interface ActionCallback extends ResponseCallback
{
}
