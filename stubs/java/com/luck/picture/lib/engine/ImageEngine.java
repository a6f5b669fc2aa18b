// Stand-in for PictureSelector v2 (com.luck.picture.lib): how the picker loads its thumbnails.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
