// Stand-in for UMeng analytics' MobclickAgent (com.umeng.umsdk:common). The served SDK's obfuscated
// bytecode fails the JVM's verifier under Robolectric ("Expecting a stackmap frame"), so this plain
// analytics service only logs what the app reports; it sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d(TAG, "page collection " + mode);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static void onProfileSignIn(String userId) {
        Log.d(TAG, "sign in " + userId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        Log.d(TAG, "event " + eventId + " " + values);
    }
}
