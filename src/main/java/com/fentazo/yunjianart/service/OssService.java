/*
 * Uploads files to Alibaba Cloud OSS with temporary STS credentials. The constructor fixes
 * credentials, endpoint and bucket, and initOSSClient must run before beginupload, which uses the
 * client it builds. beginupload blocks until the put finishes. It reports failure by its return
 * value, logs the error and posts a toast to the main thread.
 */
package com.fentazo.yunjianart.service;

import android.content.Context;

import com.fentazo.yunjianart.frame.NetConfig;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.utils.config.NormalConfig;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 把本地图片上传到对象存储（OSS）。凭证是后台下发的临时 STS（key id、secret、security token），
 * endpoint 和 bucket 由调用方传入。
 * <p>
 * beginupload 是同步上传：调用方在工作线程里逐张调用，全部上传完再回到主线程提交笔记。
 * 不能在主线程调用。
 */
public class OssService {

    /**
     * Milliseconds, used for both the connection and the socket timeout.
     */
    private static final int TIMEOUT = 15 * 1000;

    private final Context mContext;
    private final String mAccessKeyId;
    private final String mAccessKeySecret;
    private final String mSecurityToken;
    private final String mEndpoint;
    private final String mBucketName;
    private OSS mOss;

    public OssService(Context context, String accessKeyId, String accessKeySecret, String securityToken, String endpoint, String bucketName) {
        // Keeping the application context means the long-lived client holds no Activity.
        this.mContext = context.getApplicationContext();
        this.mAccessKeyId = accessKeyId;
        this.mAccessKeySecret = accessKeySecret;
        this.mSecurityToken = securityToken;
        // A configured upload address (the backend replacement) replaces the given storage host.
        this.mEndpoint = NetConfig.UploadUrl != null ? NetConfig.UploadUrl : endpoint;
        this.mBucketName = bucketName;
    }

    /**
     * 打开 SDK 日志
     */
    public void enableOSSLog() {
        OSSLog.enableLog();
    }

    public void initOSSClient() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(TIMEOUT);
        conf.setSocketTimeout(TIMEOUT);
        // Replaces any earlier client; until this runs mOss is null and beginupload cannot upload.
        mOss = new OSSClient(mContext, mEndpoint, new OSSStsTokenCredentialProvider(mAccessKeyId, mAccessKeySecret, mSecurityToken), conf);
    }

    /**
     * 上传一张图片
     *
     * @param objectKey 存储中的对象名
     * @param path      本地文件路径，或 content:// 形式的地址
     * @return 是否上传成功；失败时在主线程提示
     */
    public boolean beginupload(Context context, String objectKey, String path) {
        PutObjectRequest put = path.startsWith("content://")
                ? new PutObjectRequest(mBucketName, objectKey, Uri.parse(path))
                : new PutObjectRequest(mBucketName, objectKey, path);
        try {
            // Blocking call: returns once the object is stored, or throws.
            mOss.putObject(put);
            return true;
        } catch (ClientException | ServiceException e) {
            Log.e(NormalConfig.log1, "oss upload " + objectKey + " failed: " + e.getMessage());
            // Posted to the main handler because this method runs on a worker thread and the toast
            // must be shown from the main thread; the context argument is only used here.
            BaseApplication.getHandler().post(() -> ToastUtils.showInMiddle(context, "图片上传失败"));
            return false;
        }
    }
}
