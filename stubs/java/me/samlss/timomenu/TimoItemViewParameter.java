// Stand-in for TimoMenu (me.samlss.timomenu): the look of one menu item (an image over a text).
package me.samlss.timomenu;

import android.graphics.Rect;

public class TimoItemViewParameter {
    int width;
    int normalImageRes;
    int normalTextRes;
    int normalTextColorRes;
    Rect imagePadding = new Rect();
    Rect textPadding = new Rect();

    public static class Builder {
        private final TimoItemViewParameter mParameter = new TimoItemViewParameter();

        /** Item width in px. */
        public Builder setWidth(int width) {
            mParameter.width = width;
            return this;
        }

        public Builder setNormalImageRes(int imageRes) {
            mParameter.normalImageRes = imageRes;
            return this;
        }

        public Builder setNormalTextRes(int textRes) {
            mParameter.normalTextRes = textRes;
            return this;
        }

        public Builder setNormalTextColorRes(int colorRes) {
            mParameter.normalTextColorRes = colorRes;
            return this;
        }

        public Builder setImagePadding(Rect padding) {
            mParameter.imagePadding = padding;
            return this;
        }

        public Builder setTextPadding(Rect padding) {
            mParameter.textPadding = padding;
            return this;
        }

        public TimoItemViewParameter build() {
            return mParameter;
        }
    }
}
