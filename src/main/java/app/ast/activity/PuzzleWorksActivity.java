/*
 * Lists saved stitched images from the splicing_together_record folder, where
 * SubPinChangTuActivity and SubPuzzleActivity move each saved JPEG. initView builds the
 * three-column grid and its adapter; initData then lists the folder, toggles the placeholder and
 * sorts the files before showing them. A tap opens the file's path in PhotoDetailsActivity, and a
 * long press opens a delete dialog whose confirm button runs DeleteWorkListener.
 */
package app.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityPuzzleWorksBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

public class PuzzleWorksActivity extends BaseAc<ActivityPuzzleWorksBinding> implements OnItemLongClickListener {

    //data
    private StkBaseAdapter<File> mWorksAdapter;

    /**
     * Public static accessor so code holding only the activity, such as the delete listener, can
     * reach the adapter.
     */
    public static StkBaseAdapter getWorksAdapter(PuzzleWorksActivity puzzleWorksActivity) {
        return puzzleWorksActivity.mWorksAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle_works;
    }

    @Override
    public void initData() {
        String path = PathUtils.getFilesPathExternalFirst() + "/splicing_together_record";
        // The placeholder check assumes this call returns an empty list rather than null when the
        // folder is missing or empty.
        List<File> files = FileUtils.listFilesInDir(path);
        if (files.isEmpty()) {
            mDataBinding.placeholderView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.placeholderView.setVisibility(View.GONE);
        }
        // FileSortComparator with argument 1 decides the display order.
        Collections.sort(files, new comparator.FileSortComparator(1));
        // mWorksAdapter is created in initView, so this line relies on initView having run before
        // initData.
        mWorksAdapter.setList(files);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mWorksAdapter = new StkBaseAdapter<>(3, R.layout.adapter_works_list);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recycleView.setAdapter(mWorksAdapter);

        mWorksAdapter.setOnItemClickListener(this);
        mWorksAdapter.setOnItemLongClickListener(this);

        mDataBinding.recycleView.addItemDecoration(new GridSpacingItemDecoration(3));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PhotoDetailsActivity.goTo(mContext, mWorksAdapter.getItem(position).getPath());
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        new GeneralEvtDialog.Builder(this)
            .title(getString(R.string.delete))
            .content(getString(R.string.delete_puzzle_tips))
            .rightBtnListener(new flc.ast.listener.DeleteWorkListener(position, 2, this))
            .build().show();
        // Returning true consumes the long press, so the image does not also open.
        return true;
    }
}
