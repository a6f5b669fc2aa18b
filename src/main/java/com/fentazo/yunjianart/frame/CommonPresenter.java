/*
 * Relays requests and replies: getData hands this presenter to the model as the callback view, and
 * each reply is forwarded to the attached view, or dropped once that view is gone.
 */
package com.fentazo.yunjianart.frame;

public class CommonPresenter extends BasePresenter implements ICommonPresenter, ICommonView {
    @Override
    public void getData(int requestCode, Object... queries) {
        getModel().getData(this, requestCode, queries);
    }


    @Override
    public void onError(int requestCode, Throwable e) {
        if (getView() != null) {
            getView().onError(requestCode, e);
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        if (getView() != null) {
            getView().onResponse(requestCode, response);
        }
    }


}
