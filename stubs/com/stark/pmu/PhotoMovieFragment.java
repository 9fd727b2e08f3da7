// Stand-in for the maker's photo-movie UI module (com.stark.pmu): a photo-movie screen as a fragment: the
// movie surface with the filter and transition panels, driving a MoviePresenter (plain renderer).
package com.stark.pmu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;
import com.stark.pmu.bean.TransferItem;
import com.stark.pmu.view.MovieFilterView;
import com.stark.pmu.view.MovieTransferView;

public class PhotoMovieFragment extends Fragment implements MoviePresenterListener
{
    private GLTextureView mTextureView;
    private MoviePresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mTextureView = new GLTextureView(requireContext());
        root.addView(mTextureView, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mPresenter = new MoviePresenter(requireContext(), this);
        PhotoMovieHandler handler = new PhotoMovieHandler(this);

        MovieFilterView filterView = new MovieFilterView(requireContext());
        for (FilterType type : FilterType.values())
        {
            filterView.items.add(new FilterItem(0, type.name(), type));
        }
        filterView.listener = handler;
        root.addView(filterView);

        MovieTransferView transferView = new MovieTransferView(requireContext());
        for (PhotoMovieFactory.PhotoMovieType type : PhotoMovieFactory.PhotoMovieType.values())
        {
            transferView.items.add(new TransferItem(0, type.name(), type));
        }
        transferView.listener = handler;
        root.addView(transferView);
        return root;
    }

    public static void selectFilter(PhotoMovieFragment fragment, FilterItem item)
    {
        fragment.mPresenter.movieRenderer.setMovieFilter(item.initFilter());
    }

    public static void selectTransfer(PhotoMovieFragment fragment, TransferItem item)
    {
        fragment.mPresenter.setTransferType(item.type);
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView()
    {
        return mTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress)
    {
    }

    @Override
    public void onPreparedPhoto(int width, int height)
    {
    }

    @Override
    public void onPreparedError()
    {
    }
}
