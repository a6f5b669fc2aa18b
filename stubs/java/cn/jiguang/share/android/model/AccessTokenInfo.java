// Stand-in for JShare (cn.jiguang.share): a sign-in answer carrying an access token.
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
    private final String mToken;

    public AccessTokenInfo(String token, String originData) {
        super(originData);
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
