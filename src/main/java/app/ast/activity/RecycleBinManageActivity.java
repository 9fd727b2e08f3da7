/*
 * Recycle bin screen built on PrivateManageActivity, fixed to the "/recycle_bin" folder and the
 * recycle_bin title. It shows the bottom bar with restore and delete buttons and hides the more
 * and add controls. Restore needs a non-empty selection and the media permission before
 * RecycleBinRestoreCallback runs. Delete removes each selected file from disk and then refreshes
 * the list and clears the selection.
 */
package app.ast.activity;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class RecycleBinManageActivity extends PrivateManageActivity {

    public static void goTo(Context context) {
        goTo(context, StringUtils.getString(R.string.recycle_bin), "/recycle_bin", RecycleBinManageActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.restoreView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);

        mDataBinding.bottomView.setVisibility(View.VISIBLE);
        mDataBinding.moreView.setVisibility(View.GONE);
        // Hides the add button that the parent's initView has just made visible.
        mDataBinding.addView.setVisibility(View.GONE);

        // Passing 0 replaces the end icon set by PrivateManageActivity.
        mTitle.setEndViewEnd(0);
    }

    @Override
    public void onClickCallback(View v) {
        // The parent still handles its own clicks first.
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.restore_view:
                List<SelectMediaEntity> selectData = getSelectData();
                if (selectData.isEmpty()) {
                    ToastUtils.showShort(R.string.check_tips);
                    return;
                }
                String description = getString(R.string.stark_permission_desc);
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(description)
                    .callback(new RecycleBinRestoreCallback(this, selectData))
                    .request();
                break;
            case R.id.delete_view:
                // Nothing is deleted when tips returns true.
                if (tips(R.string.check_delete_tips)) {
                    return;
                }
                List<SelectMediaEntity> selectData1 = getSelectData();
                for (SelectMediaEntity selectMediaEntity : selectData1) {
                    FileUtils.delete(selectMediaEntity.getPath());
                }
                upDataAndClearSelect();
                break;
        }
    }

    @Override
    public void onClickEnd() {
        // Clears only the adapter's list; no files are touched.
        mFileManageAdapter.clear();
    }


}
