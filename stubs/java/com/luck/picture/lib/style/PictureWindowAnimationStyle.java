// Stand-in for PictureSelector v2 (com.luck.picture.lib): the picker screen's enter and exit
// animations (anim resource ids).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public PictureWindowAnimationStyle(int activityEnterAnimation, int activityExitAnimation) {
        this.activityEnterAnimation = activityEnterAnimation;
        this.activityExitAnimation = activityExitAnimation;
    }
}
