/*
 * Callback that Mentions invokes with each typed query within the length limit.
 */
package com.mivero.controller.mentions;

/** Receives the text typed after "@" so matching users can be searched. */
public interface QueryListener {
    void onQueryReceived(String query);
}
