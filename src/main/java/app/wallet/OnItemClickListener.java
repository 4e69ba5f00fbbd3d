/*
 * Callback taking a FriendItem; FriendAdapter keeps one as its listener.
 */
package app.wallet;

import app.model.FriendItem;

public interface OnItemClickListener {
    void onItemClick(FriendItem item);
}
