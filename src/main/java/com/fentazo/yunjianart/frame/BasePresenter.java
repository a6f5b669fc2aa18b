/*
 * Holds the view and model a presenter works with through weak references, so an attached
 * presenter does not keep an activity or fragment alive. getView and getModel return null before
 * attach, after detach, or once the referenced object is collected.
 */
package com.fentazo.yunjianart.frame;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends ICommonView, M extends ICommonModel> {
    private WeakReference<V> view;
    private WeakReference<M> model;

    public void attach(V v, M m) {
        view = new WeakReference<>(v);
        model = new WeakReference<>(m);
    }

    public void detach() {
        if (view != null) {
            view.clear();
            view = null;
        }
        if (model != null) {
            model.clear();
            model = null;
        }
    }

    public V getView() {
        return view != null ? view.get() : null;
    }

    public M getModel() {
        return model != null ? model.get() : null;
    }
}
