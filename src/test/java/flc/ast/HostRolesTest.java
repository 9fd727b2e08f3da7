/*
 * Exercises AdAdapter, one class built with different constructor arguments to fill different
 * roles, each driven the way its caller would drive it: inverting a 3 by 3 matrix, forwarding ad
 * SDK listener callbacks to mediation bridges, reading an ID from a content provider, and acting
 * as an OkHttp event listener factory. It also checks the app-server switch callbacks, which cache
 * a switch bean in SPUtils and fall back to it, and the filter list inside PhotoMovieFragment,
 * whose private fields are reached by reflection through field(). setUp clears AdAdapter.instance
 * so no test sees an instance left by another.
 */
package flc.ast;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationLoaderBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.pmu.MoviePresenter;
import com.stark.pmu.PhotoMovieFragment;
import com.stark.pmu.bean.FilterType;
import com.stark.pmu.view.MovieFilterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.adapter.AdAdapter;
import app.callback.SwitchBeanObserver;
import app.callback.SwitchCacheCallback;
import app.callback.SwitchFlagCallback;
import gdt.GdtRewardAd;
import gdt.GdtRewardLoader;
import gdtmediation.GdtBannerAd;
import gdtmediation.GdtBannerLoader;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Code that outside hosts call: AdAdapter's roles driven the way their SDK, OkHttp or provider calls
 * them, the app-server switch callbacks, and the movie filter list inside PhotoMovieFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRolesTest
{
    private Application app;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        AdAdapter.instance = null;
    }

    @Test
    public void matrixRoleInvertsScaleAndTranslate()
    {
        // The values are a row-major 3 by 3 matrix: a scale of 2 with a translation of 10 on both
        // axes.
        AdAdapter matrix = new AdAdapter(new float[]{2f, 0f, 10f, 0f, 2f, 10f, 0f, 0f, 1f});
        float[] inverse = matrix.invert().copyMatrixValues();
        // The inverse of x' = 2x + 10 is x = 0.5x' - 5, which gives 0.5 on the diagonal and -5 in
        // the translation entries.
        float[] expected = {0.5f, 0f, -5f, 0f, 0.5f, -5f, 0f, 0f, 1f};
        for (int i = 0; i < 9; i++)
        {
            // The tolerance of 1e-6 absorbs float rounding.
            assertEquals("entry " + i, expected[i], inverse[i], 1e-6f);
        }
        // The original's first entry is still 2, so invert leaves the receiver unchanged.
        assertEquals(2f, matrix.copyMatrixValues()[0], 0f);
    }

    @Test
    public void adSdkCallbacksReportToMediation()
    {
        // Banner: the SDK calls onADReceive twice, then onNoAD; success is reported once, the failure never.
        final int[] success = new int[1];
        final int[] failed = new int[1];
        GdtBannerAd banner = new GdtBannerAd();
        banner.loader = new GdtBannerLoader();
        // This bridge only counts the success and failure reports it receives.
        banner.loader.loaderBridge = new MediationLoaderBridge(true, false)
        {
            @Override
            public void notifyAdSuccess(MediationBaseAdBridge ad, Object gmAd)
            {
                success[0]++;
            }

            @Override
            public void notifyAdFailed(int code, String msg)
            {
                failed[0]++;
            }
        };
        banner.bannerView = new UnifiedBannerView(app, 120, "A");
        AdAdapter bannerListener = new AdAdapter(banner, 17);
        bannerListener.onADReceive();
        bannerListener.onADReceive();
        bannerListener.onNoAD(new AdError(5004, "no ad"));
        assertEquals(1, success[0]);
        assertEquals(0, failed[0]);

        // Reward: load then cached hand the same wrapper, around the SDK's ad, to the load callback.
        final List<SparseArray<Object>> loads = new ArrayList<>();
        GdtRewardLoader loader = new GdtRewardLoader();
        // Only the identity of this object is checked, through assertSame on the wrapper that gets
        // handed over.
        loader.rewardVideoAd = new Object();
        loader.loadCallback = bundle ->
        {
            loads.add(bundle);
            return null;
        };
        AdAdapter rewardListener = new AdAdapter(loader, 13);
        rewardListener.onADLoad();
        rewardListener.onVideoCached();
        assertEquals(2, loads.size());
        // Both calls use the same key but carry different values, 60000 for the load and 60003 for
        // the cache.
        assertEquals(60000, loads.get(0).get(-99999987));
        assertEquals(60003, loads.get(1).get(-99999987));
        GdtRewardAd wrapped = (GdtRewardAd) loads.get(0).get(50005);
        assertSame(loader.rewardVideoAd, wrapped.rewardVideoAd);
        // The cached call reuses the wrapper built on load instead of making a second one.
        assertSame(wrapped, loads.get(1).get(50005));
    }

    /** Answers every query with two rows of "value". */
    public static class IdProvider extends ContentProvider
    {
        @Override
        public boolean onCreate()
        {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
        {
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            // The first row includes the URI's last path segment, so the test can see which URI
            // the adapter queried.
            cursor.addRow(new Object[]{"first-" + uri.getLastPathSegment()});
            cursor.addRow(new Object[]{"second"});
            return cursor;
        }

        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args)
        {
            return 0;
        }
    }

    @Test
    public void getOaidReadsFirstValueOfProvider()
    {
        // The provider is registered under the authority that AdAdapter's ID lookup resolves.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        AdAdapter adapter = new AdAdapter(app, 0);
        // Type 0 queries a URI ending in OAID and type 1 one ending in VAID_ plus the package
        // name; only the first row's value comes back, and type 6 gets null.
        assertEquals("first-OAID", adapter.getOaid(0, "flc.ast"));
        assertEquals("first-VAID_flc.ast", adapter.getOaid(1, "flc.ast"));
        assertNull(adapter.getOaid(6, "flc.ast"));
    }

    @Test
    public void okHttpUsesHeldEventListener() throws IOException
    {
        final List<String> events = new ArrayList<>();
        EventListener held = new EventListener()
        {
            @Override
            public void callStart(Call call)
            {
                events.add("start");
            }

            @Override
            public void callFailed(Call call, IOException ioe)
            {
                events.add("failed");
            }
        };
        AdAdapter factory = new AdAdapter(held, 0);
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(factory)
            .connectTimeout(2, TimeUnit.SECONDS).retryOnConnectionFailure(false).build();
        Call call = client.newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/").build());
        // The factory returns the held listener itself for the call.
        assertSame(held, factory.create(call));
        try
        {
            call.execute().close();
        }
        catch (IOException expected)
        {
            // The port is closed: the call fails, and the held listener hears of it.
        }
        // Only start and failed are overridden, so only those two events are recorded.
        assertEquals("[start, failed]", events.toString());
    }

    @Test
    public void switchCallbacksCacheAndFallBack()
    {
        // Clearing preferences makes sure the key starts with no cached bean.
        SPUtils.getInstance().clear();
        final List<Object> reported = new ArrayList<>();
        String key = AppSwitchApi.a("getPaySwitch");
        AppServerBaseApiRet<AppSwitchBean> ret = new AppServerBaseApiRet<>();
        ret.message = "ok";
        ret.data = new AppSwitchBean();
        ret.data.value = 1;
        // A bean with value 1 reports its message with true and is cached as JSON under the key.
        new SwitchBeanObserver(new SwitchFlagCallback((s, m, d) -> reported.add(m + "=" + d), 0)).onResult(true, "", ret);
        assertEquals("ok=true", reported.get(0));
        assertTrue(SPUtils.getInstance().getString(key).contains("\"value\":1"));

        // A switch of 0 cached under the same key; a reply without a bean then falls back to it.
        AppSwitchBean off = new AppSwitchBean();
        new SwitchCacheCallback(key, (s, m, d) -> reported.add(d), 0).onResult(true, "", off);
        // With no bean, the cached value 0 is read back as false, and the reported status is false
        // as well.
        new SwitchBeanObserver(new SwitchFlagCallback((s, m, d) -> reported.add(s + "/" + d), 0)).onResult(true, "down", null);
        // The cache callback reports false for the value-0 bean it stores.
        assertEquals(false, reported.get(1));
        assertEquals("false/false", reported.get(2));
    }

    @Test
    public void tappingSecondFilterRowMarksItAndReachesFragment() throws Exception
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoMovieFragment fragment = new PhotoMovieFragment();
        // commitNow attaches the fragment straight away, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The filter view is the second child of the fragment's root, and its list is the filter
        // view's first child, following the layout order.
        MovieFilterView filterView = (MovieFilterView) ((ViewGroup) fragment.getView()).getChildAt(1);
        RecyclerView list = (RecyclerView) filterView.getChildAt(0);
        // The RecyclerView binds rows only after measure and layout, so it is laid out before the
        // click to get the view holders and after it to rebind them.
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(list);
        assertEquals(1, filterView.selectedPosition);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).getVisibility());
        // Reading the private presenter, then its renderer's private mFilter, confirms that the
        // second row applies the GRAY filter.
        assertEquals(FilterType.GRAY, field(field(fragment, PhotoMovieFragment.class, "mPresenter", MoviePresenter.class).movieRenderer,
            GLMovieRenderer.class, "mFilter", FilterType.class));
    }

    private static void layout(View view)
    {
        // Posted work runs first, then the view is laid out at 1080 by 300 pixels so its rows are
        // bound.
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 300);
    }

    private static <T> T field(Object owner, Class<?> type, String name, Class<T> fieldType) throws Exception
    {
        // type must be the class that declares the field, since getDeclaredField does not search
        // superclasses; setAccessible opens private fields, and cast throws ClassCastException if
        // the value is of another type.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return fieldType.cast(f.get(owner));
    }
}
