/*
 * Shows a book one page image at a time, with page turns, a seek bar, bookmarks and a prompt to
 * upgrade to VIP. The book can arrive from one of four sources in the intent extras. For each
 * source bean that is present, a setup method fills in the title, page count and seek bar, and
 * requests the first page through normalData. Arrow buttons, swipes on the image and the seek bar
 * all lead to inData, which updates the page label and requests that page. classicsShow handles
 * the response: it stores the page data, sets the bookmark icon and plays the transition that
 * quFen selected before the request. If the response is a permission error, a VIP popup is shown
 * instead.
 */
package com.fentazo.yunjianart.activity.books;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.bean.DetailsClassicsBean;
import com.fentazo.yunjianart.bean.MyBooksBean;
import com.fentazo.yunjianart.bean.ReadBean;
import com.fentazo.yunjianart.bean.RecentBrowsingBean;
import com.fentazo.yunjianart.bean.SearchListBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsReadBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.DetailsReadModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.AnimUtils;
import com.fentazo.yunjianart.view.Popup.AlpaAnim;
import com.fentazo.yunjianart.view.Popup.VipPopupView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.fentazo.yunjianart.view.image.ReadImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page loads and bookmark changes both come back through onResponse or onError, keyed by an
 * ApiConfig request code. quFen, newId and newPage must therefore be set before a request goes
 * out, because the response handlers read them later.
 */
public class DetailsReadActivity extends BaseMvpActivity<DetailsReadModel> {
    /**
     * quFen takes one of these four values to pick the transition animImage plays when the next
     * page arrives: 1 after a seek-bar drag, 2 after a bookmark change (no animation), 3 for a
     * previous-page turn and 4 for a next-page turn.
     */
    private static final int TUO_DONG_TIAO_ANIM = 1;
    private static final int SHOU_CANG_ANIM = 2;
    private static final int LIFT_PAGE_ANIM = 3;
    private static final int RIGNT_PAGE_ANIM = 4;
    private ActivityDetailsReadBinding mBinding;
    /**
     * Starts as an empty bean so collection() and popupImg() can read it before the first page
     * response; classicsShow replaces it with each loaded page's data.
     */
    private ReadBean.DataBean mDataBean = new ReadBean.DataBean();
    /**
     * Request parameters for the bookmark calls, reused and cleared before each use so an id from
     * a remove never travels with an add.
     */
    private Map<String, String> mMap = new HashMap<>();
    private AnimationSet mAnimationSet;
    private AlphaAnimation mShowAlpha;
    private AlphaAnimation mHeadAlpha;
    /**
     * Starts at 1, so the first page loaded after opening uses the fade transition.
     */
    private int quFen = 1;
    //    判断操作左右滑动的
    boolean isLiftRight = true;
    /**
     * The four source beans read from the intent extras; each one that is non-null drives its own
     * setup method and its own page request in inData.
     */
    private DetailsClassicsBean.DataBean.BooksListBean mBookListBean;
    private RecentBrowsingBean.DataBean mSerializableBean;
    private MyBooksBean.DataBean mMyBooksBean;
    private SearchListBean.DataBean.BooksListBean mSearchBooksListBean;
    private AnimationSet mLiftAnimSet;
    private AnimationSet mRightAnimSet;
    /**
     * Book id and page of the latest normalData call, reused after a bookmark change to reload the
     * same page and refresh the bookmark icon.
     */
    private String newId;
    private int newPage;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLiftAnimSet.reset();
        mRightAnimSet.reset();
        mAnimationSet.reset();
        mShowAlpha.reset();
        mHeadAlpha.reset();
    }

    /**
     * True when the shown page has no bookmark, so the next tap adds one; classicsShow sets it
     * from the collection id of every loaded page.
     */
    boolean isCollection = true;

    /**
     * The bookmark icon tap either adds a mark for the current page or removes the existing one,
     * depending on isCollection. Setting quFen to 2 means the reload after success plays no
     * transition.
     */
    private void collection() {
        quFen = 2;
        // The login token is read on every tap; with no token the user is sent to login and no
        // request is made.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(token)) {
            SkipUtils.firstLogin(this);
            return;
        } else {
            mMap.clear();
            if (isCollection) {
                String bookId = mDataBean.getBookId();
                int weight = mDataBean.getWeight();
                // Weight is sent as the page number, e.g. weight 12 becomes bookpage "12"; an
                // empty book id or a weight of 0 or less sends nothing and shows no dialog.
                if (!TextUtils.isEmpty(bookId) && weight > 0) {
                    mMap.put("bookid", bookId);
                    mMap.put("bookpage", "" + weight);
                    mPresenter.getData(ApiConfig.DETAILS_READ_YES, "booksMark/", mMap, token);
                    mDialog.show();
                }
            } else {
                // An empty collection id still sends the remove request, just without an id
                // parameter.
                if (!TextUtils.isEmpty(mDataBean.getCollectionId())) {
                    mMap.put("id", mDataBean.getCollectionId());
                }
                mPresenter.getData(ApiConfig.DETAILS_READ_NO, "booksMark/", mMap, token);
                mDialog.show();
            }
        }
    }

    private void back() {
        // outAnim runs after finish to play the exit transition.
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Reads the current and last page numbers back from the labels, so both labels must hold plain
     * integers. With tvCount "20" and tvItem "7", the seek bar moves to 8 and page 8 is requested.
     * On the last page only a toast appears.
     */
    private void rightPage() {
        quFen = 4;
        // Cleared before the request so a drag ending before the response cannot switch quFen from
        // 4 to the drag fade.
        isLiftRight = false;
        String maxItem = mBinding.tvCount.getText().toString().trim();
        String item = mBinding.tvItem.getText().toString().trim();
        if (!TextUtils.isEmpty(maxItem)
                && !TextUtils.isEmpty(item)) {
            int maxItemNum = Integer.parseInt(maxItem);
            int itemNum = Integer.parseInt(item);
            if (itemNum < maxItemNum) {
                itemNum = itemNum + 1;
                mBinding.seekBar.setProgress(itemNum);
                inData(itemNum);
            } else {
                ToastUtils.showInMiddle(this, "此页已是此典籍最后一页!");
            }
        }
    }

    /**
     * Works like rightPage for the previous page, but only checks the lower bound of 1, so tvCount
     * is never read. On page 1 a toast appears and nothing is requested.
     */
    private void liftPage() {
        quFen = 3;
        isLiftRight = false;
        String item = mBinding.tvItem.getText().toString().trim();
        if (!TextUtils.isEmpty(item)) {
            int itemNum = Integer.parseInt(item);
            if (itemNum > 1) {
                itemNum = itemNum - 1;
                mBinding.seekBar.setProgress(itemNum);
                inData(itemNum);
            } else {
                ToastUtils.showInMiddle(this, "此页已是此典籍第一页!");
            }
        }

    }

    @Override
    public View getLayoutView() {
        // Every view in this activity is reached through mBinding, which is created here.
        mBinding = ActivityDetailsReadBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Extras must be read first, since each setup method below checks whether its bean is null
        // before touching the views.
        getDataExtra();
        setDetailsClassicsData();
        setCollectionData();
        setCollectionBooksData();
        setSearchData();
        initAnim();

    }


    private void initAnim() {
        // Each transition is built once; the same instances are replayed on every turn and reset
        // in onDestroy.
        mAnimationSet = AnimUtils.setAnims(this);
        mShowAlpha = AnimUtils.showAlpha();
        mHeadAlpha = AnimUtils.headAlpha();
        mRightAnimSet = AnimUtils.rightAnimSet(this);
        mLiftAnimSet = AnimUtils.liftAnimSet(this);
    }

    /**
     * 3.搜索详情
     */
    private void setSearchData() {
        // Search results always open at page 1. The second page-count block also sets the label to
        // "1" and the seek bar progress to 1, after the first request has been sent.
        if (mSearchBooksListBean != null) {
            if (mSearchBooksListBean.getName() != null) {
                mBinding.titleBar.setCenterText(mSearchBooksListBean.getName());
            }
            if (mSearchBooksListBean.getPagesNum() > 0) {
                mBinding.tvCount.setText(String.valueOf(mSearchBooksListBean.getPagesNum()));
                mBinding.seekBar.setMax(mSearchBooksListBean.getPagesNum());
            }

            if (mSearchBooksListBean.getId() != null) {
                normalData(mSearchBooksListBean.getId(), 1);
            }

            if (mSearchBooksListBean.getPagesNum() > 0) {
                mBinding.tvCount.setText(String.valueOf(mSearchBooksListBean.getPagesNum()));
                mBinding.tvItem.setText("1");
                mBinding.seekBar.setMax(mSearchBooksListBean.getPagesNum());
                mBinding.seekBar.setProgress(1);
            }
        }
    }


    /**
     * 2.我的书签
     */
    private void setCollectionBooksData() {
        // Bookmarks open at their saved page. bookpage is a string parsed for both the request and
        // the seek bar, so "37" requests page 37 and sets tvItem to "37".
        if (mMyBooksBean != null) {
            if (mMyBooksBean.getBooks() != null) {
                MyBooksBean.DataBean.BooksBean books = mMyBooksBean.getBooks();
                if (books.getName() != null) {
                    mBinding.titleBar.setCenterText(books.getName());
                }
                if (books.getPagesNum() > 0) {
                    mBinding.tvCount.setText(String.valueOf(books.getPagesNum()));
                    mBinding.seekBar.setMax(books.getPagesNum());
                }
            }

            if (mMyBooksBean.getBookId() != null && mMyBooksBean.getBookpage() != null) {
                normalData(mMyBooksBean.getBookId(),
                        Integer.parseInt(mMyBooksBean.getBookpage()));
            }

            if (mMyBooksBean.getBookpage() != null) {
                mBinding.tvItem.setText(mMyBooksBean.getBookpage());
                mBinding.seekBar.setProgress(Integer.parseInt(mMyBooksBean.getBookpage()));
            }
        }
    }


    private void setCollectionData() {
        //1.最近浏览
        if (mSerializableBean != null) {
            // Recent-browsing entries resume at the saved page, parsed the same way as bookmarks;
            // the page string must be an integer for parseInt.
            if (mSerializableBean.getBooks() != null) {
                RecentBrowsingBean.DataBean.BooksBean books = mSerializableBean.getBooks();
                if (books.getName() != null) {
                    mBinding.titleBar.setCenterText(books.getName());
                }
                if (books.getPagesNum() > 0) {
                    mBinding.tvCount.setText(String.valueOf(books.getPagesNum()));
                    mBinding.seekBar.setMax(books.getPagesNum());
                }
            }


            if (mSerializableBean.getBooksId() != null
                    && mSerializableBean.getBooksPage() != null) {
                normalData(mSerializableBean.getBooksId(),
                        Integer.parseInt(mSerializableBean.getBooksPage()));
            }

            if (mSerializableBean.getBooksPage() != null) {
                mBinding.tvItem.setText(mSerializableBean.getBooksPage());
                mBinding.seekBar.setProgress(Integer.parseInt(mSerializableBean.getBooksPage()));
            }
        }
    }

    /**
     * 1.典籍浏览
     */
    private void setDetailsClassicsData() {
        // Catalogue entries always open at page 1; the title and page count come straight from the
        // list item rather than from a nested books object.
        if (mBookListBean != null) {
            if (mBookListBean.getName() != null) {
                mBinding.titleBar.setCenterText(mBookListBean.getName());
            }

            if (mBookListBean.getId() != null) {
                normalData(mBookListBean.getId(), 1);
            }


            if (mBookListBean.getPagesNum() > 0) {
                mBinding.tvCount.setText(String.valueOf(mBookListBean.getPagesNum()));
                mBinding.tvItem.setText("1");
                mBinding.seekBar.setMax(mBookListBean.getPagesNum());
                mBinding.seekBar.setProgress(1);
            }
        }
    }

    private void getDataExtra() {
        //获取Intent
        Intent intent = getIntent();
        // getExtras is used without a null check, so the activity must be started with a Bundle;
        // an absent key leaves its bean null, which the setup methods treat as not this source.
        Bundle bundle = intent.getExtras();
        mBookListBean = (DetailsClassicsBean.DataBean.BooksListBean)
                bundle.getSerializable("详情列表展示");
        mSerializableBean = (RecentBrowsingBean.DataBean)
                bundle.getParcelable("最经浏览到详情");
        mMyBooksBean = (MyBooksBean.DataBean)
                bundle.getSerializable("我的书签到详情");
        mSearchBooksListBean = (SearchListBean.DataBean.BooksListBean)
                bundle.getSerializable("搜索详情");
    }

    @Override
    public void initListener() {
        // The left icon leaves the reader and the right icon toggles the bookmark for the shown
        // page.
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                collection();
            }
        });

        mBinding.ivLiftCleck.setOnClickListener(view -> {
            liftPage();
        });

        mBinding.ivRightCleck.setOnClickListener(view -> {
            rightPage();
        });
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the end of a drag loads a page. A progress of 0 is treated as page 1, since
            // pages start at 1. quFen becomes the drag fade unless a button or swipe turn is still
            // waiting for its response.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (progress > 0) {
                    if (isLiftRight) {
                        quFen = TUO_DONG_TIAO_ANIM;
                    }
                    inData(progress);
                } else {
                    if (isLiftRight) {
                        quFen = TUO_DONG_TIAO_ANIM;
                    }
                    inData(1);
                }
            }
        });
        // Swipes on the page image turn pages like the arrow buttons; a tap opens the full-screen
        // viewer.
        mBinding.ivImg.setOnTouchListener(new ReadImageView.OnTouchListener() {
            @Override
            public void OnRightMove() {
                rightPage();
            }

            @Override
            public void OnLiftMove() {
                liftPage();
            }

            @Override
            public void OnClick() {
                popupImg();
            }
        });
    }

    /**
     * Opens the VIP screen with request code 10107, or the login screen when no token is stored.
     */
    private void goVip() {
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
            SkipUtils.firstLogin(this);
        } else {
            Intent intent = new Intent(this, VipActivity.class);
            startActivityForResult(intent, 10107);
            inAnim();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 10107 and 10108 closes the reader; any other result keeps the current
        // page.
        if (requestCode == 10107 && resultCode == 10108) {
            finish();
            outAnim();
        }
    }

    /**
     * markNumber is the 1-based page. The label is updated at once, then the page is requested for
     * every source bean that has an id. The transition is chosen later from quFen when the
     * response arrives.
     */
    private void inData(int markNumber) {
        mBinding.tvItem.setText(String.valueOf(markNumber));
        //典籍浏览
        if (mBookListBean != null && mBookListBean.getId() != null) {
            normalData(mBookListBean.getId(), markNumber);
        }
        //1.最近浏览
        if (mSerializableBean != null && mSerializableBean.getBooksId() != null) {
            normalData(mSerializableBean.getBooksId(), markNumber);
        }
        //2.我的书签
        if (mMyBooksBean != null && mMyBooksBean.getBookId() != null) {
            normalData(mMyBooksBean.getBookId(), markNumber);
        }
        //3.搜索详情
        if (mSearchBooksListBean != null && mSearchBooksListBean.getId() != null) {
            normalData(mSearchBooksListBean.getId(), markNumber);
        }
    }

    /**
     * Builds the image URL from the base image URL plus mDataBean's path, so the viewer shows the
     * page that last loaded successfully.
     */
    private void popupImg() {
        new XPopup.Builder(this)
                .asImageViewer(mBinding.ivImg,
                        NetConfig.BaseImageUrl + mDataBean.getImgpath(),
                        false, -1, -1,
                        50, false,
                        new ImageLoader2())
                .show();
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework resource named status_bar_height in the android package and
        // converts it to whole pixels.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * 获取屏幕高度px
     */
    public static int getHightPixels(Context context) {
        // Height in pixels as reported by the resources' display metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        return height;
    }

    private void normalData(String classicsId, int markNumber) {
        // Unlike the bookmark path, no login check is made before sending. The id and page are
        // kept in newId and newPage for the reload after a bookmark change. The loading dialog
        // shown here is dismissed in onResponse or onError.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.CLASSICS_SHOW, "booksClassic/booksPages/",
                classicsId, "" + markNumber, token);
        newPage = markNumber;
        newId = classicsId;
        mDialog.show();

    }

    @Override
    public DetailsReadModel getModel() {
        return new DetailsReadModel();
    }

    @Override
    public void onError(int reqCode, Throwable e) {
        mDialog.dismiss();
        switch (reqCode) {
            case ApiConfig.CLASSICS_SHOW:
                ToastUtils.showInMiddle(this, "加载失败");
                break;
            case ApiConfig.DETAILS_READ_YES:
            case ApiConfig.DETAILS_READ_NO:
                ToastUtils.showInMiddle(this, "请检查网络状态并重新操作！");
                break;

        }
    }

    @Override
    public void onResponse(int reqCode, Object[] t) {
        mDialog.dismiss();
        switch (reqCode) {
            case ApiConfig.CLASSICS_SHOW:
                classicsShow(t);
                break;
            case ApiConfig.DETAILS_READ_YES:
                readYes(t);
                break;
            case ApiConfig.DETAILS_READ_NO:
                readNo(t);
                break;
        }
    }


    /**
     * After a successful remove, the current page is reloaded so classicsShow refreshes the icon
     * and isCollection. quFen is still 2, so no transition plays. A FAIL code goes to CodeConfig
     * for reporting, and other codes are ignored.
     */
    private void readNo(Object[] t) {
        SuccessBean bean = (SuccessBean) t[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消书签");
                normalData(newId, newPage);
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * Follows the same flow as readNo: the reload after a successful add reads the new collection
     * id, which switches the icon to the marked state.
     */
    private void readYes(Object[] t) {
        SuccessBean bean = (SuccessBean) t[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "添加书签");
                normalData(newId, newPage);
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * 1.典籍展示
     */
    private void classicsShow(Object[] t) {
        // On SUCCESS with no data, the previous mDataBean is kept. An empty collection id shows
        // the unmarked icon and arms an add; a non-empty one shows the marked icon and arms a
        // remove. A FAIL with the permission error code and data shows the VIP popup and jumps to
        // page 5.
        ReadBean bean = (ReadBean) t[0];
        if (bean.getCode() == CodeConfig.SUCCESS) {
            if (bean != null && bean.getData() != null) {
                mDataBean = bean.getData();
            }
            animImage();
            if (TextUtils.isEmpty(mDataBean.getCollectionId())) {
                mBinding.titleBar.setRightImageIcon(ContextCompat
                        .getDrawable(this, R.drawable.icon_bookmark_no));
                isCollection = true;
            } else {
                mBinding.titleBar.setRightImageIcon(ContextCompat
                        .getDrawable(this, R.drawable.icon_bookmark_yes));
                isCollection = false;
            }
        } else if (bean.getCode() == CodeConfig.FAIL) {
            if (bean.getError_code() == CodeConfig.ERROR_CODE_PERMISSION && bean.getData() != null) {
                vipPopupView(bean.getData());
                // The seek bar is set here because inData only updates the label; inData then
                // sends a new request for page 5.
                mBinding.tvItem.setText("5");
                mBinding.seekBar.setProgress(5);
                inData(5);
            } else {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }

    }

    /**
     * The new image is loaded into ivImg2 and ivImg at different points of each transition. The
     * SHOU_CANG_ANIM branch leaves both images as they are, so after a bookmark change only the
     * icon changes.
     */
    private void animImage() {
        RequestOptions option = new RequestOptions()
                .dontAnimate()
                .placeholder(R.color.c_E7E7E7);
        // Marks the pending turn as finished so the next drag can choose the fade again.
        isLiftRight = true;

        // Drag transition: both views fade out with mHeadAlpha and are hidden. When the fade ends,
        // the new image is loaded into both and they fade back in with mShowAlpha.
        if (quFen == TUO_DONG_TIAO_ANIM) {
            mBinding.ivImg.startAnimation(mHeadAlpha);
            mBinding.ivImg2.startAnimation(mHeadAlpha);
            mBinding.ivImg.setVisibility(View.INVISIBLE);
            mBinding.ivImg2.setVisibility(View.INVISIBLE);
            mHeadAlpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A null path skips the loads but still fades the old images back in.
                    if (mDataBean.getImgpath() != null) {
                        Glide.with(DetailsReadActivity.this)
                                .load(NetConfig.BaseImageUrl + mDataBean.getImgpath())
                                .apply(option)
                                .into(mBinding.ivImg);
                        Glide.with(DetailsReadActivity.this)
                                .load(NetConfig.BaseImageUrl + mDataBean.getImgpath())
                                .apply(option).
                                into(mBinding.ivImg2);
                    }
                    mBinding.ivImg.startAnimation(mShowAlpha);
                    mBinding.ivImg2.startAnimation(mShowAlpha);
                    mBinding.ivImg.setVisibility(View.VISIBLE);
                    mBinding.ivImg2.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (quFen == SHOU_CANG_ANIM) {


        } else if (quFen == LIFT_PAGE_ANIM) {

            // Previous-page turn: ivImg2 is hidden while it receives the new image. ivImg then
            // runs mLiftAnimSet and ivImg2 runs mAnimationSet. When mAnimationSet ends, ivImg gets
            // the same image and both views are shown.
            mBinding.ivImg2.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(mDataBean.getImgpath())) {
                Glide.with(DetailsReadActivity.this)
                        .load(NetConfig.BaseImageUrl +
                                mDataBean.getImgpath())
                        .apply(option)
                        .into(mBinding.ivImg2);
            }
            mBinding.ivImg.startAnimation(mLiftAnimSet);
            mBinding.ivImg2.startAnimation(mAnimationSet);
            // An Animation holds a single listener, so this replaces the one set by an earlier
            // turn.
            mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!TextUtils.isEmpty(mDataBean.getImgpath())) {
                        Glide.with(DetailsReadActivity.this)
                                .load(NetConfig.BaseImageUrl +
                                        mDataBean.getImgpath())
                                .apply(option)
                                .into(mBinding.ivImg);
                    }
                    mBinding.ivImg2.setVisibility(View.VISIBLE);
                    mBinding.ivImg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (quFen == RIGNT_PAGE_ANIM) {

            // Next-page turn; it differs from the previous-page turn only in running mRightAnimSet
            // on ivImg.
            mBinding.ivImg2.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(mDataBean.getImgpath())) {
                Glide.with(DetailsReadActivity.this)
                        .load(NetConfig.BaseImageUrl +
                                mDataBean.getImgpath())
                        .apply(option)
                        .into(mBinding.ivImg2);
            }
            mBinding.ivImg.startAnimation(mRightAnimSet);
            mBinding.ivImg2.startAnimation(mAnimationSet);
            mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!TextUtils.isEmpty(mDataBean.getImgpath())) {
                        Glide.with(DetailsReadActivity.this)
                                .load(NetConfig.BaseImageUrl +
                                        mDataBean.getImgpath())
                                .apply(option)
                                .into(mBinding.ivImg);
                    }
                    mBinding.ivImg2.setVisibility(View.VISIBLE);
                    mBinding.ivImg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


    }

    /**
     * Shows the VIP prompt filled with the page data, using a custom fade animator; the show and
     * dismiss callbacks do nothing.
     */
    private void vipPopupView(ReadBean.DataBean data) {
        VipPopupView vipPopupView = new VipPopupView(this);
        vipPopupView.setData(data);
        new XPopup.Builder(this)
                .customAnimator(new AlpaAnim())
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                })
                .asCustom(vipPopupView)
                .show();
        // The click handler is attached after show() and leads to goVip, which checks login first.
        vipPopupView.setOnClickListener(() ->
                goVip()
        );
    }


}
