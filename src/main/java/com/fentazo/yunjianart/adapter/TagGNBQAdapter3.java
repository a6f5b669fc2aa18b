/*
 * A third FunctionBean chip adapter: like TagGNBQAdapter, except that each chip comes from
 * item_label_fount3.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.flowlayout.FlowLayout;
import com.fentazo.yunjianart.flowlayout.TagAdapter;

import java.util.List;

public class TagGNBQAdapter3 extends TagAdapter {

    private final Context mContext;

    public TagGNBQAdapter3(List list, Context context) {
        super(list);
        this.mContext = context;

    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // attachToRoot false makes inflate return the new view, not the parent, so the root of
        // item_label_fount3 must be a TextView.
        TextView view = ( TextView ) LayoutInflater.from(mContext).inflate(R.layout.item_label_fount3, parent, false);
        // A non-FunctionBean item throws ClassCastException.
        view.setText(((FountTagBean.DataBean.FunctionBean)o).getName());
        return view;
    }
}
