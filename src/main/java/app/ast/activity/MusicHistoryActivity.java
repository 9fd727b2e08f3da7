/*
 * Lists the files in the local_draft folder under the app's external-first files path in a
 * two-column grid, and opens a tapped file in PhotoDetailsActivity. The list is read again in
 * every onResume, so files changed on another screen show up when the user returns. An empty-state
 * layout appears when the folder has no files.
 */
package app.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityMusicHistoryBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.List;

/**
 * 音乐历史记录
 */
public class MusicHistoryActivity extends BaseAc<ActivityMusicHistoryBinding> {
    private StkBaseAdapter<File> mAdapter;

    @Override
    public int onCreate() {
        return 2131492922;
    }

    @Override
    public void initView() {
        mAdapter = new StkBaseAdapter<>(2, 2131494506);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2));
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(2131494511);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current list, which was last replaced in onResume.
        File file = mAdapter.getItem(position);
        PhotoDetailsActivity.goTo(mContext, file.getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The path is the files root plus "/local_draft". The whole result replaces the adapter
        // contents on each resume.
        List<File> list = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/local_draft");//草稿目录下的文件
        mAdapter.setList(list);
    }

    @Override
    public void initData() {

    }
}
