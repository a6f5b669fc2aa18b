/*
 * Keeps one static refresh callback for each of four screens (home, tool, literature, books), so
 * one part of the app can register a listener and another can call it later through the public
 * field. Each setter replaces the previous listener, and nothing here clears them, so a registered
 * listener stays referenced until it is replaced. scrollToTop jumps a list back to its first item.
 */
package com.fentazo.yunjianart.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RefreshUtils {

    public static OnRefreshListener mOnHomeRefreshListener;
    public static OnRefreshListener mOnToolRefreshListener;
    public static OnRefreshListener mOnLiteratureRefreshListener;
    public static OnRefreshListener mOnBooksRefreshListener;


    public static void setOnHomeRefreshListener(OnRefreshListener mOnHomeRefreshListener) {
        RefreshUtils.mOnHomeRefreshListener = mOnHomeRefreshListener;
    }
    public static void setOnToolRefreshListener2(OnRefreshListener mOnToolRefreshListener) {
        RefreshUtils.mOnToolRefreshListener = mOnToolRefreshListener;
    }
    public static void setOnLiteratureRefreshListener3(OnRefreshListener mOnLiteratureRefreshListener) {
        RefreshUtils.mOnLiteratureRefreshListener = mOnLiteratureRefreshListener;
    }
    public static void setOnBooksRefreshListener4(OnRefreshListener mOnBooksRefreshListener) {
        RefreshUtils.mOnBooksRefreshListener = mOnBooksRefreshListener;
    }

    public static void scrollToTop(RecyclerView mRecyclerView) {
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it, and
        // to have a layout manager at all.
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Offset 0 puts the top edge of item 0 flush with the top of the list.
        mLinearLayoutManager.scrollToPositionWithOffset(0,0);
    }


    /**
     * Single no-argument callback shared by all four refresh slots.
     */
    public interface OnRefreshListener {

        void OnRefresh();
    }
}
