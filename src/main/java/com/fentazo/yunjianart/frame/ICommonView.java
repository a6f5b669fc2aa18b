package com.fentazo.yunjianart.frame;

public interface ICommonView<T> {


    void onError(int entity, Throwable throwable);

    /**
     * The entity code and payload arrive here as relayed by CommonPresenter.
     */
    void onResponse(int entity, T... t);
}
