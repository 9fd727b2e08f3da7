/*
 * Main screen that keeps all three tab fragments in one container and switches among them by show
 * and hide, so none is recreated on a tab change. mFragments and mTabIds are parallel arrays
 * paired by index. initView attaches the fragments, and initData makes sure the favourites album
 * row exists. onClickCallback either opens another screen or moves the selection to the clicked
 * tab.
 */
package app.ast.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import constant.AlbumMode;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;
import flc.ast.dialog.EnterPasswordDialog;
import flc.ast.dialog.EnterSecurityDialog;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.HuaweiFragment;
import flc.ast.fragment.PuzzleFragment;
import image.model.AlbumEntity;

/**
 * Main screen: three tabs (album, music album, puzzle) and the entries to the album manager, the
 * private space and the recycle bin.
 */
public class MainActivity extends BaseAc<ViewDataBinding>
{
    /**
     * Order sets the tab index: entry 0 is shown first, and mTabIds must hold the matching button
     * at the same index.
     */
    private final Fragment[] mFragments = {new AlbumFragment(), new HuaweiFragment(), new PuzzleFragment()};
    private final int[] mTabIds = {R.id.tab_album, R.id.tab_music_album, R.id.tab_puzzle};

    @Override
    public int onCreate()
    {
        return R.layout.activity_main;
    }

    @Override
    public void initView()
    {
        // All fragments go in through one transaction, and those after index 0 start hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++)
        {
            transaction.add(R.id.fragment_container, mFragments[i]);
            if (i > 0)
            {
                transaction.hide(mFragments[i]);
                // Only the shown tab is resumed, so a tab's onResume reload runs when it is shown.
                transaction.setMaxLifecycle(mFragments[i], Lifecycle.State.STARTED);
            }
            // Tab buttons share the activity as listener; their ids match no entry id, so their
            // clicks reach the last branch of onClickCallback.
            findViewById(mTabIds[i]).setOnClickListener(this);
        }
        // commitNow applies the transaction before returning, so the fragments are attached before
        // the first tab is marked selected.
        transaction.commitNow();
        findViewById(mTabIds[0]).setSelected(true);
        findViewById(R.id.entry_manage).setOnClickListener(this);
        findViewById(R.id.entry_private).setOnClickListener(this);
        findViewById(R.id.entry_recycle_bin).setOnClickListener(this);
        findViewById(R.id.entry_forget_password).setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        // The favourites album is looked up by name everywhere and created only here.
        AlbumDaoImpl albumDao = (AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao();
        String favourites = getString(R.string.favourites_album);
        // Inserted only when no album has that name, so later launches don't add a second one; the
        // new row gets isNonDeletable set.
        if (albumDao.findByName(favourites) == null)
        {
            AlbumEntity album = new AlbumEntity();
            album.name = favourites;
            album.isNonDeletable = true;
            albumDao.insert(album);
        }
    }

    @Override
    public void onClickCallback(View v)
    {
        int id = v.getId();
        if (id == R.id.entry_manage)
        {
            AlbumManageActivity.goTo(mContext, AlbumMode.ALL);
        }
        else if (id == R.id.entry_private)
        {
            // The private space opens only from the dialog's callback, which passes the
            // private_space title string and "/encryption".
            new EnterPasswordDialog(mContext, () -> PrivateManageActivity.goTo(mContext, getString(R.string.private_space), "/encryption")).show();
        }
        else if (id == R.id.entry_forget_password)
        {
            new EnterSecurityDialog(mContext).show();
        }
        else if (id == R.id.entry_recycle_bin)
        {
            RecycleBinManageActivity.goTo(mContext);
        }
        else
        {
            // Walks every tab so that only the clicked one is selected, shown and allowed to reach
            // RESUMED, while the rest are hidden and held at STARTED. Example: tapping tab_puzzle
            // (index 2) resumes mFragments[2] and pauses the album and music album fragments.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mTabIds.length; i++)
            {
                boolean selected = mTabIds[i] == id;
                findViewById(mTabIds[i]).setSelected(selected);
                if (selected)
                {
                    transaction.show(mFragments[i]).setMaxLifecycle(mFragments[i], Lifecycle.State.RESUMED);
                }
                else
                {
                    transaction.hide(mFragments[i]).setMaxLifecycle(mFragments[i], Lifecycle.State.STARTED);
                }
            }
            transaction.commitNow();
        }
    }
}
