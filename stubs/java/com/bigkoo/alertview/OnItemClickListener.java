// Stand-in for the AlertView fork (com.bigkoo.alertview): told which button was tapped.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** o is the AlertView; position is AlertView.CANCELPOSITION for cancel. */
    void onItemClick(Object o, int position);
}
