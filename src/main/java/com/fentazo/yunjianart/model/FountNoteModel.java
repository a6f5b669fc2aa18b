/*
 * Bundles the note requests: tag lookup, note posts, image uploads with their sort and delete
 * lists, an image-state call and a new-note post. getData picks the private method by the what
 * code. Each method casts its inputs from fixed positions in the objects array, builds a service
 * call and passes it to NetManager.method with the view and what. Some calls go to the service for
 * NetConfig.BaseUrl2, and the image upload uses getNetService2; the rest use the default service.
 * The Gson instance made in the constructor turns the image list into JSON.
 */
package com.fentazo.yunjianart.model;

import com.google.gson.Gson;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FountNoteModel implements ICommonModel {

    private NetManager mNetManager;
    /**
     * Used only by newNoteData and created once in the constructor, so every new-note call shares
     * it.
     */
    Gson gson;

    public FountNoteModel() {
        mNetManager = NetManager.getNetManager();
        gson = new Gson();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // A what code not listed here sends no request.
        switch (what) {

            case ApiConfig.FOUNT_LEI_BIE:
                fountLeiBie(iCommonView, what, objects);
                break;

            case ApiConfig.ADD_NOTES:
                addNotes(iCommonView, what, objects);
                break;

            case ApiConfig.FOUNT_NOTE_IMGS:
                fountNoteImgs(iCommonView, what, objects);
                break;

            case ApiConfig.DETAILS_NOTE:
                detailsNote(iCommonView, what, objects);
                break;

            case ApiConfig.UP_IMAGE_STS:
                upImageSts(iCommonView, what, objects);
                break;

            case ApiConfig.NEW_NOTE_DATA:
                newNoteData(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    //添加注释
    private void newNoteData(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        Map<String, Object> daXie = (Map<String, Object>) objects[1];
        List JsonArray = (List) objects[2];//图片
        // The image list is sent as one JSON string, e.g. a list of "a.png" and "b.png" becomes
        // ["a.png","b.png"].
        String s = gson.toJson(JsonArray);
        String delPics = (String) objects[3];//图片地址
        String picSorts = (String) objects[4];//文件夹地址
        mNetManager.method(mNetManager.getNetService().postNewAddNote(url, daXie, s, delPics, picSorts), iCommonView, what);
    }

    //删除修改刷新圖片
    private void upImageSts(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().postUpImgSts(url), iCommonView, what);
    }

    //注释删除
    private void detailsNote(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String noteId = (String) objects[1];
        String token = (String) objects[2];
        // Goes to BaseUrl2. url and noteId are joined into one argument, e.g. "n/" and "3" give
        // "n/3".
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote(url + noteId, token), iCommonView, what);
    }

    //搜索注释+照片
    private void fountNoteImgs(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        List<String> list = (List<String>) objects[1];
        // objects[2] must be an Integer; a null throws NullPointerException when unboxed.
        int type = (int) objects[2];
        String noteId = (String) objects[3];
        String delPics = (String) objects[4];
        String picSorts = (String) objects[5];
        String token = (String) objects[6];

        // Holds one multipart part per local path, all under the form name updateFiles.
        List<MultipartBody.Part> images = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i);
                File file = new File(path);
                // Each file is labelled image/png whatever its real format, and it is read only
                // when the body is written, not here.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                images.add(MultipartBody.Part.createFormData("updateFiles", file.getName(), requestBody));
            }
        } else {
            // With no paths, a single empty updateFiles field is added, so an empty list still
            // yields one part whose value is "".
            images.add(MultipartBody.Part.createFormData("updateFiles", ""));
        }

        // Unlike the other calls, this one is built by getNetService2 for BaseUrl2.
        mNetManager.method(mNetManager.getNetService2(NetConfig.BaseUrl2).postUpImgs(url, images, type, noteId, delPics, picSorts, token), iCommonView, what);
    }

    //注释
    private void addNotes(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        Map<String,String> map= (Map<String, String>) objects[1];
        String token=(String)objects[2];
        // The caller's map goes to the service as it is, with the token as a separate argument.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postAddNote(url, map,token), iCommonView, what);
    }

    //搜索注释類別
    private void fountLeiBie(ICommonView iCommonView, int what, Object[] objects) {
        // objects[0] is the url and objects[1] the token, and the service gets them in this
        // order.
        String url = (String) objects[0];
        String token = (String) objects[1];
        mNetManager.method(mNetManager.getNetService().getFountTag(url, token), iCommonView, what);
    }
}
