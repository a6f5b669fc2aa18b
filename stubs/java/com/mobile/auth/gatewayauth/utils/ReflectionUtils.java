// Stand-in for the number-auth SDK's com.mobile.auth.gatewayauth.utils.ReflectionUtils:
// getActivity() is the activity in front. The stand-in follows activities with
// Application.ActivityLifecycleCallbacks, registered at start by the Tracker content provider
// (declared in the manifest, as SDKs that start themselves do), so no reflection is needed.
// It follows each Application its host starts (a host may start several in one VM, one per run).
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ReflectionUtils {

    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);
    private static Application sTracked;

    private ReflectionUtils() {
    }

    /** The last resumed activity that is not yet destroyed, or null. */
    public static Activity getActivity() {
        return sCurrent.get();
    }

    private static synchronized void track(Application application) {
        if (sTracked == application) {
            return;
        }
        sTracked = application;
        sCurrent = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrent = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sCurrent.get() == activity) {
                    sCurrent = new WeakReference<>(null);
                }
            }
        });
    }

    /** Starts the tracking when the app starts; it serves no data. */
    public static class Tracker extends ContentProvider {
        @Override
        public boolean onCreate() {
            track((Application) getContext().getApplicationContext());
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
