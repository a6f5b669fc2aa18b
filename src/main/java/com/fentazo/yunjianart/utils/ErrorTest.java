/*
 * Switches the stored server choice and restarts the app. The type code is mapped to a label and
 * saved under "serverType" through SharedPrefrenceUtils. The launch activity is scheduled through
 * AlarmManager, and then every activity in the task is finished and the process ends. Codes other
 * than "1", "2" and "3" return before anything is saved.
 */
package com.fentazo.yunjianart.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;

import com.yiyatech.utils.SharedPrefrenceUtils;

/**
 * 切换服务器（测试用）：保存 "serverType" 后重启应用。
 * NetConfig 只在类加载时读一次 serverType，所以必须重启进程才生效。
 */
public class ErrorTest {

    /**
     * @param type "1" 正式，"2" 预览，"3" 测试（与 UserServerPopup 的三行对应），其他值不做任何事
     */
    public static void appTestRestart(Activity activity, String type) {
        String serverType;
        switch (type) {
            case "1":
                serverType = "正式";
                break;
            case "2":
                serverType = "预览";
                break;
            case "3":
                serverType = "测试";
                break;
            default:
                return;
        }
        SharedPrefrenceUtils.saveString(activity, "serverType", serverType);
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            // NEW_TASK with CLEAR_TASK makes the relaunched launch activity start in a fresh task
            // with nothing left above it.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // 进程结束后由系统稍后拉起启动页
            PendingIntent restart = PendingIntent.getActivity(activity, 0, launch,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // Fires 300 ms later on the elapsed-time clock, which leaves time for the process to
            // end first.
            alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 300, restart);
        }
        // Runs even when no launch intent was found; the app then just exits without being
        // relaunched.
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
