// Stand-in for the XPopup fork (com.lxj.xpopup.core.BasePopupView): a popup is a full-window
// overlay added to the current activity's decor view by show() and removed by dismiss(). It holds
// one content container (built by the subclass) with the popup's own layout inside.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {

    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The container the subclass built, and the popup's own view inside it. */
    protected FrameLayout mContainer;
    protected View mImplView;
    private boolean mCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Widest the content may be, in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Runs once, on the first show, before onCreate. */
    protected void initPopupContent() {
    }

    /** Runs once, on the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Places the content container before the popup shows (attached popups follow their view). */
    protected void doAttach() {
    }

    protected void setUpContainer(FrameLayout container, FrameLayout.LayoutParams params) {
        mContainer = container;
        addView(container, params);
    }

    /** Adds the popup's own view to the container (with the layout params it was inflated with). */
    protected void addImplView(View view) {
        if (view != null) {
            mImplView = view;
            mContainer.addView(view);
        }
    }

    protected View inflateImplLayout(ViewGroup container) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // As the library does, a popup shown from a worker thread shows on the main thread.
            mHandler.post(this::show);
            return this;
        }
        Activity activity = activityOf(getContext());
        if (getParent() != null || activity == null || activity.isFinishing()) {
            return this;
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!mCreated) {
            mCreated = true;
            initPopupContent();
            onCreate();
        }
        doAttach();
        takeFocus();
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = mContainer;
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(this::dismiss);
            return;
        }
        if (getParent() == null) {
            return;
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.animateDismiss();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss();
        }
    }

    /** The popup takes the focus (for the back key) unless one of its edit texts may have it. */
    private void takeFocus() {
        EditText editText = popupInfo.etFocusable ? firstEditText(this) : null;
        if (editText == null || !editText.requestFocus()) {
            requestFocus();
        } else if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs on the main thread after the delay, whether or not the popup is showing then. */
    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        return mHandler.postDelayed(action, delayMillis);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no child takes end here: outside the content they dismiss the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View content = mImplView != null ? mImplView : mContainer;
            int[] at = new int[2];
            if (content != null) {
                content.getLocationOnScreen(at);
            }
            if (content == null || !new Rect(at[0], at[1], at[0] + content.getWidth(), at[1] + content.getHeight())
                    .contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }
}
