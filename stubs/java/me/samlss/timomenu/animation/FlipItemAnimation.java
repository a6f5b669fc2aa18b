// Stand-in for TimoMenu (me.samlss.timomenu): items flip in one after another.
package me.samlss.timomenu.animation;

import android.view.View;

public class FlipItemAnimation extends ItemAnimation {

    public static FlipItemAnimation create() {
        return new FlipItemAnimation();
    }

    @Override
    public void animate(View itemView, int index) {
        itemView.setRotationY(90);
        itemView.animate().rotationY(0).setStartDelay(index * 50L).setDuration(300).start();
    }
}
