/*
 * Keeps three static lists of Activities. Each list is filled by its own addActivityN and emptied
 * by the matching finishActivityN, which finishes every page in it that is not already finishing.
 * The lists hold strong references until a page is finished, or pruned on the next add to that
 * list.
 */
package com.fentazo.yunjianart.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三组 Activity 栈：流程走完时一次关掉同一组里登记过的页面。
 * 一个页面可以登记在几组里。
 */
public class CacheActivity {

    private static final List<Activity> sList = new ArrayList<>();
    private static final List<Activity> sList2 = new ArrayList<>();
    private static final List<Activity> sList3 = new ArrayList<>();

    public static void addActivity(Activity activity) {
        add(sList, activity);
    }

    public static void addActivity2(Activity activity) {
        add(sList2, activity);
    }

    public static void addActivity3(Activity activity) {
        add(sList3, activity);
    }

    public static void finishActivity() {
        finish(sList);
    }

    public static void finishActivity2() {
        finish(sList2);
    }

    public static void finishActivity3() {
        finish(sList3);
    }

    private static void add(List<Activity> list, Activity activity) {
        // 已经结束的页面不再留在组里
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isFinishing()) list.remove(i);
        }
        // The contains check keeps a page from being registered twice in one list.
        if (!list.contains(activity)) list.add(activity);
    }

    private static void finish(List<Activity> list) {
        for (Activity activity : list) {
            if (!activity.isFinishing()) activity.finish();
        }
        // Cleared after finishing so the next flow starts with an empty list.
        list.clear();
    }
}
