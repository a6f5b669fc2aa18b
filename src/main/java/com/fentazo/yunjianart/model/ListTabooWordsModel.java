/*
 * Loads one page of the list for LIST_TABOO_WORDS. getData routes that code to listTabooWords,
 * which casts six positional inputs and passes the service call with the view, what and loadStatus
 * to NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class ListTabooWordsModel implements ICommonModel {

    private NetManager mNetManager;

    public ListTabooWordsModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other what codes send nothing.
        switch (what) {

            case ApiConfig.LIST_TABOO_WORDS:
                listTabooWords(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    /**
     * Expects six slots; a shorter array throws ArrayIndexOutOfBoundsException at the first
     * missing read.
     */
    private void listTabooWords(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        // The filter map is passed to the service as given.
        Map<String,String> map = (Map<String,String>) objects[1];
        int pageNo = (int) objects[2];
        // Here pageNo precedes orderType, the reverse of the order in the inscription and print
        // lists.
        String orderType = (String) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // loadStatus is handed to method, not sent to the server.
        mNetManager.method(mNetManager.getNetService().getListTabooWords(url,map,pageNo,orderType,token), iCommonView, what, loadStatus);
    }
}
