/*
 * Callback for the select list's child rows; each method gets the row position and the ChildModel
 * id.
 */
package com.android.elab.or.business.adapter.selectlist;

/**
 * Told when a child row of the select list is ticked, unticked or copied. The two selection
 * callbacks return true to refuse the change (the row then keeps its previous state).
 */
public interface OnSelectedListenner {
    boolean onSelectedItem(int position, int id);

    boolean onUnSelectedItem(int position, int id);

    /**
     * Returns nothing, so a copy cannot be refused.
     */
    void onCopyItem(int position, int id);
}
