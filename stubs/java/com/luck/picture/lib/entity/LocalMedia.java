// Stand-in for PictureSelector v2 (com.luck.picture.lib): one picked file. The stand-in does not
// compress; a crop keeps the whole picture, so the cut path (when set) is the picked file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String mimeType;
    private final int width;
    private final int height;
    private final long size;
    private String cutPath;

    public LocalMedia(String path, String mimeType, int width, int height, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getOriginalPath() {
        return null;
    }

    /** Only set when a content:// file had to be copied; the stand-in hands out file paths. */
    public String getAndroidQToPath() {
        return null;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    public boolean isOriginal() {
        return false;
    }
}
