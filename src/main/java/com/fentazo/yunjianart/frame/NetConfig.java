package com.fentazo.yunjianart.frame;

import com.yiyatech.utils.SharedPrefrenceUtils;

/**
 * The URLs are fixed once, when the class loads. Changing serverType or API_TYPE later does not
 * recompute them.
 */
public class NetConfig {
    //1 局域网 2预览 3本地 4本地 5线上 6联调
    public static int API_TYPE = 5;
    public static String BaseUrl;
    public static String BaseImageUrl;
    public static String BaseUrl2;
    public static String BaseUrl3;
    // Where note pictures are uploaded; null keeps the endpoint the uploader is given.
    public static String UploadUrl;
    // Where the web pages (agreements, VIP rights) are read from; null keeps their own sites.
    public static String BaseWebUrl;
    static {
        // The stored server type defaults to "正式". A stored base URL (e.g. http://127.0.0.1:8080/api/)
        // points every address at that server; any other value than the three handled below leaves
        // every URL null.
        String serverType = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "serverType", "正式");

        // API_TYPE matters only for "正式", and values outside 1 to 6 leave the URLs null.
        if (serverType.startsWith("http")) {
            BaseUrl = serverType + "v1/";
            BaseImageUrl = "";
            BaseUrl2 = serverType + "v1/";
            BaseUrl3 = serverType;
            UploadUrl = serverType.replaceFirst("/api/$", "");
            BaseWebUrl = serverType.replaceFirst("/api/$", "/files");
        } else if (serverType.equals("正式")) {
            if (API_TYPE == 1) {
                BaseUrl = "http://10.100.40.201/api/v1/";
                // Only API_TYPE 1 sets a non-empty BaseImageUrl.
                BaseImageUrl = "http://10.100.40.201/";
                BaseUrl2 = "http://10.100.50.21:8000/api/v1/";
                BaseUrl3 = "http://10.100.40.201/api/";
            } else if (API_TYPE == 2) {
                BaseUrl = "http://preview.sample-site.example/api/v1/";
                BaseImageUrl = "";
                BaseUrl2 = "http://preview.sample-site.example/api/v1/";
                BaseUrl3 = "http://preview.sample-site.example/api/";
            } else if (API_TYPE == 3) {
                BaseUrl = "http://10.100.80.88:8000/api/v1/";
                BaseImageUrl = "";
                BaseUrl2 = "http://10.100.80.88:8000/api/v1/";
                BaseUrl3 = "http://10.100.80.88:8000/api/";
            } else if (API_TYPE == 4) {
                BaseUrl = "http://10.100.60.8:8000/api/v1/";
                BaseImageUrl = "";
                BaseUrl2 = "http://10.100.60.8:8000/api/v1/";
                BaseUrl3 = "http://10.100.60.8:8000/api/";
            } else if (API_TYPE == 5) {
                BaseUrl = "https://api.sample-site.example/api/v1/";
                BaseImageUrl = "";
                BaseUrl2 = "https://api.sample-site.example/api/v1/";
                BaseUrl3 = "https://api.sample-site.example/api/";
            } else if (API_TYPE == 6) {
                BaseUrl = "http://10.100.80.11:8000/api/v1/";
                BaseImageUrl = "";
                BaseUrl2 = "http://10.100.80.11:8000/api/v1/";
                BaseUrl3 = "http://10.100.80.11:8000/api/";
            }
        } else if (serverType.equals("预览")) {
            BaseUrl = "http://203.0.113.10/api/v1/";
            BaseImageUrl = "";
            BaseUrl2 = "http://203.0.113.10/api/v1/";
            BaseUrl3 = "http://203.0.113.10/api/";
        } else if (serverType.equals("测试")) {
            BaseUrl = "http://testing.sample-site.example/api/v1/";
            BaseImageUrl = "";
            BaseUrl2 = "http://testing.sample-site.example/api/v1/";
            BaseUrl3 = "http://testing.sample-site.example/api/";
        }
    }

    /**
     * A web page's address: on its own site, or, when the setting names a server, the same path and
     * query at BaseWebUrl.
     */
    public static String webUrl(String url) {
        return BaseWebUrl == null ? url : BaseWebUrl + url.replaceFirst("^https?://[^/]+", "");
    }
}
