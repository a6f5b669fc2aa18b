/*
 * Models a reply with a status pair, an error pair, a single user object and a list of album
 * cards. The card type adds nothing to the card type in WonderfulBean, so both lists hold items
 * with the same fields.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET home/myHome/ (209) and home/Home/ (213): a user's public page, the user beside the album
 * cards. The cards have the home feed's shape.
 */
public class MyHomePageBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * A single object, not a list. It is null when the reply has no user key.
     */
    private UserBean user;
    private List<AlbumDataBean> albumData;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public UserBean getUser() {
        return user;
    }

    public List<AlbumDataBean> getAlbumData() {
        return albumData;
    }

    public static class UserBean {

        private String nickname;
        private String intro;
        /**
         * smallPicUrl and picUrl are separate urls. Nothing here derives one from the other, so
         * either may be missing on its own.
         */
        private String smallPicUrl;
        private String picUrl;
        /**
         * A string, so any numeric ordering needs parsing.
         */
        private String rank;

        public String getNickname() {
            return nickname;
        }

        public String getIntro() {
            return intro;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRank() {
            return rank;
        }
    }

    /**
     * An empty subclass. It inherits every field and getter of WonderfulBean.AlbumDataBean, so
     * changing that class changes these cards as well.
     */
    public static class AlbumDataBean extends WonderfulBean.AlbumDataBean {
    }
}
