package flc.ast.observer;

import androidx.lifecycle.Observer;

import flc.ast.R;
import flc.ast.fragment.AlbumFragment;
import image.model.AlbumEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fills the album tab: type 0 the top (encrypted) strip; any other type the album grid and the
 * favourites strip, whose album is found by its name.
 */
public final class AlbumObserver implements Observer<List<AlbumEntity>>
{
    public final int type;
    public final AlbumFragment fragment;

    public AlbumObserver(AlbumFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<AlbumEntity> list)
    {
        // The top strip shows the list as it arrives, with no filtering.
        if (type == 0)
        {
            fragment.mTopAdapter.setList(list);
            return;
        }
        // As in AlbumActivity's list of all albums, the private album is not shown.
        String favoritesName = fragment.getString(2131755074);
        // Reset first, so a favourites album that has gone from the list does not stay behind.
        fragment.mPeople = null;
        Iterator<AlbumEntity> iterator = list.iterator();
        while (iterator.hasNext())
        {
            AlbumEntity next = iterator.next();
            if (fragment.getString(R.string.private_text).equals(next.name))
            {
                // Removes from the list passed in, so the observed list itself loses the private
                // album.
                iterator.remove();
            }
            else if (fragment.mPeople == null && favoritesName.equals(next.name))
            {
                fragment.mPeople = next;
            }
        }
        fragment.mAlbumAdapter.setList(list);
        // With no favourites album the strip gets an empty list instead of null.
        fragment.mPeopleAdapter.setList(fragment.mPeople != null ? fragment.mPeople.getPaths() : new ArrayList<>());
    }
}
