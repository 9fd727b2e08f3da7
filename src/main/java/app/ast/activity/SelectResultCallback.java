/*
 * One callback class serves several screens, told apart by the type given at construction; host is
 * cast to the activity for that type. As an activity result it handles picked media: type 0 sets
 * an album's cover, type 3 adds paths to a photo list's album, and any other type copies files
 * into a private folder. As a MovieExportListener it drives the music album export dialog and, on
 * success, publishes and moves the exported video.
 */
package app.ast.activity;

import android.view.KeyEvent;

import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.pmu.MovieExportListener;

import flc.ast.db.AlbumDaoImpl;
import flc.ast.dialog.AlbumDialog;

import ads.adapter.AdAdapter;
import flc.ast.listener.CoverPicker;
import image.model.AlbumEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;

public final class SelectResultCallback implements ActivityResultCallback, MovieExportListener {
    public final int type;
    public final KeyEvent.Callback host;

    public SelectResultCallback(KeyEvent.Callback host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // com.stark.pmu.MovieExportListener
    public void onCopyResult(String exportPath, boolean success) {
        // The export callbacks cast host to MusicAlbumActivity whatever type holds, so they work
        // only when that activity is the host.
        MusicAlbumActivity musicAlbumActivity = (MusicAlbumActivity) this.host;
        musicAlbumActivity.dismissDialog();
        if (success) {
            // On success the video is first copied to public storage and the private file is then
            // moved into local_draft under the app's files path; on failure nothing is moved and
            // the screen stays open.
            FileP2pUtil.copyPrivateVideoToPublic(musicAlbumActivity.mContext, exportPath);
            FileUtils.move(exportPath, PathUtils.getFilesPathExternalFirst() + "//local_draft/" + FileUtils.getFileName(exportPath));
            ToastUtils.showShort(musicAlbumActivity.getString(2131755785));
            musicAlbumActivity.finish();
            return;
        }
        ToastUtils.showShort(musicAlbumActivity.getString(2131755784));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                // A null or empty result leaves the cover unchanged.
                if (list != null && !list.isEmpty()) {
                    CoverPicker coverPicker = AlbumActivity.getClickSelectCover((AlbumActivity) this.host);
                    // Only the first picked medium becomes the cover.
                    String path = ((SelectMediaEntity) list.get(0)).getPath();
                    // The album is reached through the activity's CoverPicker, whose target is the
                    // AlbumDialog; the new cover is set on that dialog's entity and saved through
                    // the dialog's DAO.
                    AlbumDialog albumDialog = (AlbumDialog) ((AdAdapter) coverPicker).target;
                    AlbumEntity album = albumDialog.album;
                    album.cover = path;
                    ((AlbumDaoImpl) albumDialog.albumDao).update(album);
                }
                break;
            // default sits before case 3 but runs only for types other than 0 and 3, and its break
            // keeps it from falling into case 3.
            default:
                for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) obj) {
                    String privateDir = PrivateManageActivity.getPath((PrivateManageActivity) this.host);
                    // Each copy keeps the source file's name inside the private folder.
                    String fileName = FileUtils.getFileName(selectMediaEntity.getPath());
                    FileUtils.copy(selectMediaEntity.getPath(), privateDir + "/" + fileName);
                }
                break;
            case 3:
                List selected = (List) obj;
                // An empty pick adds nothing; paths are gathered first so that addPaths gets all
                // of them in one call, in the picked order.
                if (selected.size() != 0) {
                    PhotoListActivity photoListActivity = (PhotoListActivity) this.host;
                    ArrayList paths = new ArrayList();
                    Iterator it = selected.iterator();
                    while (it.hasNext()) {
                        paths.add(((SelectMediaEntity) it.next()).getPath());
                    }
                    PhotoListActivity.getAlbumEntity(photoListActivity).addPaths(paths);
                    break;
                }
                break;
        }
    }

    @Override // com.stark.pmu.MovieExportListener
    public void onProgress(int progress) {
        MusicAlbumActivity musicAlbumActivity = (MusicAlbumActivity) this.host;
        // Each progress report replaces the dialog text with a label followed by the percentage;
        // e.g. 42 shows the label then 42%.
        musicAlbumActivity.showDialog(musicAlbumActivity.getString(2131755788) + progress + "%");
    }

    /**
     * Nothing is shown at export start; the dialog first appears with the first onProgress call.
     */
    @Override // com.stark.pmu.MovieExportListener
    public void onStart() {
    }
}
