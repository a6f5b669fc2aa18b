// Stand-in for TimoMenu (me.samlss.timomenu.TimoMenu): a menu of rows of items (image over text)
// shown in a dialog at the given gravity; the rows' items animate in, and a tap reports the row
// and column.
package me.samlss.timomenu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import me.samlss.timomenu.animation.ItemAnimation;
import me.samlss.timomenu.interfaces.OnTimoItemClickListener;
import me.samlss.timomenu.interfaces.TimoMenuListener;

public class TimoMenu {

    private final Dialog mDialog;
    private final List<List<View>> mRows = new ArrayList<>();
    private final List<ItemAnimation> mAnimations = new ArrayList<>();
    private final TimoMenuListener mListener;

    private TimoMenu(Builder builder) {
        Activity activity = builder.mActivity;
        mListener = builder.mListener;
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.setPadding(builder.mPadding.left, builder.mPadding.top, builder.mPadding.right, builder.mPadding.bottom);
        for (int r = 0; r < builder.mRows.size(); r++) {
            LinearLayout rowView = new LinearLayout(activity);
            List<View> items = new ArrayList<>();
            List<TimoItemViewParameter> parameters = builder.mRows.get(r);
            for (int c = 0; c < parameters.size(); c++) {
                View item = itemView(activity, parameters.get(c));
                int row = r;
                int column = c;
                item.setOnClickListener(v -> {
                    if (builder.mItemClickListener != null) {
                        builder.mItemClickListener.onItemClick(row, column, v);
                    }
                });
                rowView.addView(item);
                items.add(item);
            }
            menu.addView(rowView);
            mRows.add(items);
            mAnimations.add(builder.mAnimations.get(r));
        }
        FrameLayout root = new FrameLayout(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(builder.mMargin.left, builder.mMargin.top, builder.mMargin.right, builder.mMargin.bottom);
        root.addView(menu, lp);
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(d -> {
            if (mListener != null) {
                mListener.onDismiss();
            }
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.mGravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static View itemView(Activity activity, TimoItemViewParameter p) {
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setLayoutParams(new LinearLayout.LayoutParams(p.width > 0 ? p.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setPadding(p.imagePadding.left, p.imagePadding.top, p.imagePadding.right, p.imagePadding.bottom);
        if (p.normalImageRes != 0) {
            image.setImageResource(p.normalImageRes);
        }
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setPadding(p.textPadding.left, p.textPadding.top, p.textPadding.right, p.textPadding.bottom);
        if (p.normalTextRes != 0) {
            text.setText(p.normalTextRes);
        }
        if (p.normalTextColorRes != 0) {
            text.setTextColor(ContextCompat.getColor(activity, p.normalTextColorRes));
        }
        item.addView(image);
        item.addView(text);
        return item;
    }

    public void show() {
        if (mDialog.isShowing()) {
            return;
        }
        mDialog.show();
        for (int r = 0; r < mRows.size(); r++) {
            for (int c = 0; c < mRows.get(r).size(); c++) {
                if (mAnimations.get(r) != null) {
                    mAnimations.get(r).animate(mRows.get(r).get(c), c);
                }
            }
        }
        if (mListener != null) {
            mListener.onShow();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Activity mActivity;
        private int mGravity = Gravity.BOTTOM;
        private TimoMenuListener mListener;
        private OnTimoItemClickListener mItemClickListener;
        private Rect mMargin = new Rect();
        private Rect mPadding = new Rect();
        private final List<List<TimoItemViewParameter>> mRows = new ArrayList<>();
        private final List<ItemAnimation> mAnimations = new ArrayList<>();

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setTimoMenuListener(TimoMenuListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTimoItemClickListener(OnTimoItemClickListener listener) {
            mItemClickListener = listener;
            return this;
        }

        public Builder setMenuMargin(Rect margin) {
            mMargin = margin;
            return this;
        }

        public Builder setMenuPadding(Rect padding) {
            mPadding = padding;
            return this;
        }

        public Builder addRow(ItemAnimation animation, List<TimoItemViewParameter> items) {
            mAnimations.add(animation);
            mRows.add(items);
            return this;
        }

        public TimoMenu build() {
            return new TimoMenu(this);
        }
    }
}
