/*
 * Lets the user pick media and returns the picks to the caller. initData reads a SelectConfig from
 * the "config" extra, asks for the media permission, and SelectPermissionCallback can then start
 * the background load through loadData. Selection state lives in the grid adapter's
 * selectedEntities, keyed by grid position, and the horizontal bottom strip is rebuilt from its
 * values after each grid tap. Confirming checks minCount and finishes with RESULT_OK, putting the
 * selection as an ArrayList under "return".
 */
package app.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BottomSelectAdapter;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import constant.AlbumMode;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    //data
    private AlbumMode mMode;
    private int minCount;
    private int maxCount;
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;

    public final static String CONFIG = "config";
    public final static String RESULTS = "return";

    public static AlbumMode getMode(SelectActivity selectActivity) {
        return selectActivity.mMode;
    }

    public static SelectAdapter getSelectAdapter(SelectActivity selectActivity) {
        return selectActivity.mSelectAdapter;
    }

    /**
     * Public wrapper so code holding the activity can start the private getData.
     */
    public static void loadData(SelectActivity selectActivity) {
        selectActivity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initData() {
        SelectConfig config = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config the method stops here, leaving mMode null, both counts at 0, the title
        // unset and nothing loaded.
        if (null == config) return;
        mMode = config.getmMode();
        minCount = config.getMinCount();
        maxCount = config.getMaxCount();

        mTitle.setTitleText(getString(R.string.select_photo));
        getPermission();
    }

    private void getPermission() {
        String description = getString(R.string.stark_permission_desc1);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(description)
            .callback(new SelectPermissionCallback(this))
            .request();
    }

    private void getData() {
        RxUtil.create(new SelectLoadCallback(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mSelectAdapter = new SelectAdapter();
        mDataBinding.stkRecycleView.setAdapter(mSelectAdapter);
        mDataBinding.stkRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.recyclerView.setAdapter(mBottomAdapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);

        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClickEnd() {//确定
        // For example, with minCount 1 and nothing selected, a toast built from R.string.least and
        // the number 1 appears and the screen stays open.
        if (mSelectAdapter.selectedEntities.size() < minCount) {
            ToastUtils.showShort(getString(R.string.least, minCount));
            return;
        }
        Intent intent = new Intent();
        //处理数据
        ArrayList<SelectMediaEntity> objects = new ArrayList<>(mSelectAdapter.selectedEntities.values());
        intent.putExtra(RESULTS, objects);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {//列表适配器
            // Blocks only new picks at the limit: with maxCount 20 and 20 selected, tapping an
            // unselected cell does nothing, but tapping a selected one still reaches setSelect.
            if (mSelectAdapter.selectedEntities.size() >= maxCount && mSelectAdapter.selectedEntities.get(position) == null) {
                return;
            }
            mSelectAdapter.setSelect(position);
            ArrayList<SelectMediaEntity> objects = new ArrayList<>(mSelectAdapter.selectedEntities.values());
            mBottomAdapter.setList(objects);
        } else {//底部适配器
            SelectMediaEntity item = mBottomAdapter.getItem(position);
            // Maps the bottom item back to its grid position so the same selectedEntities key can
            // be checked.
            int itemPosition = mSelectAdapter.getItemPosition(item);
            SelectMediaEntity entity = (SelectMediaEntity) mSelectAdapter.selectedEntities.get(itemPosition);
            if (entity != null) {
                mSelectAdapter.setSelect(itemPosition);
            }
            // The strip item is removed in both cases, even when the grid no longer had it
            // selected.
            mBottomAdapter.remove(item);
        }
    }
}
