/*
 * Models a response that holds a message, a status code, an error code and message, and one
 * DataBean record. That record has ids, dates, names, picture paths and favorite and stance
 * counts, plus a list of SonNoteListBean items, each describing a categorised entry with image
 * data. All three classes are Parcelable and nest by delegation. The outer object writes msg,
 * code, the DataBean, error_msg and error_code in that order, and DataBean appends its item list
 * last. In both nested classes every field typed Object is left out of the parcel, so those fields
 * come back as null after unparceling. SonNoteListBean carries a Gson @SerializedName mapping for
 * a JSON key that cannot be a Java identifier.
 */
package com.fentazo.yunjianart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailsAlbumBean implements Parcelable {

    /**
     * msg : 收藏成功
     * code : 0
     */

    private String msg;
    private int code;

    /**
     * Both error fields travel through the parcel after data: error_msg as a string, then
     * error_code as an int.
     */
    private int error_code;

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
     * Must mirror writeToParcel exactly: msg, code, the nested DataBean, error_msg, error_code.
     * readParcelable first reads the class name that writeParcelable stored and resolves it with
     * DataBean's class loader. If the writer had a null data, this reads back as null.
     */
    protected DetailsAlbumBean(Parcel in) {
        msg = in.readString();
        code = in.readInt();
        data = in.readParcelable(DataBean.class.getClassLoader());
        error_msg=in.readString();
        error_code=in.readInt();
    }

    /**
     * Parcel calls createFromParcel to rebuild one response, and newArray to size typed arrays of
     * this class.
     */
    public static final Creator<DetailsAlbumBean> CREATOR = new Creator<DetailsAlbumBean>() {
        @Override
        public DetailsAlbumBean createFromParcel(Parcel in) {
            return new DetailsAlbumBean(in);
        }

        @Override
        public DetailsAlbumBean[] newArray(int size) {
            return new DetailsAlbumBean[size];
        }
    };

    /**
     * id : e93a1ab6fda74f81a60575916b6e0e42
     * createDate : 2019-07-08 22:33:46
     * updateDate : 2019-07-08 22:33:46
     * name : 119
     * description : /
     * ispublic : 2
     * publicDate : null
     * weight : null
     * noteNum : null
     * noteAlbumImgList : null
     * nickname : null
     * smallPic : null
     * favoriteId : 2c9a4df9d86d36970159ea64fbd501d5
     * favoriteNum : 0
     * likeId : null
     * likeNum : null
     */

    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * writeParcelable stores DataBean's class name before its fields, while the item list inside
     * DataBean uses writeTypedList, which stores no class name. Each write style must stay paired
     * with its matching read call (readParcelable here, createTypedArrayList there), or the stream
     * is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(error_msg);
        dest.writeInt(error_code);

    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents, for this
     * class and for both nested classes.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Parcels every String and int field plus the item list, but none of the six Object fields
     * (weight, noteNum, noteAlbumImgList, readNum, likeId, likeNum). If Gson fills an Object field
     * from JSON, a number arrives as a Double, a JSON object as a map and an array as a list, so
     * callers must check the type before casting.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private String createDate;
        private String updateDate;
        private String name;
        private String description;
        private String ispublic;
        private String publicDate;
        private Object weight;
        private Object noteNum;
        private Object noteAlbumImgList;
        private String userId;
        private String nickname;
        private String smallPic;
        private String smallPicUrl;
        private String pic;
        private Object readNum;
        private String favoriteId;
        /**
         * Declared as int, so when Gson leaves the key unset this stays 0 rather than null;
         * stanceNum behaves the same way.
         */
        private int favoriteNum;
        private Object likeId;
        private Object likeNum;
        private String stanceId;
        private int stanceNum;
        private List<SonNoteListBean> sonNoteList;

        /**
         * Reads 13 strings from id to favoriteId, then favoriteNum, stanceId and stanceNum, then
         * the item list. This is the exact sequence writeToParcel emits. The Object fields are
         * skipped on both sides and stay null.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            createDate = in.readString();
            updateDate = in.readString();
            name = in.readString();
            description = in.readString();
            ispublic = in.readString();
            publicDate = in.readString();
            userId = in.readString();
            nickname = in.readString();
            smallPic = in.readString();
            smallPicUrl = in.readString();
            pic = in.readString();
            favoriteId = in.readString();
            favoriteNum = in.readInt();
            stanceId = in.readString();
            stanceNum = in.readInt();
            // Returns null when a null list was written (size -1); otherwise it builds each
            // element through SonNoteListBean.CREATOR.
            sonNoteList=in.createTypedArrayList(SonNoteListBean.CREATOR);
        }

        /**
         * Lets a DataBean be created without a Parcel and filled in through its setters.
         */
        public DataBean() {

        }

        /**
         * DetailsAlbumBean's constructor reaches this through readParcelable, after the class name
         * in the stream resolves to DataBean.
         */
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


        public String getStanceId() {
            return stanceId;
        }

        public void setStanceId(String stanceId) {
            this.stanceId = stanceId;
        }

        public int getStanceNum() {
            return stanceNum;
        }

        public void setStanceNum(int stanceNum) {
            this.stanceNum = stanceNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIspublic() {
            return ispublic;
        }

        public void setIspublic(String ispublic) {
            this.ispublic = ispublic;
        }

        public String getPublicDate() {
            return publicDate;
        }

        public void setPublicDate(String publicDate) {
            this.publicDate = publicDate;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        public Object getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(Object noteNum) {
            this.noteNum = noteNum;
        }

        public Object getNoteAlbumImgList() {
            return noteAlbumImgList;
        }

        public void setNoteAlbumImgList(Object noteAlbumImgList) {
            this.noteAlbumImgList = noteAlbumImgList;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public void setSmallPicUrl(String smallPicUrl) {
            this.smallPicUrl = smallPicUrl;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public Object getReadNum() {
            return readNum;
        }

        public void setReadNum(Object readNum) {
            this.readNum = readNum;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }

        public int getFavoriteNum() {
            return favoriteNum;
        }

        public void setFavoriteNum(int favoriteNum) {
            this.favoriteNum = favoriteNum;
        }

        public Object getLikeId() {
            return likeId;
        }

        public void setLikeId(Object likeId) {
            this.likeId = likeId;
        }

        public Object getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(Object likeNum) {
            this.likeNum = likeNum;
        }

        public List<SonNoteListBean> getSonNoteList() {
            return sonNoteList;
        }

        public void setSonNoteList(List<SonNoteListBean> sonNoteList) {
            this.sonNoteList = sonNoteList;
        }

        /**
         * The write order here is the read order of the Parcel constructor. The item list goes
         * last, so new scalar fields belong before it on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(createDate);
            dest.writeString(updateDate);
            dest.writeString(name);
            dest.writeString(description);
            dest.writeString(ispublic);
            dest.writeString(publicDate);
            dest.writeString(userId);
            dest.writeString(nickname);
            dest.writeString(smallPic);
            dest.writeString(smallPicUrl);
            dest.writeString(pic);
            dest.writeString(favoriteId);
            dest.writeInt(favoriteNum);
            dest.writeString(stanceId);
            dest.writeInt(stanceNum);
            // Writes the size, or -1 for null, and then each SonNoteListBean's own fields with no
            // class name, which is why the reader must name SonNoteListBean.CREATOR.
            dest.writeTypedList(sonNoteList);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcels all 22 String fields, readNum, the public flag and the two nullable image sizes.
         * Its Object fields are never parceled, so after unparceling they are null even when JSON
         * had supplied values.
         */
        public static class SonNoteListBean implements Parcelable {


            /**
             * createDate : 2019-07-08 22:36:13
             * updateDate : 2019-07-08 22:36:13
             * name : 1920 1080
             * yearDynasty : null
             * author : null
             * description : null
             * folderName : null
             * categoryId : 20c54cd3075b4c9587cec5e8caa116c6
             * category : 瓷器
             * categoryOther : null
             * classFunctionId : null
             * classFunction : null
             * classTechnologyIds :
             * classTechnology :
             * classMaterialIds :
             * classMaterial :
             * classModeIds :
             * classMode :
             * classShapeIds :
             * classShape :
             * public : true
             * publicDate : null
             * weight : null
             * noteAlbumNum : null
             * publicNum : null
             * teacher : null
             * region : null
             * headImg : ZTBS/Art/2019/1920 1080.jpg
             * headImgWidth : null
             * headImgHeight : null
             * imgUrls : null
             * extendMap : null
             * nickname : null
             * smallPic : null
             * pic : null
             * id : d9ca4f60e51e4d6e97a0bb99edec23a2
             * readNum : 4
             * favoriteId : null
             * favoriteNum : null
             * likeId : null
             * likeNum : null
             */

            private String id;
            private String createDate;
            /**
             * Unlike createDate this is typed Object, so it is not parceled and reads back as
             * null.
             */
            private Object updateDate;
            private String name;
            private String yearDynasty;
            private String author;
            private String description;
            private Object folderName;
            private String categoryId;
            private String category;
            private String categoryOther;
            private String classFunctionId;
            private String classFunction;
            private String classTechnologyIds;
            private String classTechnology;
            private String classMaterialIds;
            private String classMaterial;
            private String classModeIds;
            private String classMode;
            private String classShapeIds;
            private String classShape;
            /**
             * Gson reads the JSON key "public" into publicX, because public is a reserved word and
             * cannot name a field.
             */
            @SerializedName("public")
            private boolean publicX;
            private Object publicDate;
            private Object weight;
            private Object noteAlbumNum;
            private Object publicNum;
            private Object teacher;
            private Object region;
            private String headImg;
            private String headImgUrl;
            /**
             * Boxed Integer rather than int, so an absent width stays null instead of 0. The
             * parcel code keeps that difference with a flag byte; headImgHeight works the same
             * way.
             */
            private Integer headImgWidth;
            private Integer headImgHeight;
            private Object imgUrls;
            private Object extendMap;
            private String userId;
            private Object nickname;
            private Object smallPic;
            private Object pic;
            /**
             * A plain int, so it is parceled directly and defaults to 0 when Gson leaves it unset.
             */
            private int readNum;
            private Object favoriteId;
            private Object favoriteNum;
            private Object likeId;
            private Object likeNum;


            /**
             * Reads the 22 strings from id to userId, then readNum, then the publicX byte, then a
             * flag and an optional int for width and after that for height. Any change to the
             * sequence has to be made in writeToParcel too.
             */
            protected SonNoteListBean(Parcel in) {
                id = in.readString();
                createDate = in.readString();
                name = in.readString();
                yearDynasty = in.readString();
                author = in.readString();
                description = in.readString();
                categoryId = in.readString();
                category = in.readString();
                categoryOther = in.readString();
                classFunctionId = in.readString();
                classFunction = in.readString();
                classTechnologyIds = in.readString();
                classTechnology = in.readString();
                classMaterialIds = in.readString();
                classMaterial = in.readString();
                classModeIds = in.readString();
                classMode = in.readString();
                classShapeIds = in.readString();
                classShape = in.readString();
                headImg = in.readString();
                headImgUrl = in.readString();
                userId = in.readString();
                readNum = in.readInt();
                // The writer stores 1 for true and 0 for false; any non-zero byte reads as true.
                publicX = in.readByte() != 0;
                // 这里需要做下判断,不然会在上面的地方造成脏读
                if (in.readByte() == 0) {
                    headImgWidth = null;
                } else {
                    headImgWidth = in.readInt();
                }
                if (in.readByte() == 0) {
                    headImgHeight = null;
                } else {
                    headImgHeight = in.readInt();
                }
            }

            /**
             * May return null; unboxing it straight into an int throws NullPointerException, so
             * callers must check for null first. getHeadImgHeight behaves the same way.
             */
            public Integer getHeadImgWidth() {
                return headImgWidth;
            }

            public void setHeadImgWidth(Integer headImgWidth) {
                this.headImgWidth = headImgWidth;
            }

            public Integer getHeadImgHeight() {
                return headImgHeight;
            }

            public void setHeadImgHeight(Integer headImgHeight) {
                this.headImgHeight = headImgHeight;
            }


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getYearDynasty() {
                return yearDynasty;
            }

            public void setYearDynasty(String yearDynasty) {
                this.yearDynasty = yearDynasty;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getFolderName() {
                return folderName;
            }

            public void setFolderName(Object folderName) {
                this.folderName = folderName;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCategoryOther() {
                return categoryOther;
            }

            public void setCategoryOther(String categoryOther) {
                this.categoryOther = categoryOther;
            }

            public String getClassFunctionId() {
                return classFunctionId;
            }

            public void setClassFunctionId(String classFunctionId) {
                this.classFunctionId = classFunctionId;
            }

            public String getClassFunction() {
                return classFunction;
            }

            public void setClassFunction(String classFunction) {
                this.classFunction = classFunction;
            }

            public String getClassTechnologyIds() {
                return classTechnologyIds;
            }

            public void setClassTechnologyIds(String classTechnologyIds) {
                this.classTechnologyIds = classTechnologyIds;
            }

            public String getClassTechnology() {
                return classTechnology;
            }

            public void setClassTechnology(String classTechnology) {
                this.classTechnology = classTechnology;
            }

            public String getClassMaterialIds() {
                return classMaterialIds;
            }

            public void setClassMaterialIds(String classMaterialIds) {
                this.classMaterialIds = classMaterialIds;
            }

            public String getClassMaterial() {
                return classMaterial;
            }

            public void setClassMaterial(String classMaterial) {
                this.classMaterial = classMaterial;
            }

            public String getClassModeIds() {
                return classModeIds;
            }

            public void setClassModeIds(String classModeIds) {
                this.classModeIds = classModeIds;
            }

            public String getClassMode() {
                return classMode;
            }

            public void setClassMode(String classMode) {
                this.classMode = classMode;
            }

            public String getClassShapeIds() {
                return classShapeIds;
            }

            public void setClassShapeIds(String classShapeIds) {
                this.classShapeIds = classShapeIds;
            }

            public String getClassShape() {
                return classShape;
            }

            public void setClassShape(String classShape) {
                this.classShape = classShape;
            }

            public Object getPublicDate() {
                return publicDate;
            }

            public void setPublicDate(Object publicDate) {
                this.publicDate = publicDate;
            }

            public Object getNoteAlbumNum() {
                return noteAlbumNum;
            }

            public void setNoteAlbumNum(Object noteAlbumNum) {
                this.noteAlbumNum = noteAlbumNum;
            }

            public Object getPublicNum() {
                return publicNum;
            }

            public void setPublicNum(Object publicNum) {
                this.publicNum = publicNum;
            }

            public Object getTeacher() {
                return teacher;
            }

            public void setTeacher(Object teacher) {
                this.teacher = teacher;
            }

            public Object getRegion() {
                return region;
            }

            public void setRegion(Object region) {
                this.region = region;
            }

            public Object getWeight() {
                return weight;
            }

            public void setWeight(Object weight) {
                this.weight = weight;
            }

            public Object getImgUrls() {
                return imgUrls;
            }

            public void setImgUrls(Object imgUrls) {
                this.imgUrls = imgUrls;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public Object getExtendMap() {
                return extendMap;
            }

            public void setExtendMap(Object extendMap) {
                this.extendMap = extendMap;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Object getNickname() {
                return nickname;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            public Object getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(Object smallPic) {
                this.smallPic = smallPic;
            }

            public Object getPic() {
                return pic;
            }

            public void setPic(Object pic) {
                this.pic = pic;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public Object getFavoriteId() {
                return favoriteId;
            }

            public void setFavoriteId(Object favoriteId) {
                this.favoriteId = favoriteId;
            }

            public Object getFavoriteNum() {
                return favoriteNum;
            }

            public void setFavoriteNum(Object favoriteNum) {
                this.favoriteNum = favoriteNum;
            }

            public Object getLikeId() {
                return likeId;
            }

            public void setLikeId(Object likeId) {
                this.likeId = likeId;
            }

            public Object getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(Object likeNum) {
                this.likeNum = likeNum;
            }

            public boolean isPublicX() {
                return publicX;
            }

            public void setPublicX(boolean publicX) {
                this.publicX = publicX;
            }


            /**
             * The parameter i holds the write flags and is not used here. The order of writes
             * below is the contract with the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int i) {
                dest.writeString(id);
                dest.writeString(createDate);
                dest.writeString(name);
                dest.writeString(yearDynasty);
                dest.writeString(author);
                dest.writeString(description);
                dest.writeString(categoryId);
                dest.writeString(category);
                dest.writeString(categoryOther);
                dest.writeString(classFunctionId);
                dest.writeString(classFunction);
                dest.writeString(classTechnologyIds);
                dest.writeString(classTechnology);
                dest.writeString(classMaterialIds);
                dest.writeString(classMaterial);
                dest.writeString(classModeIds);
                dest.writeString(classMode);
                dest.writeString(classShapeIds);
                dest.writeString(classShape);
                dest.writeString(headImg);
                dest.writeString(headImgUrl);
                dest.writeString(userId);
                dest.writeInt(readNum);
                // The boolean becomes one byte, 1 or 0, which the reader turns back with a
                // non-zero test.
                dest.writeByte((byte) (publicX ? 1 : 0));
                // 这里需要做下判断,不然解序列化的时候数字类型会变为0
                if (headImgWidth == null) {
                    dest.writeByte((byte) 0);
                } else {
                    // Flag 1 tells the reader that an int follows. For a null value only the 0
                    // flag is written, so the reader consumes nothing more for that field.
                    dest.writeByte((byte) 1);
                    dest.writeInt(headImgWidth);
                }
                if (headImgHeight == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(headImgHeight);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DataBean's Parcel constructor uses this through createTypedArrayList to rebuild
             * every element of its item list.
             */
            public static final Creator<SonNoteListBean> CREATOR = new Creator<SonNoteListBean>() {
                @Override
                public SonNoteListBean createFromParcel(Parcel in) {
                    return new SonNoteListBean(in);
                }

                @Override
                public SonNoteListBean[] newArray(int size) {
                    return new SonNoteListBean[size];
                }
            };
        }
    }

}
