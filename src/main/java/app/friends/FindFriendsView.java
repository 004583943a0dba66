/*
 * Marks the find-friends screen as a response callback over Object results, with no members of its
 * own.
 */
package app.friends;

import app.network.callback.ResponseCallback;

public interface FindFriendsView extends ResponseCallback<Object> {
}
