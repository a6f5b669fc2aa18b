/*
 * Callback through which SelectableTextHelper reports the text of each new selection.
 */
package com.fentazo.yunjianart.widget.selectableTextHelper;

/**
 * 选中文字变化时回调选中的内容
 */
public interface OnSelectListener {
    void onTextSelected(CharSequence content);
}
