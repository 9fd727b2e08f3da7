/*
 * Album tab: a horizontal row of top albums and a two-column grid of all albums, both fed from
 * Room LiveData, plus a horizontal people list and four tiles that open activities. Long-pressing
 * a top or grid album opens AlbumDialog anchored to that item, with this fragment as its
 * CoverClickListener. A cover request stores the dialog's picker and launches photo selection, and
 * the launcher's result callback reaches the picker through getCoverPicker. AlbumObserver
 * instances keyed 0 and 1 fill the adapters.
 */
package flc.ast.fragment;

import image.model.AlbumEntity;

import flc.ast.R;
import flc.ast.listener.CoverClickListener;
import flc.ast.listener.CoverPicker;
import flc.ast.observer.AlbumObserver;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import ads.adapter.AdAdapter;
import app.ast.activity.AlbumActivity;
import app.ast.activity.AnnualPhotoActivity;
import app.ast.activity.PhotoDetailsActivity;
import app.ast.activity.PhotoListActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentAlbumBinding;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.AlbumQueryCallable;
import flc.ast.db.DatabaseHolder;
import flc.ast.dialog.AlbumDialog;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> implements OnItemLongClickListener, CoverClickListener {
    /**
     * Passed to PhotoListActivity by the favorites tile. It is not assigned in this class, so it
     * stays null unless set from outside.
     */
    public AlbumEntity mPeople;
    public StkBaseAdapter<AlbumEntity> mAlbumAdapter;
    public StkBaseAdapter<AlbumEntity> mTopAdapter;
    /**
     * Items are strings handed to PhotoDetailsActivity on tap.
     */
    public StkBaseAdapter<String> mPeopleAdapter;
    /**
     * The picker from the latest cover request; each request overwrites it.
     */
    private CoverPicker mClickSelectCover;

    // Key 8: the first picked photo becomes the cover of the picker's album and is saved.
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(
            new SelectContract(),
            new AdAdapter(this, 8)
    );

    /**
     * Static accessor for the private picker, used by callback objects outside the class.
     */
    public static CoverPicker getCoverPicker(AlbumFragment fragment) {
        return fragment.mClickSelectCover;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // The fragment is the click listener, and taps are handled in onClickCallback by view id.
        mDataBinding.yearAlbumLayout.setOnClickListener(this);
        mDataBinding.encryptLayout.setOnClickListener(this);
        mDataBinding.favoritesLayout.setOnClickListener(this);
        mDataBinding.allPhotoLayout.setOnClickListener(this);

        // One decoration instance is shared by both horizontal lists; the grid gets none.
        HorizontalSpacingItemDecoration itemDecoration = new HorizontalSpacingItemDecoration(20, 20, 10);
        mTopAdapter = new StkBaseAdapter<>(1, R.layout.item_top);
        mDataBinding.rvTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTop.setAdapter(mTopAdapter);
        mDataBinding.rvTop.addItemDecoration(itemDecoration);
        mTopAdapter.setOnItemClickListener(this);
        mTopAdapter.setOnItemLongClickListener(this);

        mPeopleAdapter = new StkBaseAdapter<>(1, R.layout.item_people);
        mDataBinding.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvPeople.setAdapter(mPeopleAdapter);
        mDataBinding.rvPeople.addItemDecoration(itemDecoration);
        mPeopleAdapter.setOnItemClickListener(this);
        // Shown in place of the people row when it has no items.
        mPeopleAdapter.setEmptyView(R.layout.empty_item_people);

        mAlbumAdapter = new StkBaseAdapter<>(1, R.layout.item_album);
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        // The people adapter has no long-click listener, so only AlbumEntity items reach
        // onItemLongClick and its cast.
        mAlbumAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        // Top albums come from the DAO's LiveData query, handled by the observer keyed 0.
        DatabaseHolder.getInstance()
                .database
                .albumDao()
                .getIfTopAlbums()
                .observe(this, new AlbumObserver(this, 0));
        AlbumDaoImpl dao = (AlbumDaoImpl) DatabaseHolder.getInstance()
                .database
                .albumDao();
        // No bind arguments; newest creationTime first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AlbumEntity ORDER BY creationTime DESC", 0);
        // This LiveData re-runs the callable whenever the AlbumEntity table is invalidated. Writes
        // made from AlbumDialog (rename, delete, isTop, cover) therefore reach the grid without a
        // manual reload.
        dao.database
                .getInvalidationTracker()
                .createLiveData(new String[]{"AlbumEntity"}, false, new AlbumQueryCallable(dao, query, 0))
                .observe(this, new AlbumObserver(this, 1));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Only rebinds existing rows when the fragment becomes visible; the list contents come
            // from the observers.
            mAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        int id = v.getId();
        if (id == R.id.allPhotoLayout) {
            AlbumActivity.goTo(mContext, false);
        } else if (id == R.id.yearAlbumLayout) {
            startActivity(AnnualPhotoActivity.class);
        } else if (id == R.id.favoritesLayout) {
            PhotoListActivity.goTo(mContext, mPeople);
        } else if (id == R.id.encryptLayout) {
            AlbumActivity.goTo(mContext, true);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The people list yields a string; the else branch serves both the top and album adapters.
        if (adapter == mPeopleAdapter) {
            String item = mPeopleAdapter.getItem(position);
            PhotoDetailsActivity.goTo(mContext, item);
        } else {
            AlbumEntity item = ((AlbumEntity) adapter.getItem(position));
            PhotoListActivity.goTo(mContext, item);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AlbumEntity album = (AlbumEntity) adapter.getItem(position);
        // Destroyed on dismiss, so a new popup is built for each long press; the cast is needed
        // because asCustom returns the general popup type.
        AlbumDialog popupView = (AlbumDialog) new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .atView(view)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(Boolean.TRUE)
                .asCustom(new AlbumDialog(mContext, this));
        // Must be set before show(), since AlbumDialog.onCreate reads it.
        popupView.album = album;
        popupView.show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            mAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCover(CoverPicker picker) {
        // The selection result arrives later, after the picker screen returns, so the field is
        // assigned before the callback reads it.
        mLauncher.launch(SelectConfig.getPhotoSelConfig());
        this.mClickSelectCover = picker;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
