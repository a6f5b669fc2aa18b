/*
 * Requests a present for a work. ydPresent joins ydUrl, worksId and sizeSegment into one path and
 * sends it through the default net service, with NetManager.method reporting to the view under
 * YD_PRESENT.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class YDPresentModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.YD_PRESENT:
                ydPresent(iView, returnCode, args);
                break;
        }
    }

    private void ydPresent(ICommonView iView, int returnCode, Object[] args) {
        String ydUrl = (String) args[0];
        String worksId = (String) args[1];
        String sizeSegment = (String) args[2];
        // The parts are joined with no separators, so each must carry its own slashes; e.g. "a/" +
        // "7" + "/s" gives "a/7/s".
        mNetManager.method(mNetManager.getNetService().getPresent(ydUrl+worksId+sizeSegment), iView, returnCode);
    }
}
