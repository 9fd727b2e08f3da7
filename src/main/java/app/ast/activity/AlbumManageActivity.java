/*
 * Shows the user's media files in a three-column grid with sticky group headers, and lets the user
 * act on a selection. A long press switches edit mode; in edit mode taps select items, and the
 * title bar, bottom bar and select-all label change to match. Actions on the selection are: add
 * paths to a named album in the database, delete after a storage permission request, copy into an
 * encryption folder, or share. Loading runs asynchronously through RxUtil with callback objects
 * that hold this activity, and the grid is reloaded on every resume except the first. The mode
 * comes in as the "type" intent extra and is read in onCreate.
 */
package app.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileManageAdapter;
import flc.ast.databinding.ActivityAlbumManageBinding;
import flc.ast.db.AlbumDao;
import flc.ast.db.DatabaseHolder;
import flc.ast.sticky.StickyHeadContainer;
import flc.ast.sticky.StickyItemDecoration;
import flc.ast.utils.ExtensionTypes;
import flc.ast.utils.FileType;
import flc.ast.utils.ShareFilesCallback;

import constant.AlbumMode;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumManageActivity extends BaseAc<ActivityAlbumManageBinding> implements OnItemLongClickListener {
    /**
     * Read from the "type" extra in onCreate; it is null when the activity is started without that
     * extra.
     */
    protected AlbumMode mMode;
    protected FileManageAdapter mFileManageAdapter;
    public StickyItemDecoration mStickyItemDecoration;
    /**
     * Makes the first onResume, which follows initData's permission request, skip loading; every
     * later resume calls getData.
     */
    private boolean isTheFirst = true;

    private void getPermission() {
        // The permission result is handled by AlbumManagePermissionCallback, which receives this
        // activity.
        String reqPermissionDesc = getString(2131755177);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(reqPermissionDesc).callback(new AlbumManagePermissionCallback(this)).request();
    }

    public static void goTo(Context context, AlbumMode mode) {
        Intent intent = new Intent(context, AlbumManageActivity.class);
        // The key must match the one onCreate reads back with getSerializableExtra.
        intent.putExtra("type", mode);
        context.startActivity(intent);
    }

    private void setStickHead() {
        StickyHeadContainer stickyHeadContainer = mDataBinding.stickyHeadContainer;
        // The decoration pins header rows of type SELECT_ADAPTER_HEAD inside stickyHeadContainer
        // while the grid scrolls; it is also stored in the field so other code can reach it.
        StickyItemDecoration mStickyItemDecoration = new StickyItemDecoration();
        mStickyItemDecoration.stickyEnabled = true;
        mStickyItemDecoration.headContainer = stickyHeadContainer;
        mStickyItemDecoration.stickyViewType = FileManageAdapter.SELECT_ADAPTER_HEAD;
        this.mStickyItemDecoration = mStickyItemDecoration;
        mStickyItemDecoration.headerHolder = new SelectResultCallback(stickyHeadContainer, 1);
        stickyHeadContainer.setDataCallback(new AlbumManageItemCallback(this));
        mDataBinding.recyclerView.addItemDecoration(mStickyItemDecoration);
    }

    private void toggleEdit() {
        // toggleEditMode returns the new state, so true means the screen has just entered edit
        // mode.
        if (mFileManageAdapter.toggleEditMode()) {
            mTitle.setBackViewStart(2131231916);
            //设置后面View的图标
            mTitle.setEndViewEnd(2131232304);
            mTitle.setEndText(R.string.deselect_all);
            //设置中间标题的内容
            mTitle.setTitleText(getString(2131755799, Integer.valueOf(mFileManageAdapter.getSelectSize())));
            mDataBinding.bottomBar.setVisibility(View.VISIBLE);
            mDataBinding.selectHead.tvSelectAll.setVisibility(View.VISIBLE);
        } else {  //处理编辑模式退出头部样式
            //设置前面View的图标
            mTitle.setBackViewStart(2131231903);
            //设置后面View
            mTitle.setEndViewEnd(0);
            mTitle.setEndText("");
            //设置中间标题的内容
            mTitle.setTitleText(2131755638);
            mDataBinding.bottomBar.setVisibility(View.GONE);
            mDataBinding.selectHead.tvSelectAll.setVisibility(View.GONE);
        }
    }

    public void addRecycleBin(String importPath) {
        // The file keeps its name under the recycle_bin folder; a name already there gets a number
        // in front, so a file with the same name from another folder is not overwritten.
        String targetPath = PathUtils.getFilesPathExternalFirst() + "/recycle_bin/" + FileUtils.getFileName(importPath);
        // For photo.jpg, if recycle_bin/photo.jpg exists the loop tries 1_photo.jpg, then
        // 2_photo.jpg, and stops at the first name that is free.
        for (int i = 1; FileUtils.isFileExists(targetPath); i++) {
            targetPath = PathUtils.getFilesPathExternalFirst() + "/recycle_bin/" + i + "_" + FileUtils.getFileName(importPath);
        }
        FileUtils.copy(importPath, targetPath);
    }

    public void getData() {
        // Loading runs off the calling path; AlbumManageLoadCallback receives this activity to
        // deliver the result.
        RxUtil.create(new AlbumManageLoadCallback(this));
    }

    public List<SelectMediaEntity> getSelectData() {
        return mFileManageAdapter.getSelectData();
    }

    public SelectMediaEntity getSelectMediaEntity(String path) {
        SelectMediaEntity selectMediaEntity = new SelectMediaEntity();
        selectMediaEntity.setPath(path);
        // Last-modified time is in milliseconds and is stored in seconds, so 5,000 ms becomes 5.
        int dateAddedSeconds = (int) (FileUtils.getFileLastModified(path) / 1000L);
        selectMediaEntity.setDateAdded(dateAddedSeconds);
        FileType type;
        // type codes 21..30 are video formats, 31..38 image formats
        type = path.lastIndexOf(".") < 0 ? null : ExtensionTypes.infoByExtension.get(path.substring(path.lastIndexOf(".") + 1).toUpperCase());
        if (type != null && type.typeId >= 21 && type.typeId <= 30) {
            // Duration is read only for files classed as video.
            selectMediaEntity.setDuration(MediaUtil.getDuration(path));
            selectMediaEntity.setType(MediaType.Type.VIDEO);
        } else {
            type = path.lastIndexOf(".") < 0 ? null : ExtensionTypes.infoByExtension.get(path.substring(path.lastIndexOf(".") + 1).toUpperCase());
            if (type != null && type.typeId >= 31 && type.typeId <= 38) {
                selectMediaEntity.setType(MediaType.Type.IMAGE);
            }
        }
        return selectMediaEntity;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.addAlbumButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.encryptButton.setOnClickListener(this);
        mDataBinding.shareButton.setOnClickListener(this);
        mDataBinding.restoreView.setOnClickListener(this);
        // The adapter gets 3, the same span count as the grid layout manager.
        FileManageAdapter mediaAdapter = new FileManageAdapter(3);
        this.mFileManageAdapter = mediaAdapter;
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        mDataBinding.recyclerView.setAdapter(mediaAdapter);
        // A click on tv_select_all inside a header row reaches onItemClickCallback, which checks
        // that id before anything else.
        mediaAdapter.addChildClickViewIds(R.id.tv_select_all);
        mediaAdapter.setOnItemChildClickListener(this);
        mediaAdapter.setOnItemClickListener(this);
        mediaAdapter.setOnItemLongClickListener(this);
        mDataBinding.selectHead.tvSelectAll.setOnClickListener(this);
        mediaAdapter.setEmptyView(2131494502);
        setStickHead();
        this.mFileManageAdapter.setISelectChange(new AlbumManageItemCallback(this));
        mTitle.setTitleText(2131755638);
        // The bottom bar and the end of the title bar start dimmed.
        mDataBinding.bottomBar.setAlpha(0.35f);
        mTitle.getEnd().setAlpha(0.4f);
    }

    @Override
    public void onBackPressed() {
        // While editing, back only leaves edit mode; a second press closes the screen.
        if (mFileManageAdapter.isEdit()) {
            toggleEdit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.tv_select_all) {
            // The sticky header does not belong to a fixed row, so the position of the last header
            // pinned there tells the adapter which group to select.
            int lastStickyHeadPosition = mDataBinding.stickyHeadContainer.getLastStickyHeadPosition();
            mFileManageAdapter.setSelectAll(lastStickyHeadPosition);
        }
        int itemId = v.getId();
        // Each action below first calls tips, which shows a toast and stops the action when
        // nothing is selected.
        if (itemId == R.id.tvCollect) {
            if (tips(2131755754)) {
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            for (SelectMediaEntity selectMediaEntity : getSelectData()) {
                list.add(selectMediaEntity.getPath());
            }
            AlbumDao albumDao = DatabaseHolder.getInstance().database.albumDao();
            String albumName = StringUtils.getString(2131755074);
            // Every selected path is added to the album whose name comes from a string resource;
            // the album is looked up by that name on each click.
            albumDao.findByName(albumName).addPaths(list);
            ToastUtils.showShort(2131755073);
        } else if (itemId == R.id.tvDelete) {
            if (tips(2131755752)) {
                return;
            }
            onDelete();
        } else if (itemId == R.id.encrypt_button) {
            if (tips(2131755753)) {
                return;
            }
            // Each selected file is copied to a target under the encryption folder that
            // keeps the same file name, so two selections with the same name map to one target
            // path.
            for (SelectMediaEntity selectMediaEntity : getSelectData()) {
                String targetPath = PathUtils.getFilesPathExternalFirst() + "/encryption/" + FileUtils.getFileName(selectMediaEntity.getPath());
                String importPath = selectMediaEntity.getPath();
                FileUtils.copy(importPath, targetPath);
            }
            ToastUtils.showShort(2131755143);
        } else if (itemId == R.id.tvShare) {
            onShare();
        }
    }

    @Override
    public void onClickEnd() {
        // Clearing the adapter drops the current selection.
        mFileManageAdapter.clear();
    }

    @Override
    public int onCreate() {
        // The mode must be read here, before the layout id is returned and the view is built.
        mMode = (AlbumMode) getIntent().getSerializableExtra("type");
        return 2131492910;
    }

    public void onDelete() {
        String desContent = getString(2131755174);
        // The dialog is shown before the permission request; the deletion itself happens in
        // AlbumManageDeletePermissionCallback.
        showDialog(getString(2131755637));
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(desContent).callback(new AlbumManageDeletePermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_select_all) {
            mFileManageAdapter.setSelectAll(position);
            return;
        }
        // Header rows are not media items, so a click on one is ignored.
        if (adapter.getItemViewType(position) == FileManageAdapter.SELECT_ADAPTER_HEAD) {
            return;
        }
        if (mFileManageAdapter.isEdit()) {
            // In edit mode a tap toggles selection instead of opening the photo.
            mFileManageAdapter.setSelect(position);
        } else {
            SelectMediaEntity mediaEntity = mFileManageAdapter.getItem(position).entity;
            String filePath = mediaEntity.getPath();
            PhotoDetailsActivity.goTo(this.mContext, filePath);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A long press on any item toggles edit mode, so it both enters and leaves it.
        toggleEdit();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isTheFirst) {
            // Reloading on later resumes picks up changes made on other screens, such as a deleted
            // photo.
            getData();
        }
        this.isTheFirst = false;
    }

    public void onShare() {
        if (tips(2131755755)) {
            return;
        }
        LinkedList<String> list = new LinkedList<>();
        for (SelectMediaEntity mediaEntity : getSelectData()) {
            list.add(mediaEntity.getPath());
        }
        Context ctx = mContext;
        String path;
        Intent intentSend;
        // One file is shared directly; several go through ShareFilesCallback, which builds the
        // multiple-send intent asynchronously.
        if (list.size() == 1) {
            path = list.get(0);
            File file = FileUtils.getFileByPath(path);
            // If the single file no longer exists, nothing is shared and no message is shown.
            if (file != null && file.exists()) {
                Uri uri = UriUtils.file2Uri(file);
                intentSend = new Intent(Intent.ACTION_SEND);
                intentSend.putExtra(Intent.EXTRA_STREAM, uri);
                String suffix = FileUtils.getFileExtension(file.getPath()).toLowerCase();
                String mimeType;
                switch (suffix) {
                    case "png":
                    case "jpg":
                    case "jpeg":
                        mimeType = "image/*";
                        break;
                    case "mp3":
                    case "aac":
                    case "wav":
                        mimeType = "audio/*";
                        break;
                    case "txt":
                        mimeType = "text/plain";
                        break;
                    case "doc":
                    case "docx":
                        mimeType = "application/msword";
                        break;
                    case "ppt":
                        mimeType = "application/vnd.ms-powerpoint";
                        break;
                    case "xls":
                    case "xlsx":
                        mimeType = "application/vnd.ms-excel";
                        break;
                    case "pdf":
                        mimeType = "application/pdf";
                        break;
                    case "mp4":
                    case "avi":
                    case "mkv":
                        mimeType = "video/*";
                        break;
                    default:
                        // Any extension not listed is sent with the generic type, leaving the
                        // choice to the receiving app.
                        mimeType = "*/*";
                        break;
                }
                intentSend.setType(mimeType);
                ctx.startActivity(Intent.createChooser(intentSend, "Share to"));
            }
        } else {
            // This branch only runs with two or more paths, since tips already returned on an
            // empty selection.
            intentSend = new Intent();
            intentSend.setAction(Intent.ACTION_SEND_MULTIPLE);
            intentSend.setType("*/*");
            RxUtil.create(new ShareFilesCallback(list, intentSend, ctx));
        }
    }

    /**
     * Returns true after showing the given message when the selection is empty; callers stop on
     * true.
     */
    public boolean tips(int strId) {
        if (getSelectData().size() == 0) {
            ToastUtils.showShort(strId);
            return true;
        }
        return false;
    }

    public void upDataAndClearSelect() {
        // Reload first, then drop the selection, so stale selected items do not remain after the
        // list changes.
        getData();
        mFileManageAdapter.clear();
    }
}
