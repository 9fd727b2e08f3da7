package flc.ast.observer;

import androidx.lifecycle.Observer;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.AnnualPhotoFragment;

import java.util.List;
import java.util.Map;

/**
 * Shows the media of one year, taken from the year map the activity loaded, in the page's grid.
 */
public final class AnnualPhotoObserver implements Observer<Map<String, List<SelectMediaEntity>>>
{
    public final AnnualPhotoFragment fragment;
    public final String year;

    public AnnualPhotoObserver(AnnualPhotoFragment fragment, String year)
    {
        this.fragment = fragment;
        this.year = year;
    }

    @Override
    public void onChanged(Map<String, List<SelectMediaEntity>> map)
    {
        // A year that is not in the map passes null to setList.
        this.fragment.mAdapter.setList(map.get(this.year));
    }
}
