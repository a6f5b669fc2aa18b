/*
 * Routes three requests, deleting a collection entry, adding one and loading document details,
 * from the shared getData entry to the default network service. The constructor takes the
 * NetManager singleton. Each branch reads its args slots by position, builds the call and hands
 * it, with view and what, to mNetManager.method.
 */
package com.fentazo.yunjianart.manager;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsDocModel implements ICommonModel {
    private NetManager mNetManager;

    public DetailsDocModel(){
        this.mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        // A what value that matches none of the cases sends no request and returns quietly.
        switch (what) {
            case ApiConfig.COLLECTION_DEL:
                collection_del(view, what, args);
                break;
            case ApiConfig.COLLECTION_ADD:
                collection(view, what, args);
                break;

            case ApiConfig.DOC_DETAILS:
                docDetails(view, what, args);
                break;
        }

    }

    private void collection_del(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String content_id=(String)args[1];
        String token=(String)args[2];
        // url and content_id are joined with no separator. For example, "a" + "12" gives
        // "a12". A null part becomes the text "null".
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url+content_id,token),view,what);
    }


    private void collection(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        Map<String, String> resultMap=(Map<String, String>) args[1];
        String token=(String)args[2];
        // args[1] must be a Map, but its String key and value types are erased and not checked
        // here.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url,resultMap,token),view,what);
    }

    /**
     * 查询
     * @param view
     * @param what
     * @param args
     */
    private void docDetails(ICommonView view, int what, Object[] args) {
        // args must hold url, content_id and token as Strings, and content_id is appended straight
        // to url, as in collection_del.
        String url=(String)args[0];
        String content_id=(String) args[1];
        String  token=(String)args[2];
        mNetManager.method(mNetManager.getNetService().getDocDetails(url+content_id,token),view,what);
    }

}
