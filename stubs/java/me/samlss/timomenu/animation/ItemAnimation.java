// Stand-in for TimoMenu (me.samlss.timomenu): how a row's items appear when the menu shows.
package me.samlss.timomenu.animation;

import android.view.View;

public abstract class ItemAnimation {
    /** Animates the item at index (0 = first in the row) into place. */
    public abstract void animate(View itemView, int index);
}
