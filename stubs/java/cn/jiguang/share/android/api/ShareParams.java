// Stand-in for JShare (cn.jiguang.share): what to share.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {
    private String mTitle;
    private String mText;
    private int mShareType;
    private String mUrl;
    private Bitmap mImageData;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    /** 3 shares a web page (url, title, text and image). */
    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setImageData(Bitmap imageData) {
        mImageData = imageData;
    }
}
