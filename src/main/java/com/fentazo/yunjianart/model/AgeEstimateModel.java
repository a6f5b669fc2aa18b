/*
 * Builds three lookup requests on the default network service. Two of them append their int
 * arguments to the url text, and one passes its values as separate parameters. getData dispatches
 * on what, and each branch hands the call, view and what to the shared NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class AgeEstimateModel implements ICommonModel {
    private NetManager mNetManager;

    public AgeEstimateModel() {
        this.mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.AGE_ESTIMATE:
                ageEstimate(view, what, args);
                break;
            case ApiConfig.NIGS:
                nigs(view, what, args);
                break;
            case ApiConfig.NIGS_YEAR:
                nigsYear(view,what,args);
                break;
        }
    }

    /**
     * 帝号查询纪年
     * @param view
     * @param what
     * @param args
     */
    private void nigsYear(ICommonView view, int what, Object[] args) {
        String url=(String) args[0];
        String nianhao=(String) args[1];
        String nianh_id=(String) args[2];
        // Unlike the other two branches, nothing is joined to url here: nianhao and nianh_id go as
        // separate arguments.
        mNetManager.method(mNetManager.getNetService().getNigsYear(url,nianhao, nianh_id),view,what);
    }

    /**
     *  查询帝号
     */
    private void nigs(ICommonView view, int what, Object[] args) {
        String url=(String) args[0];
        int nigs_id=(int)args[1];
        // The int is appended in decimal with no separator. For example, url "t" and id 5 give
        // "t5".
        mNetManager.method(mNetManager.getNetService().getNigs(url + nigs_id),view,what);
    }

    /**
     * 查询年代
     *
     * @param view
     * @param what
     * @param args
     */
    private void ageEstimate(ICommonView view, int what, Object[] args) {
        String url=(String) args[0];
        // year and numbe are unboxed from Integer, so a null in slot 1 or 3 throws
        // NullPointerException.
        int year=(int) args[1];
        String toSegment=(String) args[2];
        int numbe=(int) args[3];
        // Concatenation runs left to right from the String url, so the ints are written as text,
        // not added. For example, url "a", year 1900, toSegment "b" and numbe 2 give "a1900b2".
        mNetManager.method(mNetManager.getNetService().getAgeEstimate(url + year + toSegment+ numbe),view,what);
    }


}
