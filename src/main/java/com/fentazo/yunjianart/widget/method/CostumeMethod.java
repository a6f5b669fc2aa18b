/*
 * Maps a costume part name to its icon and shows both, for list rows and for filter dialog
 * options. PARTS and ICONS are parallel arrays matched by index, so a new part needs an entry at
 * the same position in each. A name outside the list gets icon 0, which hides the row icon or
 * leaves the option with no drawable.
 */
package com.fentazo.yunjianart.widget.method;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.utils.FindUtil;

import java.util.List;

/**
 * 服饰部位（clExtend 的 position）的显示：部位名配对应的部位图标。
 * 不认识的部位只显示名字、不显示图标。
 */
public class CostumeMethod {

    private static final String[] PARTS = {"首服", "上衣", "下裳", "足衣", "配饰"};
    private static final int[] ICONS = {R.drawable.costume_part_head, R.drawable.costume_part_upper,
            R.drawable.costume_part_lower, R.drawable.costume_part_foot, R.drawable.costume_part_accessory};

    /**
     * 列表条目的部位标题：图标 + 部位名（搜索关键字高亮）
     */
    public static void costumeType(Context context, String position, ImageView ivTitle, TextView tvTitle, List<String> keyWords) {
        // A null or empty position shows empty text; otherwise FindUtil.findSearch builds the text
        // from the position, the keywords and the app's read color.
        tvTitle.setText(TextUtils.isEmpty(position) ? "" : FindUtil.findSearch(context.getColor(R.color.c_app_read), position, keyWords));
        int icon = partIcon(position);
        if (icon == 0) {
            ivTitle.setVisibility(View.GONE);
        } else {
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setImageResource(icon);
        }
    }

    /**
     * 筛选弹窗里的部位选项：部位名，左侧带部位图标
     */
    public static void costumeType2(Context context, String position, TextView textView) {
        textView.setText(position);
        textView.setCompoundDrawablePadding((int) (4 * context.getResources().getDisplayMetrics().density));
        // Icon 0 sets no start drawable, so an unknown part shows its name only; the relative
        // start side puts the icon on the left in left-to-right layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(partIcon(position), 0, 0, 0);
    }

    // 部位对应的图标，没有时为 0
    private static int partIcon(String position) {
        for (int i = 0; i < PARTS.length; i++) {
            // Calling equals on the constant lets a null position match nothing and fall through
            // to 0.
            if (PARTS[i].equals(position)) {
                return ICONS[i];
            }
        }
        return 0;
    }
}
