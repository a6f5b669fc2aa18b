/*
 * Turns system connectivity broadcasts into one small network code for a single listener.
 * onReceive checks the listener and the action, getNetStatus reads the active network from
 * ConnectivityManager and maps it to one of the four constants, and the listener receives that
 * code.
 */
package com.fentazo.yunjianart.boradcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态广播：收到 CONNECTIVITY_ACTION 时把当前网络类型交给 NetStatusListener。
 * -1 无网络，0 移动网络，1 WiFi，2 其他已连接的网络（以太网等）。
 */
public class NetStatusBroadCast extends BroadcastReceiver {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;

    /**
     * Only one listener is held; setting another replaces it, and null stops delivery.
     */
    private NetStatusListener mNetStatusListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips broadcasts with any other action, and any broadcast that arrives while no listener
        // is set.
        if (mNetStatusListener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            mNetStatusListener.onNetChanged(getNetStatus(context));
        }
    }

    public void setNetStatusListener(NetStatusListener netStatusListener) {
        this.mNetStatusListener = netStatusListener;
    }

    private static int getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as no connection.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Reached only for a connected network; e.g. connected Wi-Fi gives TYPE_WIFI and so 1,
        // while a connected type not listed still reports 2, never -1.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            default:
                return NETWORK_OTHER;
        }
    }

    public interface NetStatusListener {
        void onNetChanged(int status);
    }
}
