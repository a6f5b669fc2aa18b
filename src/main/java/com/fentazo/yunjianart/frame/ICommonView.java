package com.fentazo.yunjianart.frame;

public interface ICommonView<T> {


    void onError(int requestCode, Throwable throwable);

    /**
     * The request code and payload arrive here as relayed by CommonPresenter.
     */
    void onResponse(int requestCode, T... t);
}
