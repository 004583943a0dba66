/*
 * Empty interface that only gives ResponseCallback a media check-ins type name.
 */
package app.checkin2;

import app.network.callback.ResponseCallback;

public interface MediaCheckinsCallback extends ResponseCallback
{
}
