/*
 * Long-image stitching screen on top of BasePinChangTuActivity. initView reads the "type"
 * orientation extra and starts the stitch with doPinTu. The title's end button calls save, and the
 * base class then uses doSave, marked for a worker thread, to write mRetBmp. The JPEG is copied to
 * public storage, and the private file is moved into splicing_together_record, where
 * PuzzleWorksActivity lists it.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPinctBinding;

import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class SubPinChangTuActivity extends BasePinChangTuActivity<ActivitySubPinctBinding> {

    @WorkerThread
    @Override
    public Uri doSave() {
        Bitmap retBmp = mRetBmp;
        // With no stitched bitmap, nothing is written and null is returned.
        if (retBmp == null) {
            return null;
        }

        // A fresh JPEG path from WorkPathUtil, written at quality 90.
        String filePath = WorkPathUtil.generateJpgFilePath();
        Uri uri = null;
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            if (retBmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                // The uri stays null when compress reports failure.
                uri = FileP2pUtil.copyPrivateImgToPublic(this, filePath);
            }
            String path = PathUtils.getFilesPathExternalFirst() + "/splicing_together_record/";
            // The move runs whether or not compress succeeded.
            FileUtils.move(filePath, path + FileUtils.getFileName(filePath));
        } catch (IOException e) {
            // On IOException the error is only logged, and whatever uri was set before is
            // returned.
            e.printStackTrace();
        }
        return uri;
    }

    @NonNull
    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        return mDataBinding.imageView;
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.titleView.getEnd()) {
            save();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.titleView.getBack().setOnClickListener(p -> finish());
        mDataBinding.titleView.getEnd().setOnClickListener(this);
        // Keeps the current isVertical value when the intent has no "type" extra.
        isVertical = getIntent().getBooleanExtra("type", isVertical);
        doPinTu(isVertical);
    }

    @Override
    public int onCreate() {
        // The status bar is set up before the layout id is handed back.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_pinct;
    }

    @Override
    public void initData() {

    }
}
