/*
 * Listens for connectivity broadcasts, looks up the active network through ConnectivityManager,
 * and turns its state into either a toast or a call on the one registered NetConnectedListener.
 * setNetConnectedListener has to run before any broadcast reports a connected network, because
 * onReceive calls the listener directly.
 */
package com.fentazo.yunjianart.boradcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fentazo.yunjianart.R;
import com.yiyatech.utils.ext.ToastUtils;

public class NetBroadcastReceiver extends BroadcastReceiver {

    private NetConnectedListener netConnectedListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return;

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A missing or unconnected network only shows the is_net text and returns, so the listener
        // is not called in that case.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            ToastUtils.show(context, context.getText(R.string.is_net));
            return;
        }

        if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
            // A connected network of any type other than mobile or Wi-Fi produces no callback.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                netConnectedListener.netContent(true);
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netConnectedListener.wifiContent(true);
            }
        } else {
            netConnectedListener.wifiContent(false);
            netConnectedListener.netContent(false);
        }
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener){
        this.netConnectedListener = netConnectedListener;
    }

    public interface NetConnectedListener {
        void netContent(boolean netContent);
        void wifiContent(boolean wifiContent);
    }
}
