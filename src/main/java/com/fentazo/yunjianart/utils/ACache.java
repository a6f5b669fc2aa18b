/*
 * Stores strings and Serializable objects on disk, one file per key in an ACache folder under the
 * app's cache directory. Keys become file names by hex-encoding them. Writes go through file(),
 * which recreates the folder if it was deleted, while reads only check whether the file exists.
 * All public methods synchronize on the single instance, so within this process a read never
 * overlaps a write. Putting null deletes the key.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 磁盘缓存：字符串（多为 JSON）和可序列化对象，每个 key 一个文件，放在 cacheDir/ACache 下。
 * 没有过期时间：调用方都不传，数据一直有效，直到被覆盖、clear() 或系统/设置页清理缓存目录。
 * 目录被删掉后下一次 put 会重新建。
 */
public class ACache {

    private static ACache sInstance;
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the application context
     * keeps it from holding an Activity.
     */
    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    public synchronized void put(String key, String value) {
        // A null value means remove, so a later getAsString returns null instead of old data.
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        File file = file(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the partly written file so a later getAsObject does not meet a truncated
            // stream.
            file.delete();
        }
    }

    /**
     * 没有这个 key 时返回 null
     */
    public synchronized String getAsString(String key) {
        // Uses new File rather than file() so a read never creates the folder.
        File file = new File(mDir, name(key));
        if (!file.exists()) return null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends; if the file shrank meanwhile, off stays below the length and only
            // off bytes are decoded.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 没有这个 key，或者文件读不出来（类已改变等）时返回 null，读不出来的文件会被删掉
     */
    public synchronized Object getAsObject(String key) {
        File file = new File(mDir, name(key));
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    /**
     * 删除全部缓存
     */
    public synchronized void clear() {
        File[] files = mDir.listFiles();
        // listFiles returns null when the folder does not exist, meaning there is nothing to
        // clear.
        if (files == null) return;
        for (File f : files) {
            f.delete();
        }
    }

    private void remove(String key) {
        new File(mDir, name(key)).delete();
    }

    private void write(String key, byte[] data) {
        File file = file(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * 写入用的文件，目录不存在时先建
     */
    private File file(String key) {
        if (!mDir.exists()) {
            mDir.mkdirs();
        }
        return new File(mDir, name(key));
    }

    /**
     * 文件名取 key 的十六进制，不同的 key 不会撞到同一个文件
     */
    private static String name(String key) {
        return Utils.str2HexStr(key).replace(" ", "");
    }
}
