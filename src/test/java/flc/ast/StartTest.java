/*
 * Checks the launch path. The splash starts MainActivity and finishes. Main shows the album tab
 * with the puzzle tab hidden, and switching tabs flips that. Its entries start the manage and
 * recycle bin screens, and the private entry opens SettingPasswordDialog while no password is set.
 * The favourites album is seeded as non-deletable. setUp clears the DatabaseHolder singleton so
 * the test opens its database afresh.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ast.activity.AlbumManageActivity;
import app.ast.activity.MainActivity;
import app.ast.activity.RecycleBinManageActivity;
import app.ast.activity.SplashActivity;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;
import flc.ast.dialog.SettingPasswordDialog;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.PuzzleFragment;
import image.model.AlbumEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Before
    public void setUp()
    {
        // Nulling the static instance makes getInstance build a new database for this test's
        // application instead of reusing one from an earlier test.
        DatabaseHolder.instance = null;
    }

    @Test
    public void launcherReachesMainScreenWithTabsAndEntries()
    {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The fragment indices (0 album, 2 puzzle) depend on the order the main screen adds its
        // fragments.
        AlbumFragment album = (AlbumFragment) main.getSupportFragmentManager().getFragments().get(0);
        PuzzleFragment puzzle = (PuzzleFragment) main.getSupportFragmentManager().getFragments().get(2);
        assertFalse(album.isHidden());
        assertTrue(puzzle.isHidden());
        // The checks follow the click directly, so the switch has to happen within the click
        // itself.
        main.findViewById(R.id.tab_puzzle).performClick();
        assertTrue(album.isHidden());
        assertFalse(puzzle.isHidden());

        main.findViewById(R.id.entry_manage).performClick();
        assertEquals(AlbumManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.entry_recycle_bin).performClick();
        assertEquals(RecycleBinManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No password set yet: the private space entry asks for one first.
        main.findViewById(R.id.entry_private).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingPasswordDialog && dialog.isShowing());

        // The favourites album exists once, and cannot be deleted or renamed.
        Robolectric.buildActivity(MainActivity.class).setup();
        AlbumDaoImpl dao = (AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao();
        AlbumEntity favourites = dao.findByName(RuntimeEnvironment.getApplication().getString(R.string.favourites_album));
        assertTrue(favourites.isNonDeletable);
    }
}
