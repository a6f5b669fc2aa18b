/*
 * Supplies FlowLayout tags by inflating R.layout.item_record for each data item and showing the
 * item's text in it.
 */
package com.fentazo.yunjianart.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.flowlayout.FlowLayout;
import com.fentazo.yunjianart.flowlayout.TagAdapter;
import com.fentazo.yunjianart.view.rWidget.RTextView;

import java.util.List;

public class RecordAdapter extends TagAdapter {

    public RecordAdapter(List datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // The casts require the layout's root to be an RTextView and every data item to be a
        // String.
        RTextView textView = (RTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        textView.setText((String) o);
        return textView;
    }
}
