package com.fentazo.yunjianart.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;

/**
 * 工具类
 *
 */
public class Utils {


    /**
     * Starts at 0, so the first call passes.
     */
    private static long lastClickTime;//防抖

    /**
     * 防抖
     * 默认时间700ms,内频率最高点击一次
     *
     * @return 是否允许点击
     */
    public static boolean isMultiClick() {
        long curTime = System.currentTimeMillis();
        boolean isMulti = (curTime - lastClickTime) >= 700;
        // The stamp moves even on a rejected call, so after a pause, calls at 1000, 1500 and 2300
        // ms give true, false, true (2300 is 800 ms after 1500).
        lastClickTime = curTime;
        return isMulti;
    }


    /**
     * A separate stamp, so the 700 ms and 2000 ms throttles never affect each other;
     * CodeConfig.firstLanding also uses this one.
     */
    private static long lastClickTime2;//防抖

    /**
     * 防抖2s
     *
     * @return 是否允许点击
     */
    public static boolean isMultiClick2() {
        long curTime = System.currentTimeMillis();
        boolean isMulti = (curTime - lastClickTime2) >= 2000;
        lastClickTime2 = curTime;
        return isMulti;
    }

    public static void inVisibleKeyBard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //表示软键盘打开的
        if (imm.isActive() && activity != null && activity.getCurrentFocus() != null) {
            //表示必须关闭的
            if (activity.getCurrentFocus().getWindowToken() != null) {
                // Runs only when the input method is active and a focused view has a window token;
                // HIDE_NOT_ALWAYS does not hide a keyboard shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 替换换行标志
     *
     * @param text
     * @return
     */
    public static String replaceRN(String text) {
        return text.replaceAll("\n", "").replaceAll("\r", "");
    }

    /**
     * 字符串转十六进制
     *
     * @param str
     * @return
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xF0 drops the sign bits of negative bytes, so the index stays in
            // 0..15; "AB" gives "41 42" after trim removes the last space.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * 十六进制转字符串
     *
     * @param hexStr 16进制
     * @return String
     * @Method: hexStr2Str
     */

    public static String hexStr2Str(String hexStr) {
        String str = "0123456789ABCDEF";
        char[] hexs = hexStr.toCharArray();
        // Needs uppercase digits and no separators, so spaces from str2HexStr must be removed
        // first; an odd last digit is ignored, and "4142" gives "AB".
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;

        for (int i = 0; i < bytes.length; i++) {
            n = str.indexOf(hexs[2 * i]) * 16;
            n += str.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        return new String(bytes);
    }


    /**
     * byte转16进制
     *
     * @param b
     * @return
     */
    public static String byte2HexStr(byte[] b) {
        String stmp = "";
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0xFF);
            // Single digits are zero-padded, so {0x0A, (byte)0xFF} gives "0A FF".
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
            sb.append(" ");
        }
        return sb.toString().toUpperCase().trim();

    }

    /**
     * 十六进制转byte
     *
     * @param s
     * @return
     */
    public static byte[] hexStr2Bytes(String s) {
        byte[] bytes = new byte[s.length() / 2];
        System.out.println(bytes.length);

        for (int i = 0; i < bytes.length; i++) {
            // Byte.decode accepts only -128..127, so pairs must be 00..7F; a pair such as 80
            // throws NumberFormatException.
            bytes[i] = Byte.decode("0x" + s.substring(2 * i, 2 * i + 1) + s.substring(2 * i + 1, 2 * i + 1 + 1));

        }
        return bytes;
    }


    /**
     * 将字符转换成Unicode字符
     *
     * @param gbString
     * @return
     * @throws Exception
     */
    public static String strToUnicode(String gbString) throws Exception {

        char[] utfBytes = gbString.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < utfBytes.length; i++) {
            char utfByte = utfBytes[i];
            String hexB = Integer.toHexString(utfByte);
            if (utfByte > 0x80) {
                sb.append("\\u" + hexB);
            } else {
                sb.append("\\u00" + hexB);
            }
        }

        return sb.toString();
    }

    public static String unicodeToString(String unicodeStr) {
        int amount = unicodeStr.length() / 6;
        char[] result = new char[1];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < amount; i++) {
            String tempStr = unicodeStr.substring(i * 6, (i + 1) * 6);
            String tempStr1 = tempStr.substring(2, 4) + "00";
            String tempStr2 = tempStr.substring(4);
            int charInt1 = Integer.parseInt(tempStr1, 16);
            int charInt2 = Integer.parseInt(tempStr2, 16);
            int finalInt = charInt1 + charInt2;
            result = Character.toChars(finalInt);
            sb.append(new String(result));
        }
        return sb.toString();
    }


    /**
     * 获取随机数
     *
     * @return
     */
    public static String randomStr() {
        // The factor lies in [1,10), so the truncated result always has ten digits.
        double v = (Math.random() * 9 + 1) * (1000000000);
        String a = String.valueOf((long) v);
        return a;
    }

    /**
     * 当前时间
     *
     * @return
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }


     public static String getMapArray(Map<String, String> params) {
         StringBuffer stringBuffer = new StringBuffer();
         // Pairs follow the map's iteration order; the key sign and null or empty values are
         // skipped.
         for (String key : params.keySet()) {
             String value = params.get(key);
              if (key.equals("sign")==true||TextUtils.isEmpty(value)==true){
                  continue;
              }
             stringBuffer.append(key + "=" + value.trim() + "&");
         }
         String a=stringBuffer.toString();
         // If every entry was skipped, the string is empty and substring(-1) throws
         // StringIndexOutOfBoundsException.
         if (a.substring(a.length() - 1).equals("&")){
           a=    a.substring(0,a.length()-1);
         }
        String str ="YOUR_SIGN_SECRET@"+a+"@YOUR_SIGN_SECRET";
        return   MD5Util.encrypt(str).toUpperCase();
    }

}
