package com.fentazo.yunjianart.frame;

/**
 * The presenter passes itself to the model as the ICommonView and relays results to the attached
 * view while it is still reachable.
 */
public class CommonPresenter extends BasePresenter implements ICommonPresenter, ICommonView {
    @Override
    public void getData(int entity, Object... queries) {
        // This throws NullPointerException if no model is attached, or if it was collected or
        // detached.
        getModel().getData(this, entity, queries);
    }


    @Override
    public void onError(int entity, Throwable e) {
        if (getView() != null) {
            getView().onError(entity, e);
        }
    }

    @Override
    public void onResponse(int entity, Object[] queries) {
        if (getView() != null) {
            getView().onResponse(entity, queries);
        }
    }


}
