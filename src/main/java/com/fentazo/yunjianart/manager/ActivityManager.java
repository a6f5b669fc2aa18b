/*
 * Tracks live Activity instances as weak references in one list, guarded by the instance's lock.
 * Each add and each query first prunes entries that are cleared, finishing or destroyed, so the
 * list only holds pages still alive and cannot keep one from being collected.
 */
package com.fentazo.yunjianart.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面栈：BaseActivity 在 onCreate 中登记每个页面。只保存弱引用，已结束或已回收的页面在查询时剔除，
 * 所以没有对应的移除调用也不会把关闭的页面算作存在。
 */
public class ActivityManager {

    /**
     * Volatile for the double-checked lock in getInstance.
     */
    private static volatile ActivityManager sInstance;
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 登记页面
     */
    public synchronized void addActivity(Activity activity) {
        prune();
        mActivities.add(new WeakReference<>(activity));
    }

    /**
     * 栈中是否有该类型、且未结束的页面
     */
    public synchronized boolean isContainsActivity(Class<? extends Activity> cls) {
        prune();
        for (WeakReference<Activity> reference : mActivities) {
            Activity activity = reference.get();
            // Compares exact classes: a subclass or superclass of cls does not count as a match.
            if (activity != null && activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    // 剔除已回收、正在结束或已销毁的页面
    private void prune() {
        Iterator<WeakReference<Activity>> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            // isDestroyed catches pages torn down by the system without finishing; a finishing
            // page is dropped even before it is destroyed.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
