// Stand-in for imagezoom's BottomMenuDialog (com.liji.imagezoom.util): a dialog fragment at the
// bottom of the window listing text items; a tap closes it and runs the item's listener.
package com.liji.imagezoom.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends DialogFragment {

    private final List<String> mTitles = new ArrayList<>();
    private final List<View.OnClickListener> mListeners = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < mTitles.size(); i++) {
            TextView item = new TextView(requireContext());
            item.setText(mTitles.get(i));
            item.setTextSize(16);
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            View.OnClickListener listener = mListeners.get(i);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "BottomMenuDialog");
    }

    public static class Builder {
        private final BottomMenuDialog mDialog = new BottomMenuDialog();

        public Builder addItem(String title, View.OnClickListener listener) {
            mDialog.mTitles.add(title);
            mDialog.mListeners.add(listener);
            return this;
        }

        public BottomMenuDialog build() {
            return mDialog;
        }
    }
}
