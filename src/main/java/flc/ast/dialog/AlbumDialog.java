/*
 * Attached popup of actions for one album: toggling its isTop flag, choosing a cover, renaming and
 * deleting. The host must set album before show(), because onCreate reads it to hide rename and
 * delete and to pick the first label. Rename and delete go through two child dialogs built in the
 * constructor with this popup as their listener. Their onNewName and onDelete callbacks write the
 * change through the album DAO.
 */
package flc.ast.dialog;

import image.model.AlbumEntity;

import flc.ast.R;
import flc.ast.db.AlbumDao;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;
import flc.ast.listener.CoverClickListener;
import flc.ast.listener.DeleteListener;
import flc.ast.listener.RenameListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ads.adapter.AdAdapter;

import com.lxj.xpopup.core.AttachPopupView;

public class AlbumDialog extends AttachPopupView implements View.OnClickListener, RenameListener, DeleteListener {
    public AlbumDao albumDao;
    /**
     * Held as Object and cast back to CoverClickListener in onClick; a null value makes the cover
     * action do nothing beyond dismissing.
     */
    public final Object callback;
    public AlbumEntity album;

    public final RenameDialog renameDialog;
    public final DeleteDialog deleteDialog;

    public AlbumDialog(Context context, CoverClickListener callback) {
        super(context);
        this.callback = callback;
        renameDialog = new RenameDialog(context, this);
        deleteDialog = new DeleteDialog(context, this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_album;
    }

    @Override
    public void onCreate() {
        // Fetched here rather than in the constructor, so the DAO is read when the popup builds
        // its content.
        albumDao = DatabaseHolder.getInstance().database.albumDao();
        TextView encrypted = findViewById(R.id.encrypted);
        TextView cover = findViewById(R.id.cover);
        TextView rename = findViewById(R.id.rename);
        TextView delete = findViewById(R.id.delete);
        encrypted.setOnClickListener(this);
        cover.setOnClickListener(this);
        rename.setOnClickListener(this);
        delete.setOnClickListener(this);
        // Default albums can be neither renamed nor deleted.
        if (album.isNonDeletable) {
            rename.setVisibility(GONE);
            delete.setVisibility(GONE);
        }
        // The same button toggles isTop, so when the flag is already set the label offers the
        // reverse action.
        if (album.isTop) {
            encrypted.setText(getContext().getString(R.string.un_encrypted));
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes this popup before any child dialog or picker opens.
        dismiss();
        int id = v.getId();
        if (id == R.id.encrypted) {
            // Flips the flag in memory, then persists the whole entity.
            album.isTop = !album.isTop;
            ((AlbumDaoImpl) albumDao).update(album);
        } else if (id == R.id.cover) {
            if (callback != null) {
                // The picker holds this dialog; the host's result callback sets the album's cover and saves it.
                ((CoverClickListener) callback).onClickCover(new AdAdapter(this, 8));
            }
        } else if (id == R.id.rename) {
            renameDialog.showRename();
        } else if (id == R.id.delete) {
            deleteDialog.show();
        }
    }

    @Override
    public void onNewName(String alias) {
        album.name = alias;
        ((AlbumDaoImpl) albumDao).update(album);
    }

    @Override
    public void onDelete() {
        ((AlbumDaoImpl) albumDao).delete(album);
    }
}
