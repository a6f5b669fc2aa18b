// Stand-in for TimoMenu (me.samlss.timomenu): told which item was tapped (row and column).
package me.samlss.timomenu.interfaces;

import android.view.View;

public interface OnTimoItemClickListener {
    void onItemClick(int row, int index, View view);
}
