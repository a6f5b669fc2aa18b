// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the classic text footer
// (state text, with a progress wheel of the given size while loading).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class ClassicsFooter extends InternalAbstract implements RefreshFooter {

    private final TextView mTitleText;
    private final ProgressBar mProgress;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(View.GONE);
        mTitleText = new TextView(context);
        mTitleText.setText("上拉加载更多");
        row.addView(mProgress);
        row.addView(mTitleText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
        setDrawableSize(20);
    }

    /** Size of the progress wheel, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        mProgress.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        return this;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(View.GONE);
        mTitleText.setText(success ? "加载完成" : "加载失败");
        // The stub always returns 500 ms, whereas the library's ClassicsFooter returns its finish
        // duration, which is 500 ms by default but can be changed.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mProgress.setVisibility(newState == RefreshState.Loading ? View.VISIBLE : View.GONE);
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
