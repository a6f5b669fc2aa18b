/*
 * The Helper holds per-state backgrounds, corner radii and a border read from RWidget attributes.
 * After each public setter, applyBackground rebuilds a StateListDrawable from them. Plain colour
 * drawables are turned into GradientDrawables carrying the current radii and border; other
 * drawables are used as given. Widgets reach the helper through getHelper, and RImageView also
 * reads getCornerRadii for its clip.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fentazo.yunjianart.R;

/**
 * 可设置圆角、边框和各状态背景的 View。背景由 {@link Helper} 管理，其余 R 控件共用这个 Helper。
 * XML 属性见 R.styleable.RWidget。
 */
public class RView extends View {

    private final Helper mHelper;

    public RView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new Helper(this, attrs);
    }

    public Helper getHelper() {
        return mHelper;
    }

    /**
     * 背景帮助类：按状态（不可用、按下、选中 checked、选中 selected、普通）保存背景，
     * 纯色背景画成带圆角和边框的形状，再合成 StateListDrawable 设给控件。
     */
    public static class Helper {
        // 状态下标，也是 StateListDrawable 里的匹配顺序（先匹配先用）
        static final int UNABLE = 0;
        static final int PRESSED = 1;
        static final int CHECKED = 2;
        static final int SELECTED = 3;
        static final int NORMAL = 4;
        /**
         * A negative attribute means the state is off, so the first entry matches a disabled view.
         * The empty set matches any state and must stay last, or it would shadow every entry after
         * it.
         */
        static final int[][] STATES = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {android.R.attr.state_selected},
                {}
        };

        /**
         * Protected so RTextView.Helper can cast it to TextView.
         */
        protected final View mView;
        /**
         * A null slot means that state gets no entry in the StateListDrawable.
         */
        private final Drawable[] mBackgrounds = new Drawable[STATES.length];
        /** 左上、右上、右下、左下，每个角两个值，供 GradientDrawable.setCornerRadii 使用 */
        private final float[] mRadii = new float[8];
        /**
         * Border width in whole pixels; 0 means no stroke is drawn.
         */
        private int mBorderWidth;
        private int mBorderColor;

        public Helper(View view, @Nullable AttributeSet attrs) {
            mView = view;
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RWidget);
            // corner_radius is the default for every corner, and a per-corner attribute overrides
            // it. Example: corner_radius 8dp with top_left 0 gives a shape that is square only at
            // the top-left.
            float radius = a.getDimension(R.styleable.RWidget_corner_radius, 0);
            setRadii(a.getDimension(R.styleable.RWidget_corner_radius_top_left, radius),
                    a.getDimension(R.styleable.RWidget_corner_radius_top_right, radius),
                    a.getDimension(R.styleable.RWidget_corner_radius_bottom_right, radius),
                    a.getDimension(R.styleable.RWidget_corner_radius_bottom_left, radius));
            mBorderWidth = a.getDimensionPixelSize(R.styleable.RWidget_border_width, 0);
            mBorderColor = a.getColor(R.styleable.RWidget_border_color, 0);
            mBackgrounds[UNABLE] = a.getDrawable(R.styleable.RWidget_background_unable);
            mBackgrounds[PRESSED] = a.getDrawable(R.styleable.RWidget_background_pressed);
            mBackgrounds[CHECKED] = a.getDrawable(R.styleable.RWidget_background_checked);
            mBackgrounds[SELECTED] = a.getDrawable(R.styleable.RWidget_background_selected);
            mBackgrounds[NORMAL] = a.getDrawable(R.styleable.RWidget_background_normal);
            a.recycle();
            // Runs in the constructor, so when XML sets any state background, the widget's
            // android:background is replaced here.
            applyBackground();
        }

        public void setBackgroundColorNormal(int color) {
            // Wrapping the colour in a ColorDrawable marks it for shape(), which turns it into a
            // rounded, bordered GradientDrawable.
            setBackgroundDrawableNormal(new ColorDrawable(color));
        }

        public void setBackgroundDrawableNormal(@Nullable Drawable drawable) {
            mBackgrounds[NORMAL] = drawable;
            applyBackground();
        }

        /**
         * 一次设置各状态的背景，null 表示该状态不单独设置。
         */
        public void setStateBackgroundColor(@Nullable Drawable normal, @Nullable Drawable pressed,
                                            @Nullable Drawable unable, @Nullable Drawable checked,
                                            @Nullable Drawable selected) {
            // Every slot is overwritten, so a null argument also clears a state set earlier,
            // including one set from XML.
            mBackgrounds[NORMAL] = normal;
            mBackgrounds[PRESSED] = pressed;
            mBackgrounds[UNABLE] = unable;
            mBackgrounds[CHECKED] = checked;
            mBackgrounds[SELECTED] = selected;
            applyBackground();
        }

        /**
         * 圆角，顺时针：左上、右上、右下、左下（像素）。
         */
        public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            setRadii(topLeft, topRight, bottomRight, bottomLeft);
            applyBackground();
        }

        /** 当前圆角（左上、右上、右下、左下各两个值） */
        public float[] getCornerRadii() {
            // The copy keeps callers from changing the radii without the invalidate and rebuild
            // that setCornerRadius performs.
            return mRadii.clone();
        }

        private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
            for (int i = 0; i < corners.length; i++) {
                // Each corner gets equal x and y radii, giving circular rather than elliptical
                // arcs.
                mRadii[2 * i] = corners[i];
                mRadii[2 * i + 1] = corners[i];
            }
            // invalidate lets RImageView redraw its clip; setRadii does not rebuild the background
            // itself, which is why its callers run applyBackground afterwards.
            mView.invalidate();
        }

        /**
         * 没有任何状态背景时保留控件原来的背景（例如布局里的 android:background）。
         */
        private void applyBackground() {
            // A new list is built on each call, and addState follows STATES order, so a disabled
            // background takes precedence over pressed, and so on down to normal.
            StateListDrawable list = new StateListDrawable();
            boolean any = false;
            for (int i = 0; i < STATES.length; i++) {
                if (mBackgrounds[i] != null) {
                    list.addState(STATES[i], shape(mBackgrounds[i]));
                    any = true;
                }
            }
            if (any) {
                mView.setBackground(list);
            }
        }

        /** 纯色画成带圆角和边框的形状，其它 Drawable 原样使用 */
        private Drawable shape(Drawable drawable) {
            if (!(drawable instanceof ColorDrawable)) {
                return drawable;
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) drawable).getColor());
            // The shape gets its own copy of the radii, so later radius changes reach it only when
            // applyBackground rebuilds it.
            shape.setCornerRadii(mRadii.clone());
            if (mBorderWidth > 0) {
                shape.setStroke(mBorderWidth, mBorderColor);
            }
            return shape;
        }
    }
}
