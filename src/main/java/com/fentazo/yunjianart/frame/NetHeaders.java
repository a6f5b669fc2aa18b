/*
 * Static helpers that build what network requests send about the app and device. They produce a
 * header map from stored token and device values, a timestamp in seconds, an HMAC signature, a
 * user-agent string with version data, and a device id read from a file on shared storage. Each
 * call reads its sources again, so headers follow the latest stored values.
 */
package com.fentazo.yunjianart.frame;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;

import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class NetHeaders {
    /**
     * Returns a new empty map on each call, so callers may fill it freely.
     */
    public static Map getMusicMap() {
        Map map = new HashMap();
        return map;
    }

    /**
     * 获取请求header头
     *
     * @return
     */
    public static Map getHeadMap() {
        Map<String, String> map = new HashMap<>();
        // Values are read from SharedPreferences on every call rather than cached, so a newly
        // saved token applies to the next request.
        map.put("token", SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识"));
        map.put("device", SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "deviceAll"));
        map.put("appInfo", SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "appInfoAll"));
        map.put("appPlace", SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "appPlaceAll"));
        return map;
    }
    public static Map< String, String > signHeader() {
        // Whole seconds since the epoch; for example, 1234567 ms gives "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map< String, String > headerParams = new HashMap< >();
        headerParams.put("time", timestamp);
        return headerParams;
    }

    /**
     * 获取Sign 签名
     * @param method get/post
     * @param requestPath url路径
     * @param timeElement 时间戳
     * @param token 临时key
     * @param stringBuilder 参数拼接内容
     * @return 返回sign
     */
    private static String buildSign(String method, String requestPath, String timeElement,
                                    String token, String stringBuilder) {
        String sign = "";
        try {
            // The parts are joined in the order path, method, token, parameters, time; changing
            // that order changes every signature.
            String sign_src = requestPath + method + token + stringBuilder + timeElement;
            Mac mac = Mac.getInstance("HmacSHA256");
            // The token is both mixed into the message and used as the key, encoded with the
            // platform default charset.
            mac.init(new SecretKeySpec(token.getBytes(), "HmacSHA256"));
            byte[] signData = mac.doFinal(sign_src.getBytes());
            // The 32 HMAC bytes become 44 Base64 characters, and Base64.DEFAULT appends a line
            // break, giving 45 characters before the loop below.
            sign = Base64.encodeToString(signData, Base64.DEFAULT);
            if (TextUtils.isEmpty(sign)) {
                return sign;
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Drops the line breaks that DEFAULT inserts so the signature fits in one header
            // value; for example, 45 characters become 44.
            for (int i = 0; i < sign.length(); i++) {
                char c = sign.charAt(i);
                if (c == '\n' || c == '\r') {
                    continue;
                }
                stringBuffer.append(sign.subSequence(i, i + 1));
            }
            sign = stringBuffer.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sign;
    }

    /**
     * 获取User-Agent
     *
     * @return User-Agent
     */
    public static String getUserAgent() {
        // Fallback used when the package lookup throws; the same number then fills all three
        // version tokens.
        int currentVersion = 1;
        try {
            currentVersion = BaseApplication.getApplication().getPackageManager().getPackageInfo(BaseApplication.getApplication().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getAppContext());
        // With versionCode 12, SDK 30 and versionName "1.2", the suffix reads " News/12 Android/12
        // NewsApp/12 SDK/30 VERSION/1.2".
        String sb = userAgent + " " +
                "News/" + currentVersion + " " +
                "Android/" + currentVersion + " " +
                "NewsApp/" + currentVersion + " " +
                "SDK/" + Build.VERSION.SDK_INT + " " +
                "VERSION/" + getVersionName();
        return sb;
    }

    /**
     * 获取versionName
     *
     * @return versionName
     */
    public static String getVersionName() {
        try {
            PackageInfo packageInfo = BaseApplication.getAppContext()
                    .getPackageManager()
                    .getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws; a null versionName is returned as it is.
        return "unknown";
    }

    /**
     * 获取versionCode
     *
     * @return versionCode
     */
    public static int getVersionCode() {
        try {
            PackageInfo packageInfo = BaseApplication.getAppContext()
                    .getPackageManager()
                    .getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same fallback value getUserAgent uses when the package lookup fails.
        return 1;
    }

    private static String sUuid;

    /**
     * 获取UDID
     *
     * @return UDID
     */
    public static String getUUIDXCache(Context context) {
        FileInputStream fs = null;
        // Without mounted external storage, or without the file, the method returns null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            File uuidx = null != documentsDir ? new File(documentsDir.getAbsolutePath(), ".uuid.x") : null;
            if (null != uuidx && uuidx.exists()) {
                try {
                    fs = new FileInputStream(uuidx);
                    byte[] byteArray = new byte[1024];
                    // A single read of at most 1024 bytes; the text is decoded with the default
                    // charset and returned only when it is exactly 32 characters long, otherwise
                    // null follows.
                    int length = fs.read(byteArray);
                    String result = length > 0 ? new String(byteArray, 0, length) : "";
                    if (!TextUtils.isEmpty(result)) {
                        if (32 == result.length()) {
                            return result;
                        }
                    }
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    // Closed in finally so the stream is released both after returning the id and
                    // after an I/O error.
                    if (null != fs) {
                        try {
                            fs.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        return null;
    }


    public static String getLocalUUIDX(Context context) {
        return "";
    }
}
