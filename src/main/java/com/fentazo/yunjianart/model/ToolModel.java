/*
 * Loads tool banner data. getData sends only TOOL_BANNER on to banner, which requests the given
 * path from the default net service and lets NetManager.method report back to the view under the
 * same return code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class ToolModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.TOOL_BANNER:
                banner(iView, returnCode,args);
                break;
        }
    }

    private void banner(ICommonView iView, int returnCode, Object[] args) {
        // args[0] is the full banner path, and no token is sent.
        String bannerPath= (String) args[0];
        mNetManager.method(mNetManager.getNetService().getToolBanner(bannerPath),iView,returnCode);
    }
}
