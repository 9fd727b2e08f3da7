/*
 * Builds a photo-album movie screen: the image paths stored in a static list by goTo are handed to
 * a MoviePresenter that renders into the GL texture view, and three horizontal lists let the user
 * pick a filter, a transition and a background track. onCreate reads the transition type from the
 * intent. initView then builds the three adapters and the presenter, and initData fills the lists
 * and opens the filter tab, so initData depends on both earlier steps. Item clicks are routed by
 * comparing the adapter instance, and the end action saves the movie through the presenter.
 */
package app.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.MusicItem;
import bean.PhotoMovieItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MoviePresenter;
import com.stark.pmu.MoviePresenterListener;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * 音乐相册
 */
public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MoviePresenterListener {
    /**
     * Shared by all instances: goTo replaces it with the caller's list reference, and initView
     * hands that same list to the presenter.
     */
    public static List<String> listPath = new ArrayList<>();
    private MoviePresenter mMoviePresenter;
    /**
     * Set in onCreate from the "type" extra, with SCALE_TRANS as the default. initView uses it to
     * configure a new presenter, and initData uses it to mark the matching transition.
     */
    private PhotoMovieFactory.PhotoMovieType mTransfer;//动画转场类型
    
    private StkBaseAdapter<FilterItem> filterAdapter;
    private StkBaseAdapter<PhotoMovieItem> transferAdapter;
    private StkBaseAdapter<MusicItem> musicAdapter;

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;//相册控件
    }
    
    /**
     * Marks only the given tab as selected and hides all three panels, so the caller must show its
     * own panel afterwards.
     */
    private void selectTab(View tab) {
        for (int i = 0; i < mDataBinding.tabBar.getChildCount(); i++) {
            View child = mDataBinding.tabBar.getChildAt(i);
            child.setSelected(child == tab);
        }
        mDataBinding.filterPanel.setVisibility(View.GONE);
        mDataBinding.musicPanel.setVisibility(View.GONE);
        mDataBinding.animPanel.setVisibility(View.GONE);
    }
    
    public static MoviePresenter getMoviePresenter(MusicAlbumActivity musicAlbumActivity) {
        return musicAlbumActivity.mMoviePresenter;
    }
    
    /**
     * Only the enum travels in the intent as a Serializable extra under "type". The paths bypass
     * the intent and are stored in the static field before the activity starts.
     */
    public static void goTo(Context context, List<String> list, PhotoMovieFactory.PhotoMovieType type) {
        listPath = list;
        Intent intent = new Intent(context, MusicAlbumActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    
    //生成相册
    private void save() {
        mMoviePresenter.save(new SelectResultCallback(this, 2));
    }
    
    @Override
    public void initData() {
        List<FilterItem> itemFilterList = new ArrayList<>();
        // Ten filters are listed. The first is FilterType.NONE with its own icon, and the other
        // nine share one icon.
        itemFilterList.add(new FilterItem(2131231986, getString(2131755162), FilterType.NONE));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755164), FilterType.GRAY));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755165), FilterType.SNOW));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755166), FilterType.KUWAHARA));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755167), FilterType.LUT1));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755168), FilterType.LUT2));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755169), FilterType.CAMEO));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755170), FilterType.LUT3));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755171), FilterType.LUT5));
        itemFilterList.add(new FilterItem(2131231368, getString(2131755163), FilterType.LUT4));
        filterAdapter.setList(itemFilterList);
        //默认选中第一项
        filterAdapter.enabled = false;
        // This works as a toggle on slot 0: if nothing is stored there, item 0 is stored,
        // otherwise it is removed. Running this block twice therefore clears the default.
        SparseArray selectedItems = filterAdapter.selectedItems;
        if (selectedItems != null) {
            if (selectedItems.get(0) == null) {
                selectedItems.put(0, filterAdapter.getItem(0));
            } else {
                selectedItems.remove(0);
            }
            // Redraws row 0 so its selected state shows.
            filterAdapter.notifyItemChanged(0);
        }
        
        List<PhotoMovieItem> dataList = new ArrayList<>();
        // The string array must hold at least five names, or array[4] throws
        // ArrayIndexOutOfBoundsException.
        String[] array = getResources().getStringArray(2130903043);
        dataList.add(new PhotoMovieItem(array[0], 2131232428, PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
        dataList.add(new PhotoMovieItem(array[1], 2131232424, PhotoMovieFactory.PhotoMovieType.WINDOW));
        dataList.add(new PhotoMovieItem(array[2], 2131232426, PhotoMovieFactory.PhotoMovieType.GRADIENT));
        dataList.add(new PhotoMovieItem(array[3], 2131232427, PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        dataList.add(new PhotoMovieItem(array[4], 2131232425, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        transferAdapter.setList(dataList);
        // Transition types are unique in the list, so one row is marked. For example, the default
        // SCALE_TRANS marks index 0.
        for (int i = 0; i < dataList.size(); i++) {
            PhotoMovieItem item = dataList.get(i);
            if (item.movieType.equals(mTransfer) || item.movieType == mTransfer) {
                transferAdapter.cacheItem(i);
            }
        }

        List<MusicItem> listMusic = new ArrayList<>();
        // As with the transition names, this array needs at least five entries.
        String[] musicNameList = getResources().getStringArray(2130903041);
        listMusic.add(new MusicItem(2131689474, musicNameList[0]));
        listMusic.add(new MusicItem(2131689475, musicNameList[1]));
        listMusic.add(new MusicItem(2131689476, musicNameList[2]));
        listMusic.add(new MusicItem(2131689477, musicNameList[3]));
        listMusic.add(new MusicItem(2131689478, musicNameList[4]));
        musicAdapter.setList(listMusic);
        
        // Simulates a tap on the filter tab so the screen opens on it, using the click listener
        // set in initView.
        mDataBinding.filterTab.performClick();
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        
        // One decoration instance is shared by all three lists.
        HorizontalSpacingItemDecoration decoration = new HorizontalSpacingItemDecoration(20, 20, 16);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new StkBaseAdapter<>(1, 2131494508);
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        mDataBinding.rvFilter.addItemDecoration(decoration);
        filterAdapter.setOnItemClickListener(this);

        mDataBinding.rvTransfer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        transferAdapter = new StkBaseAdapter<>(1, 2131494507);
        mDataBinding.rvTransfer.setAdapter(transferAdapter);
        mDataBinding.rvTransfer.addItemDecoration(decoration);
        transferAdapter.setOnItemClickListener(this);

        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        musicAdapter = new StkBaseAdapter<>(1, 2131494509);
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        mDataBinding.rvMusic.addItemDecoration(decoration);
        musicAdapter.setOnItemClickListener(this);
        
        // The presenter is created only once, so running initView again keeps the existing
        // presenter and its transition type. The listener and image paths are reapplied on every
        // run.
        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
            mMoviePresenter.setTransferType(mTransfer);
        }
        mMoviePresenter.setListener(this);
        mMoviePresenter.setImagePaths(listPath);
        mDataBinding.filterTab.setOnClickListener(this);
        mDataBinding.musicTab.setOnClickListener(this);
        mDataBinding.animTab.setOnClickListener(this);
    }
    
    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        int id = v.getId();
        if (id == R.id.tvMusic) {
            // Each branch calls selectTab first, which hides every panel, and then makes its own
            // panel visible.
            selectTab(v);
            mDataBinding.musicPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvFilter) {
            selectTab(v);
            mDataBinding.filterPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvAnim) {
            selectTab(v);
            mDataBinding.animPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEnd() {
        save();//生成相册
    }

    @Override
    public void onPreparingPhoto(float progress) {}

    @Override
    public void onPreparedPhoto(int width, int height) {}

    @Override
    public void onPreparedError() {}
    
    @Override
    public int onCreate() {
        // getSerializableExtra returns null when no "type" extra was sent, which the fallback
        // below covers.
        mTransfer = (PhotoMovieFactory.PhotoMovieType) getIntent().getSerializableExtra("type");
        if (mTransfer == null) {
            mTransfer = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
        }
        return 2131492921;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (adapter == filterAdapter) {
            // The row is marked before the null check, so it is marked even when no item exists at
            // that position.
            filterAdapter.cacheItem(i);
            FilterItem item = filterAdapter.getItem(i);
            if (item == null) {
                return;
            }
            //给渲染器设置滤镜
            GLMovieRenderer renderer = mMoviePresenter.movieRenderer;
            if (renderer != null) {
                renderer.setMovieFilter(item.initFilter());
            }
        } else if (adapter == transferAdapter) {
            transferAdapter.cacheItem(i);
            // Unlike the filter branch, this does not check getItem for null.
            mMoviePresenter.setTransferType(transferAdapter.getItem(i).movieType);//动画转场
        } else if (adapter == musicAdapter) {
            musicAdapter.cacheItem(i);
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + musicAdapter.getItem(i).resId);
            setMusic(uri);
        }
    }

    /**
     * A null URI returns before any dialog is shown. Otherwise a progress dialog opens, and the
     * work is passed to RxUtil with a MusicSetCallback that holds this activity and the URI.
     */
    public void setMusic(Uri uri) {
        if (uri == null) {
            return;
        }
        showDialog(getString(2131755637));
        RxUtil.create(new MusicSetCallback(this, uri));
    }
}
