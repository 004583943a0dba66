/*
 * Adds no members to ResponseCallback; it only types DiscountController's view field.
 */
package app.admin.presenter;

import app.network.callback.ResponseCallback;

public interface DiscountView  extends ResponseCallback {

}
