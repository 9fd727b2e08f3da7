/*
 * Shows one image or video from the "path" extra, with actions to share, favourite, hide or
 * unhide, and delete it. onCreate builds a SelectMediaEntity from the file's extension and
 * modification time. initView then either loads the image with Glide or prepares the video view
 * and posts a ViewUpdateRunnable through a Handler, which onResume posts again and onStop and
 * onDestroy remove. Hiding copies the file into "/encryption" under the app files root and keeps
 * the original. Deleting first copies the file into "/recycle_bin" unless it is already there.
 */
package app.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoDetailsBinding;
import flc.ast.db.AlbumDao;
import flc.ast.db.DatabaseHolder;
import flc.ast.utils.ExtensionTypes;
import flc.ast.utils.FileType;
import image.model.AlbumEntity;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

/**
 * 图片视频的详细信息(查看图片视频、喜欢分享、进行复制删除信息等)
 */
public class PhotoDetailsActivity extends BaseAc<ActivityPhotoDetailsBinding> {
    /**
     * Null until initView copies it from the entity. Every action below reads it.
     */
    private String mPath;//路径
    /**
     * Created only for non-image media, so for images the lifecycle methods skip posting and
     * removing.
     */
    private Handler mHandler;
    /**
     * Looked up by name in initView. The code dereferences the result immediately, so an album
     * with that name must exist.
     */
    private AlbumEntity mCollectionAlbum;//个人收藏
    protected SelectMediaEntity mSelectMediaEntity;
    
    //定时执行任务
    private final Runnable mTaskUpdateTime = new ViewUpdateRunnable(this, 1);
    
    //执行复制操作
    private void copy(String filePath) {
        //保存新地址(根目录 + 新路径 + 文件名)
        String targetPath = PathUtils.getFilesPathExternalFirst() + filePath + "/" + FileUtils.getFileName(mPath);
        FileUtils.copy(mPath, targetPath);//执行复制
    }

    public static Handler getHandler(PhotoDetailsActivity photoDetailsActivity) {
        return photoDetailsActivity.mHandler;
    }

    private SelectMediaEntity getSelectMediaEntity(String path) {
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(path);
        // The modification time in milliseconds is stored as seconds in an int. initView
        // multiplies it back by 1000L.
        entity.setDateAdded((int) (FileUtils.getFileLastModified(path) / 1000));
        
        //根据扩展名查找文件类型
        FileType fileType = null;
        // The text after the last dot is upper-cased for the lookup, so "clip.mp4" looks up "MP4".
        // With no dot or an unknown extension, fileType stays null and no type is set.
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex >= 0) {
            fileType = ExtensionTypes.infoByExtension.get(path.substring(dotIndex + 1).toUpperCase());
        }
        // Type ids 21 to 30 count as video and 31 to 38 as image. Any other id leaves the type
        // unset, and initView then treats the file as a video because it checks only for IMAGE.
        if (fileType != null && (fileType.typeId >= 21 && fileType.typeId <= 30)) {
            //视频类型 21到30的视频类型
            entity.setDuration(MediaUtil.getDuration(path));//获取视频时长
            entity.setType(MediaType.Type.VIDEO);
        } else {
            if (fileType != null && (fileType.typeId >= 31 && fileType.typeId <= 38)) {
                entity.setType(MediaType.Type.IMAGE);
            }
        }
        return entity;
    }
    
    public static void goTo(Context context, @NonNull String path) {
        Intent intent = new Intent(context, PhotoDetailsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static String getPath(PhotoDetailsActivity photoDetailsActivity) {
        return photoDetailsActivity.mPath;
    }

    public static Runnable getTaskUpdateTime(PhotoDetailsActivity photoDetailsActivity) {
        return photoDetailsActivity.mTaskUpdateTime;
    }
    
    //是否包含文件路径
    private boolean isContainsPath(String path) {
        // This is a substring test, so files in nested folders below the given folder also match.
        String fullPath = PathUtils.getFilesPathExternalFirst() + path;
        return mPath.contains(fullPath);
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        if (mSelectMediaEntity != null) {
            mDataBinding.tvDelete.setOnClickListener(this);
            mDataBinding.tvCollect.setOnClickListener(this);//收藏
            mDataBinding.tvHide.setOnClickListener(this);
            mDataBinding.tvShare.setOnClickListener(this);
            mPath = mSelectMediaEntity.getPath();
            AlbumDao albumDao = DatabaseHolder.getInstance().database.albumDao();
            String albumName = StringUtils.getString(2131755074);
            mCollectionAlbum = albumDao.findByName(albumName);//获取相册信息
            boolean isCollected = mCollectionAlbum.getPaths().contains(mPath);//是否已收藏
            mDataBinding.tvCollect.setSelected(isCollected);
            if (mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
                Glide.with(mContext).load(mPath).into(mDataBinding.ivImage);
                mDataBinding.flPlay.setVisibility(View.GONE);
            } else {
                mHandler = new Handler();
                mHandler.post(mTaskUpdateTime);//执行定时任务
                mDataBinding.tvDuration.setText(TimeUtil.getMmss(mSelectMediaEntity.getDuration()));
                // Converts the duration from milliseconds to whole seconds for the seek bar. For
                // example, 90500 ms gives a maximum of 90.
                mDataBinding.seekBar.setMax((int) mSelectMediaEntity.getDuration() / 1000);
                mDataBinding.videoView.setVideoPath(mPath);//视频路径
            }
            // Both listeners are set for images too, although only the video branch gives the view
            // a path.
            mDataBinding.videoView.setOnPreparedListener(new PhotoPreparedListener(this));
            mDataBinding.videoView.setOnCompletionListener(new PhotoCompletionListener(this));
            
            long date = mSelectMediaEntity.getDateAdded() * 1000L;
            mTitle.setBackText(TimeUtil.getCnYmd(date));
            mDataBinding.ivPlay.setOnClickListener(this);//播放
            // Files that already sit under "/encryption" show the unhide label instead.
            if (isContainsPath("/encryption")) {
                mDataBinding.tvHide.setText(2131755061); //解密
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tvShare:
                onShare();//分享
                break;
            case R.id.btnPlayVideo:
                // Toggles playback. Afterwards the play icon is selected exactly when playback was
                // started by this tap.
                boolean playing = mDataBinding.videoView.isPlaying();
                boolean hasPlaying = !playing;
                if (!playing) {
                    mDataBinding.videoView.start();//开始
                } else {
                    mDataBinding.videoView.pause();//暂停
                }
                mDataBinding.ivPlay.setSelected(hasPlaying);//进行播放
                break;
            case R.id.tvCollect:
                // togglePath returns the new favourite state, which drives the button's selected
                // look.
                boolean hasCollected = mCollectionAlbum.togglePath(mPath);//切换收藏
                mDataBinding.tvCollect.setSelected(hasCollected);//收藏
                break;
            case R.id.tvDelete:
                onDelete();//删除
                break;
            case R.id.tvHide:
                // Inside "/encryption" only the hidden copy is deleted, RESULT_OK is set and the
                // screen closes. Anywhere else the file is copied in and the original stays.
                if (isContainsPath("/encryption")) {
                    ToastUtils.showShort(2131755145);
                    FileUtils.delete(mPath);
                    setResult(Activity.RESULT_OK);//返回
                    finish();
                } else {
                    ToastUtils.showShort(2131755143);//加密
                    copy("/encryption");//执行复制
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");//获取路径
        mSelectMediaEntity = getSelectMediaEntity(path);
        return 2131492924;
    }

    public void onDelete() {
        // A file already in the recycle bin is not copied again, so deleting it from there removes
        // it for good.
        if (!isContainsPath("/recycle_bin")) {//回收站
            copy("/recycle_bin");//执行复制
        }
        // Files under the root are deleted directly. Others need manage-external-storage
        // permission, handled in PhotoDeleteCallback.
        if (mPath.contains(PathUtils.getFilesPathExternalFirst())) {
            FileUtils.delete(mPath);//删除
            finish();
        } else {
            String string = getString(2131755174);
            StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(string)
                .callback(new PhotoDeleteCallback(this))
                .request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler after removing the task stops any later onResume from posting it.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);//移除任务
            mHandler = null;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Together with onStop, this keeps the task queued only while the screen is in front.
        if (mHandler != null) {
            mHandler.post(mTaskUpdateTime);//执行任务
        }
    }

    public void onShare() {
        // Images are shared with empty text, and every other type is shared as a video.
        if (mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
            IntentUtil.shareImage(mContext, "", mPath);
        } else {
            IntentUtil.shareVideo(mContext, mPath);//分享视频
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);// 移除定时任务
        }
    }

    @Override
    public void initData() {

    }
}
