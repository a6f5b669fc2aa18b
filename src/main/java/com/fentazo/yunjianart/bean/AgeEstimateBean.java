/*
 * Holds an age-estimate response made of a message, a status code, a list of DataBean entries and
 * a separate error code and message pair, and moves it between components as an Android
 * Parcelable. Each DataBean carries an age string, an ad string, a calendarEra number and four
 * other text fields. The outer writeToParcel hands the list to each DataBean's own writeToParcel,
 * and the outer Parcel constructor rebuilds the list through DataBean.CREATOR. The write and read
 * orders in both classes must therefore stay matched field by field.
 */
package com.fentazo.yunjianart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public  class AgeEstimateBean implements Parcelable {

    private String msg;//失败原因
    private int code;

    /**
     * ""age":"3~3","ad":"669","calendarEra":0
     * age":"70~76","ad":"1660~1810","calendarEra":1000
     * age":"78~82","ad":"1780~1938","calendarEra":2000
     * age":"83~90","ad":"1825~1938"
     * "age":"114~300","ad":"1560~1866"
     */
    private List<DataBean>  data;

    /**
     * Neither error field is written to or read from a Parcel, so a copy rebuilt from a Parcel has
     * error_code 0 and error_msg null whatever the sender held.
     */
    private int  error_code;

    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the msg string, the code int, then the
     * typed list. A list written as null comes back as null, and an empty list comes back as an
     * empty ArrayList.
     */
    protected AgeEstimateBean(Parcel in) {
        msg = in.readString();
        code = in.readInt();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Parcel calls createFromParcel to rebuild a single instance, and newArray to allocate typed
     * arrays when unparceling arrays of this class.
     */
    public static final Creator<AgeEstimateBean> CREATOR = new Creator<AgeEstimateBean>() {
        @Override
        public AgeEstimateBean createFromParcel(Parcel in) {
            return new AgeEstimateBean(in);
        }

        @Override
        public AgeEstimateBean[] newArray(int size) {
            return new AgeEstimateBean[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Writes msg, code and data in the order the Parcel constructor reads them, so a new field
     * must go in at the same position on both sides. writeTypedList writes the list size, or -1
     * for a null list, and then each element through DataBean.writeToParcel without a class name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(code);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static class DataBean implements Parcelable {


        /**
         * age : 98~102
         * ad : 275~260
         */
        private String ad;

        /**
         * 天干地支
         */
        private String tianGanDiZhi;

        /**
         * 生肖
         */
        private String shengXiao;

        /**
         * 朝代
         */
        private String dynasty;

        /**
         * 阿拉伯数字纪年
         */
        private String eraName;
        /**
         * 0公元前和公元后，1：1000为阿拉伯数字年，2：2000为天干地支年
         */
        private int calendarEra;

        private String age;

        /**
         * The parameter order differs from the parcel order: here calendarEra comes before age,
         * while the parcel carries age before calendarEra.
         */
        public DataBean(String ad, String tianGanDiZhi, String shengXiao, String dynasty, String eraName, int calendarEra
        ,String age) {
            this.ad = ad;
            this.tianGanDiZhi = tianGanDiZhi;
            this.shengXiao = shengXiao;
            this.dynasty = dynasty;
            this.eraName = eraName;
            this.calendarEra = calendarEra;
            this.age = age;

        }

        /**
         * Reads six strings and then one int, matching writeToParcel: ad, tianGanDiZhi, shengXiao,
         * dynasty, eraName, age, then calendarEra. Strings and ints are stored differently in a
         * Parcel, so reading calendarEra before age would misread every value after it.
         */
        protected DataBean(Parcel in) {
            ad = in.readString();
            tianGanDiZhi = in.readString();
            shengXiao = in.readString();
            dynasty = in.readString();
            eraName = in.readString();
            age=in.readString();
            calendarEra = in.readInt();
        }


        public String getAd() {
            return ad;
        }

        public String getAge() {
            return age;
        }

        public void setAd(String ad) {
            this.ad = ad;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getTianGanDiZhi() {
            return tianGanDiZhi;
        }

        public void setTianGanDiZhi(String tianGanDiZhi) {
            this.tianGanDiZhi = tianGanDiZhi;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public void setShengXiao(String shengXiao) {
            this.shengXiao = shengXiao;
        }

        public String getDynasty() {
            return dynasty;
        }

        public void setDynasty(String dynasty) {
            this.dynasty = dynasty;
        }

        public String getEraName() {
            return eraName;
        }

        public void setEraName(String eraName) {
            this.eraName = eraName;
        }

        public int getCalendarEra() {
            return calendarEra;
        }

        public void setCalendarEra(int calendarEra) {
            this.calendarEra = calendarEra;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * This order is the contract with the Parcel constructor above. calendarEra is the only
         * int and goes last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ad);
            dest.writeString(tianGanDiZhi);
            dest.writeString(shengXiao);
            dest.writeString(dynasty);
            dest.writeString(eraName);
            dest.writeString(age);
            dest.writeInt(calendarEra);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
