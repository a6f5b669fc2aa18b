// Stand-in for JShare (cn.jiguang.share.android.api.JShareInterface): share and sign-in through
// WeChat, Weibo and QQ. There is no platform app here and no network: sign-in answers onComplete
// with an AccessTokenInfo whose token and user id the stand-in makes (the replacement backend
// accepts them), and sharing answers onComplete. Answers come on the main thread, as the real
// SDK's do; without init, both answer onError.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import cn.jiguang.share.android.model.AccessTokenInfo;

public final class JShareInterface {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static PlatformConfig sConfig;

    private JShareInterface() {
    }

    public static void init(Context context, PlatformConfig config) {
        sConfig = config;
    }

    public static void authorize(String platName, AuthListener listener) {
        Platform platform = new Platform(platName);
        sHandler.post(() -> {
            if (sConfig == null) {
                listener.onError(platform, Platform.ACTION_AUTHORIZING, 40001, new IllegalStateException("JShare not initialised"));
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            String uid = platName.toLowerCase(Locale.ROOT) + "_" + UUID.randomUUID().toString().substring(0, 8);
            JSONObject origin = new JSONObject();
            try {
                origin.put("access_token", token).put("uid", uid).put("openid", uid).put("expires_in", 7200);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(platform, Platform.ACTION_AUTHORIZING, new AccessTokenInfo(token, origin.toString()));
        });
    }

    public static void share(String platName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platName);
        sHandler.post(() -> {
            if (sConfig == null) {
                listener.onError(platform, Platform.ACTION_SHARE, 40001, new IllegalStateException("JShare not initialised"));
            } else {
                listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
