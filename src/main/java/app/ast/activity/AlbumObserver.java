/*
 * Feeds album lists that arrive through this observer into the album adapter of an AlbumActivity.
 * With type 0 every album is shown; any other type first drops albums whose name equals the
 * private_text string, so the private album stays hidden from that list.
 */
package app.ast.activity;

import androidx.lifecycle.Observer;

import flc.ast.R;
import image.model.AlbumEntity;

import java.util.Iterator;
import java.util.List;

public final class AlbumObserver implements Observer {
    public final int type;
    public final AlbumActivity activity;

    public AlbumObserver(AlbumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 passes the received list to the adapter untouched.
                List<AlbumEntity> allAlbums = (List<AlbumEntity>) obj;
                AlbumActivity.getAlbumAdapter(activity).setList(allAlbums);
                return;
            default:
                List<AlbumEntity> albums = (List<AlbumEntity>) obj;
                Iterator<AlbumEntity> iterator = albums.iterator();
                while (iterator.hasNext()) {
                    AlbumEntity album = iterator.next();
                    // Removal goes through the iterator so the list can be edited while it is
                    // walked; the received list object itself loses those entries.
                    if (activity.getString(R.string.private_text).equals(album.name)) {
                        iterator.remove();
                    }
                }
                AlbumActivity.getAlbumAdapter(activity).setList(albums);
        }
    }
}
