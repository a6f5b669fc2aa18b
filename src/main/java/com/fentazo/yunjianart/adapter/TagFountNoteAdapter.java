/*
 * Builds FlowLayout tag chips for note categories through the TagAdapter base. Each list item,
 * which must be a NoteCategoryBean, becomes a TextView from item_label_fount that shows its name.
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

public class TagFountNoteAdapter extends TagAdapter {

    private Context mContext;
    public TagFountNoteAdapter(List datas, Context context) {
        super(datas);
        this.mContext = context;

    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Passing parent with attachToRoot false lets the layout params resolve against the
        // FlowLayout while inflate still returns the TextView, not the parent.
        TextView view = ( TextView ) LayoutInflater.from(this.mContext).inflate(R.layout.item_label_fount, parent, false);
        // Any item that is not a NoteCategoryBean throws ClassCastException.
        view.setText(((FountTagBean.DataBean.NoteCategoryBean)o).getName());
        return view;
    }
}
