// Stand-in for JShare (cn.jiguang.share): the app keys of the share platforms. The stand-in
// talks to no platform, so the keys are not kept.
package cn.jiguang.share.android.api;

public class PlatformConfig {

    public PlatformConfig setWechat(String appId, String appSecret) {
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        return this;
    }

    public PlatformConfig setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        return this;
    }
}
