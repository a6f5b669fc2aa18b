// Stand-in for PictureSelector v2 (com.luck.picture.lib): clears the picker's cache folders (the
// app's external Pictures, Movies and Music folders).
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** type is a PictureMimeType kind: 1 images, 2 videos, 3 audio. */
    public static void deleteCacheDirFile(Context context, int type) {
        String dir = type == 2 ? Environment.DIRECTORY_MOVIES
                : type == 3 ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_PICTURES;
        File folder = context.getExternalFilesDir(dir);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    public static void deleteAllCacheDirFile(Context context) {
        for (int type = 1; type <= 3; type++) {
            deleteCacheDirFile(context, type);
        }
    }
}
