package com.fentazo.yunjianart.frame;

/**
 * CommonPresenter passes the int request code through unchanged, so replies can be matched to
 * requests.
 */
public interface ICommonModel <T> {

    //调用服务获取数据
    void getData(ICommonView iCommonView, int requestCode, T... queries);

}
