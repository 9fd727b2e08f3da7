/*
 * Shows two grids on one page: a five-column row of photo-movie transitions built in initData, and
 * a two-column grid of saved files that is reread from the local_draft folder on each resume while
 * the page is visible. Tapping a transition stores its type in mTransfer and opens multi-photo
 * selection. The left icon clears mTransfer first, so that selection runs with no transition. The
 * result goes to the handler registered with the launcher, which reads the chosen type back
 * through getTransfer. Tapping a saved file opens PhotoDetailsActivity, and the right icon opens
 * MusicHistoryActivity.
 */
package flc.ast.fragment;

import bean.PhotoMovieItem;

import S.SelectResultHandler;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;

import flc.ast.R;
import app.ast.activity.MusicHistoryActivity;
import app.ast.activity.PhotoDetailsActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentHuaweiBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HuaweiFragment extends BaseNoModelFragment<FragmentHuaweiBinding> {

    private StkBaseAdapter<File> mAdapter;

    private StkBaseAdapter<PhotoMovieItem> mTransferAdapter;

    /**
     * Transition for the pending photo selection; null when selection was started from the left
     * icon.
     */
    private PhotoMovieFactory.PhotoMovieType mTransfer;

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new SelectResultHandler(this));

    // Lets the selection result handler read the chosen transition.
    public static PhotoMovieFactory.PhotoMovieType getTransfer(HuaweiFragment fragment) {
        return fragment.mTransfer;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_huawei;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.leftIcon.setOnClickListener(this);
        mDataBinding.rightIcon.setOnClickListener(this);
        // Five columns put the five transitions from initData on a single row.
        mDataBinding.secondRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTransferAdapter = new StkBaseAdapter<>(1, 2131494498);
        mDataBinding.secondRecycler.setAdapter(mTransferAdapter);
        mTransferAdapter.setOnItemClickListener(this);

        mAdapter = new StkBaseAdapter<>(2, 2131494506);
        mDataBinding.firstRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.firstRecycler.setAdapter(mAdapter);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration();
        decoration.lastRowBottomSpacing = -1;
        decoration.spanCount = 2;
        decoration.spacing = decoration.dpToPx(10);
        decoration.bottomSpacing = decoration.dpToPx(14);
        mDataBinding.firstRecycler.addItemDecoration(decoration);
        mAdapter.setOnItemClickListener(this);
        // Shown instead of the grid when the list set in onResume is empty.
        mAdapter.setEmptyView(2131494511);
    }

    @Override
    public void initData() {
        List<PhotoMovieItem> list = new ArrayList<>();
        // Names are read by index 0 to 4 in the same order as the transitions below, so the array
        // needs at least five entries or indexing throws ArrayIndexOutOfBoundsException.
        String[] transferNames = getResources().getStringArray(2130903043);
        list.add(new PhotoMovieItem(transferNames[0], 2131231335, PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
        list.add(new PhotoMovieItem(transferNames[1], 2131231316, PhotoMovieFactory.PhotoMovieType.WINDOW));
        list.add(new PhotoMovieItem(transferNames[2], 2131231317, PhotoMovieFactory.PhotoMovieType.GRADIENT));
        list.add(new PhotoMovieItem(transferNames[3], 2131231326, PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        list.add(new PhotoMovieItem(transferNames[4], 2131231339, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        mTransferAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.left_icon:
                // Clearing here keeps a transition tapped earlier from carrying into this
                // selection.
                mTransfer = null;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case R.id.right_icon:
                startActivity(MusicHistoryActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters send taps here, and the reference checks decide which list was tapped;
        // only one branch can match.
        if (adapter == mTransferAdapter) {
            mTransfer = mTransferAdapter.getItem(position).movieType;
            mLauncher.launch(SelectConfig.getMultiPhotoConfig());
        }
        if (adapter == mAdapter) {
            String filePath = mAdapter.getItem(position).getPath();
            PhotoDetailsActivity.goTo(mContext, filePath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can also run while the fragment is hidden, so the list is reloaded only when it
        // is on screen; a reload on each visible resume picks up files saved since the last one.
        if (!isHidden()) {
            String dir = PathUtils.getFilesPathExternalFirst() + "/local_draft";
            // No sorting is applied, so files appear in the order the listing returns them.
            List<File> fileList = FileUtils.listFilesInDir(dir);
            mAdapter.setList(fileList);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
