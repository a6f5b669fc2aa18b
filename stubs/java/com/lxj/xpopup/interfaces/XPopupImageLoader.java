// Stand-in for the XPopup fork (com.lxj.xpopup): loads the images of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** The image as a local file (blocking; called off the main thread), for the save button. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
