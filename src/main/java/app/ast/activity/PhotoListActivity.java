/*
 * Shows the photo paths of one album in a three-column grid. The album arrives as the "data" extra
 * from goTo, and onResume reloads it from the database by name before refreshing the grid. A tap
 * opens the photo in PhotoDetailsActivity, and a long press asks before removing the path. The end
 * button opens the picker, whose result comes back through SelectResultCallback with code 3.
 */
package app.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityPhotoListBinding;
import flc.ast.db.AlbumDao;
import flc.ast.db.DatabaseHolder;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.SelectContract;
import image.model.AlbumEntity;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

public class PhotoListActivity extends BaseAc<ActivityPhotoListBinding> implements OnItemLongClickListener {

    //data
    private AlbumEntity mAlbumEntity;
    private StkBaseAdapter<String> mPhotoAdapter;

    /**
     * Registered as a field initializer, which the Activity Result API requires to happen before
     * the activity is started.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new SelectResultCallback(this, 3));

    public static void goTo(Context context, AlbumEntity albumEntity) {
        Intent intent = new Intent(context, PhotoListActivity.class);
        intent.putExtra("data", albumEntity);
        context.startActivity(intent);
    }

    /**
     * Public static accessors let code that holds only the activity, such as the callbacks created
     * here, reach these private fields.
     */
    public static AlbumEntity getAlbumEntity(PhotoListActivity photoListActivity) {
        return photoListActivity.mAlbumEntity;
    }

    public static StkBaseAdapter getPhotoAdapter(PhotoListActivity photoListActivity) {
        return photoListActivity.mPhotoAdapter;
    }

    @Override
    public int onCreate() {
        // initView and onResume both read mAlbumEntity.name, so the extra must be present or those
        // calls throw.
        mAlbumEntity = (AlbumEntity) getIntent().getSerializableExtra("data");
        return R.layout.activity_photo_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mTitle.setTitleText(mAlbumEntity.name);
        // The span size lookup attached below is bound to this same manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        //初始化adapter
        mPhotoAdapter = new StkBaseAdapter<>(3, R.layout.adapter_photo_list);
        mDataBinding.recycleView.setLayoutManager(gridLayoutManager);
        mDataBinding.recycleView.setAdapter(mPhotoAdapter);
        mDataBinding.recycleView.addItemDecoration(new GridSpacingItemDecoration(3));

        mPhotoAdapter.setOnItemClickListener(this);
        mPhotoAdapter.setOnItemLongClickListener(this);
        // The empty layout shows whenever the adapter list is empty, for example when onResume
        // loads an album with no paths.
        mPhotoAdapter.setEmptyView(R.layout.empty_layout);

        gridLayoutManager.setSpanSizeLookup(new PhotoListSpanSizeLookup(this));
    }

    @Override
    public void onClickEnd() {
        SelectConfig allSelConfig = SelectConfig.getAllSelConfig();
        // Caps one pick at 20 items.
        allSelConfig.setMaxCount(20);
        mLauncher.launch(allSelConfig);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String item = mPhotoAdapter.getItem(position);
        PhotoDetailsActivity.goTo(mContext, item);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String item = mPhotoAdapter.getItem(position);
        new GeneralEvtDialog.Builder(this).title(getString(R.string.delete)).content(getString(R.string.delete_album_tips)).rightBtnListener(view1 -> {
            // The path is toggled on the entity reloaded in onResume, then the row at the pressed
            // position is dropped from the grid without a reload.
            mAlbumEntity.togglePath(item);
            mPhotoAdapter.removeAt(position);
        }).build().show();
        // Returning true consumes the long press, so the photo does not also open.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AlbumDao albumDao = DatabaseHolder.getInstance().database.albumDao();
        // Looks the album up by name; if no album has this name, byName is null and the lines below
        // throw.
        AlbumEntity byName = albumDao.findByName(mAlbumEntity.name);
        // Edits go to the album shown, not to the one from the intent.
        mAlbumEntity = byName;
        // Replacing the whole list on every resume makes photos added through the picker appear
        // when the user comes back.
        mPhotoAdapter.setList(byName.getPaths());
    }
}
