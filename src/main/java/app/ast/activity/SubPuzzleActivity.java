/*
 * Grid-style puzzle screen on top of BasePuzzleActivity. It supplies the puzzle view, the item
 * layout and the recycler view that the base class needs, and adds horizontal spacing to the
 * recycler. The title's end button calls save, and the base class then uses doSave, marked for a
 * worker thread, to render the puzzle view into a bitmap. That bitmap is stored as a quality-100
 * JPEG, copied to public storage, and the private copy is moved into splicing_together_record for
 * PuzzleWorksActivity.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPuzzleBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class SubPuzzleActivity extends BasePuzzleActivity<ActivitySubPuzzleBinding> {

    @WorkerThread
    @Override
    public Uri doSave() {
        // The saved image is whatever mPuzzleView currently draws, captured at save time.
        Bitmap bitmap = ImageUtils.view2Bitmap(mPuzzleView);
        Uri uri = null;
        String filePath = WorkPathUtil.generateJpgFilePath();
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                // The uri stays null when compress reports failure.
                uri = FileP2pUtil.copyPrivateImgToPublic(SubPuzzleActivity.this, filePath);
            }
            String path = PathUtils.getFilesPathExternalFirst() + "/splicing_together_record/";
            // The move runs whether or not compress succeeded.
            FileUtils.move(filePath, path + FileUtils.getFileName(filePath));
        } catch (IOException e) {
            // On IOException the error is only logged, and the uri set so far is returned.
            e.printStackTrace();
        }
        return uri;
    }

    @NonNull
    @Override
    public PuzzleView getPuzzleView() {
        return mDataBinding.puzzleView;
    }

    @Override
    public int getPuzzleItemLayoutId() {
        // The base class uses this layout for the entries in the recycler view.
        return R.layout.item_puzzle;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return mDataBinding.recyclerView;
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
        // Back simply finishes the screen; nothing is saved.
        mDataBinding.titleView.getBack().setOnClickListener(p -> finish());
        mDataBinding.titleView.getEnd().setOnClickListener(this);
        // Spacing is added here because the recycler view comes from this activity's layout.
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
    }

    @Override
    public int onCreate() {
        // The status bar is set up before the layout id is handed back.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_puzzle;
    }

    @Override
    public void initData() {

    }
}
