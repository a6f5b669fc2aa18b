/*
 * Converts bytes and image files to single-line Base64 strings with Android's Base64 and NO_WRAP,
 * so the output has no line breaks.
 */
package com.fentazo.yunjianart.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Base64Util {

    /**
     * 字节转 Base64（不换行）
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 读取图片文件并转成 Base64，路径为空或读取失败时返回 null
     */
    public static String imageToBase64(String path) {
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // Loops because read may return fewer bytes than requested; only the off bytes
            // actually read are encoded, so a file that shrank during reading gets no trailing
            // zeros.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
