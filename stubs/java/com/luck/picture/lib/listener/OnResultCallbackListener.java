// Stand-in for PictureSelector v2 (com.luck.picture.lib): the picker's answer.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
