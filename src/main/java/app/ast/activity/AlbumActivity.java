/*
 * Shows albums in a two-column grid, either only the top albums or every album, and handles taps,
 * long presses, new album names and cover picks. goTo passes the mode as the boolean extra "data",
 * and initData uses it to choose which LiveData source to observe, with this activity as lifecycle
 * owner. A cover tap launches the photo selector and keeps the CoverPicker in a field until the
 * result callback, which is built with this activity, can reach it through getClickSelectCover;
 * getAlbumAdapter exposes the private adapter in the same way.
 */
package app.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import image.model.AlbumEntity;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.db.AlbumDao;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.AlbumQueryCallable;
import flc.ast.db.DatabaseHolder;
import flc.ast.dialog.AlbumDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.SelectContract;
import flc.ast.listener.CoverClickListener;
import flc.ast.listener.CoverPicker;
import flc.ast.listener.RenameListener;

import stark.common.basic.event.EventStatProxy;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> implements CoverClickListener, OnItemLongClickListener, RenameListener
{
    public static StkBaseAdapter getAlbumAdapter(AlbumActivity activity)
    {
        return activity.mAlbumAdapter;
    }

    /**
     * isTop true opens the top-albums view; the flag travels under the key "data", which onCreate
     * reads back with false as the default.
     */
    public static void goTo(Context context, boolean isTop)
    {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("data", isTop);
        context.startActivity(intent);
    }

    public static CoverPicker getClickSelectCover(AlbumActivity activity)
    {
        return activity.mClickSelectCover;
    }

    private StkBaseAdapter<AlbumEntity> mAlbumAdapter;
    private boolean isTop;
    private AlbumDao mAlbumDao;
    private RenameDialog mRenameDialog;

    @Override
    public int onCreate()
    {
        isTop = getIntent().getBooleanExtra("data", false);
        return R.layout.activity_album;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mAlbumAdapter = new StkBaseAdapter<>(1, R.layout.item_album_grid);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(mAlbumAdapter);
        // Both listeners are this activity, so a tap opens the album's photo list and a long press
        // opens its popup menu.
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setOnItemLongClickListener(this);

        mRenameDialog = new RenameDialog(mContext, this);
    }

    @Override
    public void initData()
    {
        mAlbumDao = DatabaseHolder.getInstance().database.albumDao();
        if (isTop)
        {
            mTitle.setTitleText(R.string.home_feature5);
            mTitle.setEndViewEnd(0);
            mAlbumDao.getIfTopAlbums().observe(this, new AlbumObserver(this, 0));
        }
        else
        {
            // All albums, newest first
            AlbumDaoImpl albumDaoImpl = (AlbumDaoImpl) mAlbumDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AlbumEntity ORDER BY creationTime DESC", 0);
            // Zero bind arguments, since the statement has no placeholders. The query is wrapped
            // in the invalidation tracker's LiveData for the AlbumEntity table, so any write to
            // that table makes Room run it again and emit a fresh list; false means it is not run
            // inside a transaction.
            albumDaoImpl.database.getInvalidationTracker()
                .createLiveData(new String[]{"AlbumEntity"}, false, new AlbumQueryCallable(albumDaoImpl, query, 0))
                .observe(this, new AlbumObserver(this, 1));
        }
    }

    @Override
    public void onClickCover(CoverPicker pickerCover)
    {
        // The picker is stored after launch; the selector's result arrives later through the
        // launcher's callback, so mClickSelectCover is already set by then.
        this.mLauncher.launch(SelectConfig.getPhotoSelConfig());
        mClickSelectCover = pickerCover;
    }

    @Override
    public void onClickEnd()
    {
        mRenameDialog.showNew();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        AlbumEntity album = mAlbumAdapter.getItem(position);
        PhotoListActivity.goTo(mContext, album);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        AlbumEntity album = mAlbumAdapter.getItem(position);
        // The popup is anchored at the pressed item and destroyed on dismiss, so each long press
        // builds a fresh AlbumDialog, and the album is set on it before show.
        AlbumDialog albumDialog = (AlbumDialog) new XPopup.Builder(mContext).isDestroyOnDismiss(true)
            .atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasShadowBg(true)
            .asCustom(new AlbumDialog(mContext, this));
        albumDialog.album = album;
        albumDialog.show();
        // Returning true consumes the long click, so no item click follows it.
        return true;
    }

    @Override
    public void onNewName(String name)
    {
        AlbumEntity albumEntity = new AlbumEntity();
        albumEntity.name = name;

        AlbumDaoImpl albumDaoImpl = (AlbumDaoImpl) mAlbumDao;
        // In the all-albums mode this insert changes the AlbumEntity table, which re-runs the
        // query from initData, so the new album appears without a manual refresh.
        albumDaoImpl.insert(albumEntity);
    }

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new SelectResultCallback(this, 0));

    /**
     * Set by onClickCover and read back through getClickSelectCover; it is null until the first
     * cover tap.
     */
    private CoverPicker mClickSelectCover;
}
