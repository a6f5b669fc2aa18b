// Stand-in for PictureSelector v2 (com.luck.picture.lib): media kinds (1 image, 2 video, 3 audio).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    /** The kind of a mime type such as "video/mp4": 2 for video, 3 for audio, else 1 (image). */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return 2;
        }
        return mimeType != null && mimeType.startsWith("audio") ? 3 : ofImage();
    }

    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }
}
