/*
 * Offers puzzle entry points that each record a puzzle type in mType and then open photo
 * selection, and lists saved puzzle works in a horizontal row. Two view ids share type 1; two
 * others set types 3 and 2 with multi-photo selection, and one sets type 4 with the photo
 * selection config. The result handler receives this fragment and reads the type through getType.
 * Works are reread from the splicing_together_record folder and sorted on each visible resume.
 * Tapping a work opens its details, and a long press asks for confirmation before handing the
 * position to DeleteWorkListener.
 */
package flc.ast.fragment;

import ads.adapter.AdAdapter;

import comparator.FileSortComparator;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.R;
import app.ast.activity.PhotoDetailsActivity;
import app.ast.activity.PuzzleWorksActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentPuzzleBinding;
import flc.ast.listener.DeleteWorkListener;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.io.File;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

public class PuzzleFragment extends BaseNoModelFragment<FragmentPuzzleBinding> implements View.OnClickListener, OnItemLongClickListener {

    private StkBaseAdapter<File> mWorksAdapter;

    /**
     * Puzzle type, 1 to 4, set just before each launch; it stays 0 until the first entry click.
     */
    private int mType;
    /**
     * Registered at construction, before the fragment is created, as the Activity Result API
     * requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new AdAdapter(this, 9));

    // Lets the selection result handler read the chosen puzzle type.
    public static int getType(PuzzleFragment fragment) {
        return fragment.mType;
    }

    /**
     * Exposes the works adapter to code outside the class as a raw type.
     */
    public static StkBaseAdapter getWorksAdapter(PuzzleFragment fragment) {
        return fragment.mWorksAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.fifthEntry.setOnClickListener(this);
        mDataBinding.thirdEntry.setOnClickListener(this);
        mDataBinding.firstEntry.setOnClickListener(this);
        mDataBinding.fourthEntry.setOnClickListener(this);
        mDataBinding.secondEntry.setOnClickListener(this);
        mDataBinding.sixthEntry.setOnClickListener(this);

        mWorksAdapter = new StkBaseAdapter<>(1, 2131494517);
        mDataBinding.worksRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.worksRecycler.setAdapter(mWorksAdapter);
        mWorksAdapter.setOnItemClickListener(this);
        mWorksAdapter.setOnItemLongClickListener(this);
        // Start and last-end spacing stay 0 and end spacing becomes 16dp, because the later
        // endSpacing assignment replaces the earlier 0.
        HorizontalSpacingItemDecoration decoration = new HorizontalSpacingItemDecoration();
        decoration.endSpacing = 0;
        decoration.startSpacing = 0;
        decoration.lastEndSpacing = 0;
        decoration.endSpacing = decoration.dpToPx(16);
        mDataBinding.worksRecycler.addItemDecoration(decoration);
        // Shown when the works folder yields no files.
        mWorksAdapter.setEmptyView(2131494510);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case 2131296715:
            case 2131296733:
                mType = 1;
                // mType must be set before launching because the handler reads it when the result
                // arrives, after this method has returned.
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case 2131296709:
                mType = 3;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case 2131296713:
                mType = 2;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case 2131296710:
                mType = 4;
                // Type 4 uses the photo selection config instead of the multi-photo config used by
                // the other types.
                mLauncher.launch(SelectConfig.getPhotoSelConfig());
                break;
            case R.id.tv_manager:
                startActivity(PuzzleWorksActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter argument is ignored; mWorksAdapter is the only adapter that registers this
        // listener, so the position indexes its list.
        String filePath = mWorksAdapter.getItem(position).getPath();
        PhotoDetailsActivity.goTo(mContext, filePath);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deletion runs only from the right button, and the listener gets the position captured at
        // the long press.
        new GeneralEvtDialog.Builder(mActivity)
            .title(getString(2131755768))
            .content(getString(2131755728))
            .rightBtnListener(new DeleteWorkListener(position, 1, this))
            .build()
            .show();
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden; each visible resume rereads the folder so newly saved works
        // appear.
        if (!isHidden()) {
            String dir = PathUtils.getFilesPathExternalFirst() + "/splicing_together_record";
            List<File> fileList = FileUtils.listFilesInDir(dir);
            // Sorted in place before display, so the comparator sets the row order, not the
            // listing order.
            Collections.sort(fileList, new FileSortComparator(0));
            mWorksAdapter.setList(fileList);
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {
    }

}
