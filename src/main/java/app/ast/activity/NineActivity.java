/*
 * Shows one image, whose path comes in the "path" extra, fitted to the screen with zoom turned
 * off. When the end action is tapped, it saves the image as a nine-cell grid through
 * NineGridSaveCallback. The decoded bitmap is kept in a field that a static accessor exposes for
 * the instance. Nothing is saved unless a path was received.
 */
package app.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNineBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * 九宫格
 */
public class NineActivity extends BaseAc<ActivityNineBinding> {
    private final int num = 3; //格数
    /**
     * Stays empty until setImg finds a non-empty path. onClickEnd relies on that emptiness to skip
     * saving.
     */
    private String imgPath = "";
    private Bitmap mImgBitmap;
    
    public static Bitmap getImgBitmap(NineActivity nineActivity) {
        return nineActivity.mImgBitmap;
    }

    public static void goTo(Context context, String path) {
        Intent intent = new Intent(context, NineActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
    
    //保存九宫格
    private void saveImg() {
        // The progress dialog is shown before the save task is handed to RxUtil.
        showDialog(getString(2131755180));
        RxUtil.create(new NineGridSaveCallback(this));
    }
    
    private void setImg() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        // With no extra or an empty path, imgPath stays empty, the view stays blank, and the end
        // action does nothing.
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        
        imgPath = path;
        // mImgBitmap is null when the path is blank; otherwise the file is decoded at
        // full size.
        mImgBitmap = StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouch.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // The runnable is queued on the view's message queue, so it runs on the UI thread after
        // the settings above take effect.
        mDataBinding.imageViewTouch.post(new ViewUpdateRunnable(this, 0));
    }
    
    @Override
    public void initData() {
        setImg();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
    }

    @Override
    public void onClickEnd() {
        if (TextUtils.isEmpty(imgPath)) {
            return; //未选择图片
        }
        saveImg();
    }

    @Override
    public int onCreate() {
        return 2131492923;
    }
}
