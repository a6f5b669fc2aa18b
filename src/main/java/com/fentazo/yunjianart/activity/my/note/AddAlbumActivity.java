/*
 * Lets the user create or edit a note album. Intent extras fill the name and description fields
 * and the album id, and the title bar's right text sends them, with a stored unique label, as an
 * ADD_ALBUM request through the presenter. onResponse routes each reply by request code. On
 * success addAlbum keeps the returned id and, depending on album_type, closes the screen, opens
 * AlbumVisibleActivity, or first sends a NOTE_ADD_ALBUM request that moves the given note ids into
 * the album. Both edit texts share a touch handler that stops the parent taking drags while the
 * text itself can scroll.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.AddAlbumBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityAddAlbumBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AddAlbumModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

public class AddAlbumActivity extends BaseMvpActivity<AddAlbumModel> implements View.OnTouchListener {
    private ActivityAddAlbumBinding mBinding;
    private String mAlbumId;
    private String mAlbumName;
    private String mAlbumDescription;
    private String mAlbumType;
    private String mIspublic;
    /**
     * Id sent with every request, as an empty string while null. It is set from the album_id extra
     * for the three known types, then replaced by the id in each successful ADD_ALBUM reply.
     */
    private String mId;
    /**
     * Read from the intent and only passed on, unchanged, to AlbumVisibleActivity.
     */
    private int mTypeNoteOrAlbum;
    /**
     * The empty default is overwritten in getDataExtra, which stores null when the note_ids extra
     * is absent.
     */
    private String mNoteIds="";
    @Override
    public View getLayoutView() {
        mBinding = ActivityAddAlbumBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity(this);
        // Must run before setDataExtra, which reads the fields this call fills.
        getDataExtra();
        setDataExtra();
    }

    private void setDataExtra() {
        // Only the three listed types copy album_id into mId. For an empty type or "生成专辑", mId
        // stays null, so the first save sends an empty id.
        if (!TextUtils.isEmpty(mAlbumType)) {
            if (mAlbumType.equals("details_album_type")) {
                mBinding.titleBar.setCenterText("编辑专辑");
                mBinding.titleBar.setRightText("完成");
                mBinding.etName.setText(TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
                mBinding.etMiaoShu.setText(TextUtils.isEmpty(mAlbumDescription)?"":mAlbumDescription);
                if(!TextUtils.isEmpty(mAlbumId)){
                    mId=mAlbumId;
                }
            } else if (mAlbumType.equals("快速发布3")) {
                mBinding.etMiaoShu.setText(TextUtils.isEmpty(mAlbumDescription)?"":mAlbumDescription);
                if(!TextUtils.isEmpty(mAlbumId)){
                    mId=mAlbumId;
                }
            } else if (mAlbumType.equals("快速发布4")) {
                if(!TextUtils.isEmpty(mAlbumId)){
                    mId=mAlbumId;
                }
            }
        }
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
            mAlbumDescription = intent.getStringExtra("album_description");
            mAlbumType = intent.getStringExtra("album_type");
            mIspublic=intent.getStringExtra("album_ispublic");
            mNoteIds=intent.getStringExtra("note_ids");
            // Falls back to 0 when the extra is missing.
            mTypeNoteOrAlbum=intent.getIntExtra("专辑或札记进入",0);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightTextClick(View v) {
                next();
            }
        });
        mBinding.etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and only shows a toast while the length is 5000 or more;
                // the text itself is never shortened.
                if(mBinding.etMiaoShu.getText().length()>=5000){
                    ToastUtils.showInMiddle(AddAlbumActivity.this,"描述只能输入5000个字！");
                }
            }
        });
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mBinding.etName.getText().length()>=500){
                    ToastUtils.showInMiddle(AddAlbumActivity.this,"名称只能输入500个字！");
                }
            }
        });
        mBinding.etMiaoShu.setOnTouchListener(this);
        mBinding.etName.setOnTouchListener(this);
    }

    @Override
    public AddAlbumModel getModel() {
        return new AddAlbumModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        // The dialog is dismissed for every request code, including codes the switch does not
        // match.
        mDialog.dismiss();
        switch (requestCode) {
            case ApiConfig.ADD_ALBUM:
                addAlbum(t);
                break;
            case ApiConfig.NOTE_ADD_ALBUM:
                noteAddAlbum(t);
                break;
        }
    }

    private void noteAddAlbum(Object[] t) {
        // The first response element is cast to this request's bean type. A null bean, or a code
        // other than SUCCESS or FAIL, does nothing.
        SuccessBean rspBean=(SuccessBean)t[0];
        if(rspBean!=null){
            if(rspBean.getCode()==CodeConfig.SUCCESS){
                inAlbumVisible();
            }else if(rspBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(rspBean.getMsg(), rspBean.getCode());
                CodeConfig.errorMsg(AddAlbumActivity.this,rspBean.getError_msg(),rspBean.getError_code());
            }
        }
    }

    private void addAlbum(Object[] t) {
        AddAlbumBean rspBean = (AddAlbumBean) t[0];
        if (rspBean != null) {
            if (rspBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(AddAlbumActivity.this, "操作成功");
                // Later requests and the visibility screen then use the saved album's id instead
                // of the one from the intent.
                mId=rspBean.getId();
                // With no type, the visibility screen opens at once and receives the intent's
                // album_ispublic value. "生成专辑" must first move the notes, and noteAddAlbum opens
                // the same screen when that succeeds.
                if(TextUtils.isEmpty(mAlbumType)){
                    inAlbumVisible();
                }else if (mAlbumType.equals("details_album_type")) {//编辑专辑
                    finish();
                    outAnim();
                }else if(mAlbumType.equals("快速发布3")){
                    isPublic("快速发布3");
                }else if(mAlbumType.equals("快速发布4")){
                    isPublic(mAlbumType);
                }else if(mAlbumType.equals("生成专辑")){
                    // Shown again because onResponse dismissed it before calling here.
                    mDialog.show();
                    mPresenter.getData(ApiConfig.NOTE_ADD_ALBUM, "noteAlbum/moveIn/", TextUtils.isEmpty(mId)?"":mId,mNoteIds);
                }
            } else if (rspBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(rspBean.getMsg(), rspBean.getCode());
                CodeConfig.errorMsg(AddAlbumActivity.this,rspBean.getError_msg(),rspBean.getError_code());
            }
        }
    }

    //可见性设置
    private void inAlbumVisible() {
        Intent intent = new Intent(AddAlbumActivity.this, AlbumVisibleActivity.class);
        String name=mBinding.etName.getText().toString().trim();
        intent.putExtra("album_name",TextUtils.isEmpty(name)?"":name);
        intent.putExtra("album_id", TextUtils.isEmpty(mId) ? "" : mId);
        intent.putExtra("album_ispublic",mIspublic);
        // Only "生成专辑" is forwarded as album_type; every other type reaches the visibility screen
        // as an empty string.
        String albumType="";
        if(!TextUtils.isEmpty(mAlbumType) && mAlbumType.equals("生成专辑")){
            albumType=mAlbumType;
        }
        intent.putExtra("album_type",albumType);
        intent.putExtra("专辑或札记进入",mTypeNoteOrAlbum);
        startActivity(intent);
        inAnim();
    }

    //快速发布4时传不公开，其余传公开
    private void isPublic(String from) {
        // Unlike inAlbumVisible, this ignores mIspublic and forwards the caller's type unchanged.
        Intent intent = new Intent(AddAlbumActivity.this, AlbumVisibleActivity.class);
        String name=mBinding.etName.getText().toString().trim();
        intent.putExtra("album_name",TextUtils.isEmpty(name) ? "" : name);
        intent.putExtra("album_id", TextUtils.isEmpty(mId) ? "" : mId);
        intent.putExtra("album_type", from);
        // For example, "快速发布3" takes the else branch and sends "1", while "快速发布4" sends "0".
        if(!TextUtils.isEmpty(from)){
            if(from.equals("快速发布4")){
                intent.putExtra("album_ispublic", "0");
            }else{
                intent.putExtra("album_ispublic", "1");
            }
        }else{
            intent.putExtra("album_ispublic", "1");
        }
        startActivity(intent);
        inAnim();
    }

    private void next() {
        String name = mBinding.etName.getText().toString().trim();
        String miaoShu = mBinding.etMiaoShu.getText().toString().trim();
        // An empty trimmed name stops before any request. An empty description is allowed and is
        // sent as "".
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showInMiddle(AddAlbumActivity.this, "名称不能为空");
            return;
        }
        // Read from shared preferences under the key "唯一标识" and sent as the last request argument.
        String uniqueLabel = SharedPrefrenceUtils.getString(AddAlbumActivity.this, "唯一标识");
        // Arguments after the path are, in order: id, name, description, unique label.
        mPresenter.getData(ApiConfig.ADD_ALBUM, "noteAlbum/modifyNoteAlbum/", TextUtils.isEmpty(mId)?"":mId,TextUtils.isEmpty(name)?"":name,TextUtils.isEmpty(miaoShu) ? "" : miaoShu, uniqueLabel);
        mDialog.show();
        // The result code is set as soon as the request is sent, whatever the response turns out
        // to be.
        setResult(10106);
    }
    @Override
    public void onBackPressed() {
        back();
    }
    //返回
    private void back() {
        // Only position 0, the "放弃" button, finishes the screen; the other button leaves the
        // dialog without action.
        AlertView alertView=new AlertView("放弃专辑", "是否放弃当前编辑的专辑，确定离开?", null, new String[]{"放弃"}, new String[]{"取消"}, AddAlbumActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position==0){
                    finish();
                    outAnim();
                }
            }
        }, 0);
        alertView.show();
    }
    @Override
    public void onError(int id, Throwable cause) {
        // Errors only close the progress dialog; no message is shown.
        mDialog.dismiss();
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // The parent's intercept is blocked only when the touched field's content can scroll
        // vertically. Returning false still lets the EditText handle the event itself.
        if(v.getId()==R.id.et_miao_shu&&canVerticalScroll(mBinding.etMiaoShu)){//竖直方向是否可以滑动
            onMotion(v,motionEvent);

        }else if(v.getId()==R.id.et_name&&canVerticalScroll(mBinding.etName)){
            onMotion(v,motionEvent);
        }
        return false;
    }

    private void onMotion(View v, MotionEvent motionEvent) {
        // Set on every event of the gesture so a scrolling parent cannot take the drag, and
        // released again on ACTION_UP.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY=editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight()-editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange-scrollExtent;
        // A difference of zero means the text exactly fills the visible area.
        if(scrollDifference==0){
            return false;
        }
        // Example: a layout height of 600, a view height of 400 and paddings of 20 and 20 give an
        // extent of 360 and a difference of 240. At scrollY 0 the second test, 0 < 239, returns
        // true. If the content is shorter, say a difference of -40 at scrollY 0, both tests fail
        // and the method returns false.
        return (scrollY>0)||(scrollY<scrollDifference-1);
    }
}
