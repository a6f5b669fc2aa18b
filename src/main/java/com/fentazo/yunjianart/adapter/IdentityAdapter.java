/*
 * A DynastyAdapter subclass that adds nothing, so the identity list has the same single-choice
 * rule and the same enabling by refresh list.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;

import java.util.List;

/**
 * 服饰筛选的身份列表，行为同 DynastyAdapter（单选，刷新列表外的条目不可点）。
 */
public class IdentityAdapter extends DynastyAdapter {

    public IdentityAdapter(Context context, List<String> normalData, List<String> refreshData) {
        super(context, normalData, refreshData);
    }
}
