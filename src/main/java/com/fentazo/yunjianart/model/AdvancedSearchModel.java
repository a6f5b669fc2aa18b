package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class AdvancedSearchModel implements ICommonModel {
    private NetManager mNetManager;

    public AdvancedSearchModel(){
        this.mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        // Only 182 is handled here. Any other id is ignored with no callback.
        switch (what) {
            case ApiConfig.FOUNT_LEI_BIE:
                fountLeiBie(view, what, args);
                break;

        }
    }

    /**
     * 查询 专辑分类
     * @param view
     * @param what
     * @param args
     */
    private void fountLeiBie(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String token=(String)args[1];
        // url comes first and token second. AlbumSearchListModel makes the same call for
        // 182.
        mNetManager.method(mNetManager.getNetService().getFountTag(url,token),view,what);
    }
    
}
