// Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push service. No push server is
// reachable here; the stand-in records whether push is on (in its own SharedPreferences, as the
// real SDK keeps it across starts) and the notification builders set.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";
    private static final Map<Integer, BasicPushNotificationBuilder> sBuilders = new HashMap<>();

    private JPushInterface() {
    }

    public static void init(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("initialised", true).apply();
    }

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, stopped).apply();
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        sBuilders.put(id, builder);
    }
}
