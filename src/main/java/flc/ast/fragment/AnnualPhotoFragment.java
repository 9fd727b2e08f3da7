/*
 * Page showing one year's photos in a three-column grid. newInstance passes the year through
 * arguments under "type". The view model comes from the activity scope, so all such pages share
 * one media map, and an AnnualPhotoObserver bound to this year fills the adapter from it. Tapping
 * a photo opens PhotoDetailsActivity with its path.
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.observer.AnnualPhotoObserver;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ast.activity.PhotoDetailsActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentAnnualPhotoBinding;

import stark.common.basic.base.BaseFragment;

public class AnnualPhotoFragment extends BaseFragment<AnnualPhotoViewModel, FragmentAnnualPhotoBinding> {

    public StkBaseAdapter<SelectMediaEntity> mAdapter;

    /**
     * Kept in the arguments Bundle so the year survives fragment recreation.
     */
    public static AnnualPhotoFragment newInstance(String year) {
        Bundle bundle = new Bundle();
        bundle.putString("type", year);
        AnnualPhotoFragment fragment = new AnnualPhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_annual_photo;
    }

    @Override
    public void initView() {
        // Without arguments the view is left unset and mAdapter stays null.
        if (getArguments() == null) return;
        String year = getArguments().getString("type");
        // The year string is written to the empty-state label.
        mDataBinding.emptyText.setText(year);
        mAdapter = new StkBaseAdapter<>(3, R.layout.item_annual_photo);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Every change to the shared map is filtered for this page's year by the observer.
        mViewModel.media.observe(this, new AnnualPhotoObserver(this, year));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = mAdapter.getItem(position);
        PhotoDetailsActivity.goTo(mContext, entity.getPath());
    }

    @Override
    public AnnualPhotoViewModel initViewModel() {
        // Scoped to the hosting activity rather than this fragment. This is what lets sibling year
        // pages read the same data; requireActivity throws if the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(AnnualPhotoViewModel.class);
    }

    @Override
    public void showError(Object o) {

    }
}
