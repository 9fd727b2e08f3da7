/*
 * Robolectric tests of the annual-photo screen: each test seeds FakeMediaStore through media(),
 * builds AnnualPhotoActivity, waits for its ViewPager2 adapter to appear, then checks the page
 * count and each page fragment's list. Pages are told apart by the text of their emptyText view,
 * which holds the year label, so the result can be keyed by year. The loading dialog must be
 * closed once loading ends.
 */
package flc.ast;

import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.ast.activity.AnnualPhotoActivity;
import flc.ast.fragment.AnnualPhotoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Annual photos: a page a year, each listing only that year's media.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualTest
{
    @Before
    public void setUp()
    {
        // Each test gets a fresh device: media permissions, an empty media store and a new
        // database, so rows from one test do not reach the next.
        FakeMediaStore.setUpDevice();
    }

    @Test
    public void aPageAYearWithThatYearsMedia() throws Exception
    {
        media("a.jpg", 2023, false);
        media("b.mp4", 2023, true);
        media("c.jpg", 2024, false);
        AnnualPhotoActivity ac = Robolectric.buildActivity(AnnualPhotoActivity.class).setup().get();
        ViewPager2 pager = ac.mDataBinding.viewPager;
        // The adapter appears only once loading is done, so the test polls for it instead of
        // asserting straight after setup.
        ManagerTest.await(() -> pager.getAdapter() != null);
        // Three files in two years, 2023 and 2024, give two pages.
        assertEquals(2, pager.getAdapter().getItemCount());
        Map<String, List<String>> pages = new TreeMap<>();
        for (int i = 0; i < 2; i++)
        {
            // Jumping without smooth scrolling and then idling the looper makes ViewPager2 create
            // that page's fragment.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            // FragmentStateAdapter tags its fragments with "f" plus the item id, so the page
            // fragment is looked up that way.
            Fragment page = ac.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i));
            assertNotNull(page);
            List<String> names = new ArrayList<>();
            for (SelectMediaEntity e : ((AnnualPhotoFragment) page).mAdapter.getData())
            {
                names.add(new File(e.getPath()).getName());
            }
            // Sorting by name makes the check independent of the store's newest-first order.
            names.sort(null);
            // The TreeMap orders pages by label, so the printed map is the same whatever order the
            // pages come in.
            pages.put(((AnnualPhotoFragment) page).mDataBinding.emptyText.getText().toString(), names);
        }
        assertEquals("{2023年=[a.jpg, b.mp4], 2024年=[c.jpg]}", pages.toString());
        // The latest dialog is the loading dialog shown during the scan, and it must be closed
        // afterwards.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noMediaNoPageAndTheLoadingDialogGoes() throws Exception
    {
        AnnualPhotoActivity ac = Robolectric.buildActivity(AnnualPhotoActivity.class).setup().get();
        ViewPager2 pager = ac.mDataBinding.viewPager;
        ManagerTest.await(() -> pager.getAdapter() != null);
        // With no media the pager still gets an adapter, with zero pages.
        assertEquals(0, pager.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void media(String name, int year, boolean video) throws Exception
    {
        // Month 5 is June because GregorianCalendar months start at zero; noon in mid-June keeps
        // the date far from a year boundary.
        long millis = new GregorianCalendar(year, 5, 15, 12, 0).getTimeInMillis();
        File file = ManagerTest.write(new File(Environment.getExternalStorageDirectory(), "DCIM/" + name));
        file.setLastModified(millis);
        // The store takes date-added in seconds, hence millis / 1000, which matches the file's
        // modification time.
        FakeMediaStore.add(file, millis / 1000, video);
    }
}
