// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// that hosts one content view with a header above it and a footer below it. Pulling the content
// down past the header (or autoRefresh) refreshes; pulling it up past the footer, or scrolling to
// its end, loads more. Headers and footers come from the layout's children (those before the
// content are headers, those after it footers) or from the static default creators.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mDefaultSize;
    private View mContent;
    private RefreshInternal mHeader;
    private RefreshInternal mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnablePureScrollMode = false;
    private boolean mEnableOverScrollBounce = true;
    private boolean mEnableOverScrollDrag = false;
    private boolean mDisableContentWhenRefresh = false;
    private boolean mDisableContentWhenLoading = false;
    private boolean mEnableScrollContentWhenRefreshed = true;

    private float mDownY;
    private boolean mDragging;
    private boolean mDragDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultSize = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    private void setUpChildren() {
        if (mContent != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshInternal) && mContent == null) {
                mContent = child;
            } else if (child instanceof RefreshInternal) {
                if (mContent == null) {
                    mHeader = (RefreshInternal) child;
                } else {
                    mFooter = (RefreshInternal) child;
                }
            }
        }
        if (mContent == null) {
            return;
        }
        if (mHeader == null && sHeaderCreator != null) {
            RefreshHeader header = sHeaderCreator.createRefreshHeader(getContext(), this);
            mHeader = header;
            addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null && sFooterCreator != null) {
            RefreshFooter footer = sFooterCreator.createRefreshFooter(getContext(), this);
            mFooter = footer;
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Reaching the end of the content loads more.
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onContentScrolled(dy > 0);
                }
            });
        } else {
            mContent.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onContentScrolled(y > oldY));
        }
        updateComponents();
    }

    /** Header and footer show only while their function is on (never in pure scroll mode). */
    private void updateComponents() {
        if (mHeader != null) {
            mHeader.getView().setVisibility(isEnable(mEnableRefresh) ? VISIBLE : INVISIBLE);
        }
        if (mFooter != null) {
            mFooter.getView().setVisibility(isEnable(mEnableLoadMore) ? VISIBLE : INVISIBLE);
        }
    }

    private boolean isComponent(View child) {
        return mHeader != null && child == mHeader.getView() || mFooter != null && child == mFooter.getView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isComponent(child)) {
                int lpHeight = child.getLayoutParams().height;
                child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                        lpHeight >= 0 ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Every header sits just above the content and moves with it, and every footer just
            // below it. The library instead places each one by its getSpinnerStyle, for example
            // fixed behind the content or scaled.
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(0, -h, w, 0);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(0, height, w, height + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    private int sizeOf(RefreshInternal component) {
        int h = component == null ? 0 : component.getView().getMeasuredHeight();
        return h > 0 ? h : mDefaultSize;
    }

    // ---------------------------------------------------------------- states

    private boolean isEnable(boolean function) {
        return function && !mEnablePureScrollMode;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    public RefreshState getState() {
        return mState;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        // The stub jumps straight to the open header with scrollTo, while the library animates the
        // content there.
        scrollTo(0, -sizeOf(mHeader));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        scrollTo(0, sizeOf(mFooter));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** Ends refreshing or loading; the finished look stays for the time the component asks. */
    private void finish(RefreshState active, RefreshState finished, RefreshInternal component) {
        if (mState != active) {
            return;
        }
        int delay = component != null ? component.onFinish(this, true) : 0;
        setState(finished);
        mState = RefreshState.None;
        boolean loaded = finished == RefreshState.LoadFinish;
        mHandler.postDelayed(() -> {
            if (mState != RefreshState.None) {
                return;
            }
            // The content snaps back in one step once the delay has passed, where the library
            // animates it back.
            scrollTo(0, 0);
            // Shows the first newly loaded rows where the footer was.
            if (loaded && mEnableScrollContentWhenRefreshed && mContent != null
                    && mContent.canScrollVertically(1)) {
                // In this stub the refreshed flag controls the scroll after a load-more finishes.
                // The library has a separate enableScrollContentWhenLoaded for that case and uses
                // this flag only after a refresh.
                mContent.scrollBy(0, sizeOf(mFooter));
            }
        }, delay);
    }

    public boolean autoRefresh() {
        if (mState != RefreshState.None || !isEnable(mEnableRefresh)) {
            return false;
        }
        mHandler.post(() -> {
            if (mState == RefreshState.None && isEnable(mEnableRefresh)) {
                startRefresh();
            }
        });
        return true;
    }

    public RefreshLayout finishRefresh() {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, mHeader);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        finish(RefreshState.Loading, RefreshState.LoadFinish, mFooter);
        return this;
    }

    private void onContentScrolled(boolean towardsEnd) {
        if (towardsEnd && mState == RefreshState.None && mEnableAutoLoadMore && isEnable(mEnableLoadMore)
                && !mContent.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mState == RefreshState.Refreshing && mDisableContentWhenRefresh
                || mState == RefreshState.Loading && mDisableContentWhenLoading) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether a drag in that direction may move the content. */
    private boolean canPull(boolean down) {
        if (mContent == null || mState != RefreshState.None || mContent.canScrollVertically(down ? -1 : 1)) {
            return false;
        }
        return isEnable(down ? mEnableRefresh : mEnableLoadMore) || mEnableOverScrollDrag
                || mEnablePureScrollMode && mEnableOverScrollBounce;
    }

    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (!mDragging && Math.abs(dy) > mTouchSlop && canPull(dy > 0)) {
            mDragging = true;
            mDragDown = dy > 0;
            mDownY = ev.getY();
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfPulled(ev)) {
                    onDrag((ev.getY() - mDownY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    onRelease();
                }
                mDragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void onDrag(float offset) {
        // The header and footer hear only of state changes and the finish. The library also
        // reports each drag offset to them through onMoving.
        offset = mDragDown ? Math.max(0, offset) : Math.min(0, offset);
        scrollTo(0, (int) -offset);
        if (mDragDown && isEnable(mEnableRefresh)) {
            setState(offset >= sizeOf(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (!mDragDown && isEnable(mEnableLoadMore)) {
            setState(-offset >= sizeOf(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            scrollTo(0, 0);
        }
    }

    // ---------------------------------------------------------------- settings

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
        updateComponents();
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        updateComponents();
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        updateComponents();
        return this;
    }

    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
        updateComponents();
        return this;
    }

    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // In this stub the flag only lets pure scroll mode be dragged, and a fling past an edge
        // never bounces, as it does with the library's over-scroll bounce.
        mEnableOverScrollBounce = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        // The stand-in springs back in one step, so there is no rebound animation to time.
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        mEnableScrollContentWhenRefreshed = enabled;
        return this;
    }
}
