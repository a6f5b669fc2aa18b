/*
 * Turns four request codes into network calls: extended item data with a JSON list of image URLs,
 * an inscription record, a multipart batch of local image files, and a bare post to a url. getData
 * picks the branch by what. Each branch unpacks args by position and passes the built call, with
 * view and what, to the shared NetManager. Only the multipart upload goes through getNetService2,
 * and the other three use the default service.
 */
package com.fentazo.yunjianart.model;

import com.google.gson.Gson;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddInscriptionsModel implements ICommonModel {
    private NetManager mNetManager;

    public AddInscriptionsModel() {
        mNetManager = NetManager.getNetManager();
    }
    /**
     * Instance field initialisers run before the constructor body, so gson is ready whenever a
     * branch runs even though it is declared after the constructor.
     */
    Gson gson=new Gson();

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.NEW_EXTEND_DATA:
                newExtendData(view, what, args);
                break;
            case ApiConfig.ADD_INS:
                addIns(view, what, args);
                break;
            case ApiConfig.FOUNT_NOTE_IMGS:
                fountNoteImgs(view, what, args);
                break;
            case ApiConfig.UP_IMAGE_STS:
                upImageSts(view, what, args);
                break;
        }
    }
    //添加器物图片接口
    private void newExtendData(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        // Only that args[1] is a Map is checked at run time, because generic element types are
        // erased.
        Map<String, Object> resultMap = (Map<String, Object>) args[1];
        List<?> imgUrlList=(List<?>) args[2];
        // Gson serialises the whole list into imgUrls. An empty list gives "[]".
        String imgUrls= gson.toJson(imgUrlList);
        // delPics and picSorts are sent as the caller gave them, and unlike the image list they
        // are not turned into JSON here.
        String delPics=(String)args[3];
        String  picSorts = (String) args[4];
        mNetManager.method(mNetManager.getNetService().postNewAddExtend(url,resultMap,imgUrls,delPics,picSorts),view,what);
    }

    /**
     * ali上图片sts
     * @param view
     * @param what
     * @param args
     */
    private void upImageSts(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        mNetManager.method(mNetManager.getNetService().postUpImgSts(url),view,what);
    }

    /**
     * 批量上传图片
     *
     * @param view
     * @param what
     * @param args
     */
    private void fountNoteImgs(ICommonView view, int what, Object[] args) {
        // Seven slots are read in order: url, list of file paths, type, noteId, delPics, picSorts
        // and token.
        String url=(String)args[0];
        List<String> img_list=(List<String>)args[1];
        // The cast unboxes an Integer, so a null in slot 2 throws NullPointerException.
        int type= (int)args[2];
        String noteId=(String)args[3];
        String delPics=(String)args[4];
        String picSorts=(String)args[5];
        String token=(String)args[6];

        List<MultipartBody.Part> parts = new ArrayList<>();
        // With paths present, each one becomes a form part named updateFiles whose file name is
        // the path's last segment. For example, two paths give two parts.
        if (img_list.size() > 0) {
            for (int i = 0; i < img_list.size(); i++) {
                File file = new File(img_list.get(i));
                // Every file is labelled image/png whatever its real format.
                RequestBody requestImgFile = RequestBody.create(MediaType.parse("image/png"), file);
                parts.add(MultipartBody.Part.createFormData("updateFiles",file.getName(),requestImgFile));
            }
        } else {
            // An empty list still sends one updateFiles part with an empty value, so the field is
            // never missing from the form.
            parts.add(MultipartBody.Part.createFormData("updateFiles", ""));
        }
        mNetManager.method(mNetManager.getNetService2().postUpImgs(url,parts,type,noteId,delPics,picSorts,token),view,what);
    }

    /**
     * 添加泐款音频字形
     *
     * @param view
     * @param what
     * @param args
     */
    private void addIns(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        Map<String, Object> resultMap = (Map<String, Object>) args[1];
        String token=(String)args[2];
        mNetManager.method(mNetManager.getNetService().postAddIns(url,resultMap,token),view,what);
    }
}
