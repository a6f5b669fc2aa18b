// Stand-in for JShare (cn.jiguang.share): a platform's answer, with its raw JSON.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
    private final String mOriginData;

    public BaseResponseInfo(String originData) {
        mOriginData = originData;
    }

    public String getOriginData() {
        return mOriginData;
    }
}
