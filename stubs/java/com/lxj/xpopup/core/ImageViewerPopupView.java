// Stand-in for the XPopup fork (com.lxj.xpopup.core.ImageViewerPopupView): a black full-window
// pager of images loaded through the XPopupImageLoader, with a "1/n" indicator and an optional
// save button that copies the current image into the device's Pictures folder. Tapping an image
// closes the viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Pages per image on each side of the start when paging is endless. */
    private static final int INFINITE_ROUNDS = 500;

    private final ViewPager mPager;
    private final TextView mIndicator;
    private final TextView mSaveButton;
    private final List<Object> mUrls = new ArrayList<>();
    private int mPosition;
    private boolean mInfinite;
    private int mPlaceholderColor = -1;
    private OnSrcViewUpdateListener mSrcViewUpdateListener;
    private XPopupImageLoader mImageLoader;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(context);
        container.addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(context);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setPadding(pad, pad * 2, pad, pad);
        container.addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mSaveButton = new TextView(context);
        mSaveButton.setText("保存");
        mSaveButton.setTextColor(Color.WHITE);
        mSaveButton.setPadding(pad, pad, pad, pad * 2);
        mSaveButton.setOnClickListener(v -> save());
        container.addView(mSaveButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setUpContainer(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls, int position) {
        mUrls.clear();
        mUrls.addAll(urls);
        mPosition = position;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean infinite) {
        mInfinite = infinite;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        mPlaceholderColor = color;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        mSrcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        mImageLoader = loader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        mSaveButton.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    private boolean endless() {
        return mInfinite && mUrls.size() > 1;
    }

    private int realPosition(int page) {
        return mUrls.isEmpty() ? 0 : page % mUrls.size();
    }

    @Override
    protected void initPopupContent() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return endless() ? mUrls.size() * INFINITE_ROUNDS * 2 : mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                // A plain ImageView with FIT_CENTER, so pages have no pinch zoom, unlike the
                // library's viewer, which shows each image in its PhotoView.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (mPlaceholderColor != -1) {
                    imageView.setBackgroundColor(mPlaceholderColor);
                }
                int position = realPosition(page);
                if (mImageLoader != null && mUrls.get(position) != null) {
                    mImageLoader.loadImage(position, mUrls.get(position), imageView);
                }
                // A tap is the only way to close here; the library's viewer also closes on a
                // vertical drag and shrinks the image back onto its source view, which this stub
                // never does.
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                mPosition = realPosition(page);
                showIndicator();
                if (mSrcViewUpdateListener != null) {
                    mSrcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, mPosition);
                }
            }
        });
        mPager.setCurrentItem(endless() ? mUrls.size() * INFINITE_ROUNDS + mPosition : mPosition, false);
        showIndicator();
    }

    private void showIndicator() {
        mIndicator.setVisibility(mUrls.size() > 1 ? VISIBLE : GONE);
        mIndicator.setText((mPosition + 1) + "/" + mUrls.size());
    }

    /** Copies the current image (as the loader's file) into Pictures, off the main thread. */
    private void save() {
        if (mImageLoader == null || mUrls.isEmpty()) {
            return;
        }
        Context context = getContext();
        Object url = mUrls.get(mPosition);
        Handler main = new Handler(Looper.getMainLooper());
        // The stub writes straight into the public Pictures folder without asking for storage
        // permission, unlike the library, which requests that permission through XPermission
        // before saving.
        new Thread(() -> {
            boolean saved = false;
            try {
                File source = mImageLoader.getImageFile(context, url);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (source != null && (dir.isDirectory() || dir.mkdirs())) {
                    File target = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    saved = true;
                }
            } catch (Exception e) {
                saved = false;
            }
            boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
