/*
 * Starts a request whose code is passed back with the reply.
 */
package com.fentazo.yunjianart.frame;

public interface ICommonPresenter <T>{

    void getData(int requestCode, T... queries);

}
