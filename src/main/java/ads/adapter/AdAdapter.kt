/*
 * Routes callbacks from a mediation ad network, photo-picker and puzzle screens, an HTTP client, a
 * splash screen, a title bar, a zoom view and a permission prompt through one class, with the
 * integer key choosing the role and the target field holding the object that role acts on. Each
 * callback casts target to the type its role expects and forwards to it, so a key and target that
 * do not match fail with a ClassCastException. Ad callbacks turn network events into SparseArray
 * bundles of integer keys and hand them to a loader or ad callback, and skip the event when that
 * callback is absent. Ad wrappers are created lazily on the first load-type callback and stored on
 * the loader, so later callbacks for the same load reuse them. Other keys wrap a nine-value
 * matrix, a set of routes, or a lazily built shared image cache.
 */
package ads.adapter

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultCallback

import com.blankj.utilcode.util.PermissionRequests
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.msdk.adapter.baidu.a_2
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.jigsaw.pinct.BasePinChangTuActivity
import com.stark.jigsaw.pinct.PinChangTuActivity
import com.stark.jigsaw.puzzle.BasePuzzleActivity
import com.stark.more.CommonMoreInfoActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectPhotoFragment
import com.stark.picselect.fragment.SelectVideoFragment

import gdt.GdtAdError
import gdt.GdtExpressAd
import gdt.GdtFeedAd
import gdt.GdtFeedAdEventListener
import gdt.GdtFeedLoader
import gdt.GdtFullVideoAd
import gdt.GdtFullVideoLoader
import gdt.GdtInterstitialAd
import gdt.GdtInterstitialLoader
import gdt.GdtNativeAd
import gdt.GdtNativeAdEventListener
import gdt.GdtNativeLoader
import gdt.GdtRewardAd
import gdt.GdtRewardLoader

import app.ast.activity.NineActivity
import app.ast.activity.SubPinChangTuActivity
import app.ast.activity.SubPuzzleActivity
import flc.ast.db.AlbumDaoImpl
import flc.ast.dialog.AlbumDialog
import flc.ast.fragment.AlbumFragment
import flc.ast.fragment.PuzzleFragment

import gdtmediation.GdtBannerAd
import gdtmediation.GdtInitAdapter
import gdtmediation.GdtUnifiedFeedAd
import gdtmediation.GdtUnifiedNativeAd

import binding.BindingAdapters
import flc.ast.listener.CoverPicker
import splash.SplashAdLoader
import titlebar.OnTitleBarListener

import zoom.ZoomController

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import stark.common.basic.device.DeviceCheckUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity

/**
 * Shared callback object: [key] selects which role is active and what [target] holds.
 */
class AdAdapter(@JvmField val key: Int) : EventListener.Factory, CoverPicker, ActivityResultCallback<Any?>, PermissionUtils.OnRationaleListener.ShouldRequest,
    OnTitleBarListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener,
    RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener,
    SplashAdLoader {

    /**
     * Role-specific payload whose runtime type must match the key: for example a FloatArray for
     * key 28, a LinkedHashSet of routes for key 2, an activity or fragment for the UI roles, or a
     * loader or ad object for the ad roles.
     */
    @JvmField
    var target: Any? = null

    /**
     * Lazily built shared instance; its key is 0 and its target is an ImageCache rather than a
     * callback target.
     */
    companion object {
        /**
         * Volatile so that a thread skipping the synchronized block in getInstance sees a fully
         * assigned adapter and target.
         */
        @JvmField
        @Volatile
        var instance: AdAdapter? = null

        /**
         * Double-checked locking: the unlocked check avoids taking the lock once the instance
         * exists, and the second check inside the lock stops two threads that both saw null from
         * building two caches.
         */
        @JvmStatic
        fun getInstance(): AdAdapter {
            if (instance == null) {
                synchronized(AdAdapter::class.java) {
                    if (instance == null) {
                        val adapter = AdAdapter(0)
                        // Sizes the cache at one eighth of the maximum heap; with a 256 MiB heap
                        // that is 268435456 / 8 = 33554432.
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        adapter.target = ImageCache(maxSize)
                        // Published only after target is set, so other threads never observe the
                        // instance with a null cache.
                        instance = adapter
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * General form used for roles whose target is supplied by the caller, such as the ad loaders
     * and UI screens.
     */
    constructor(target: Any?, key: Int) : this(key) {
        this.target = target
    }

    /**
     * Matrix role (key 28): copies up to nine values into a fresh array, so later changes to the
     * caller's array do not affect this adapter; values must hold at most nine entries, and any
     * missing tail stays 0.
     */
    constructor(values: FloatArray) : this(28) {
        target = FloatArray(9)
        for (i in values.indices) {
            (target as FloatArray)[i] = values[i]
        }
    }

    /**
     * Route role (key 2): starts with an empty insertion-ordered set that removeRoute takes
     * entries out of.
     */
    constructor() : this(2) {
        target = LinkedHashSet<Route>()
    }

    /**
     * Permission role (key 11): keeps the transparent activity that again() later finishes or uses
     * to request permissions.
     */
    constructor(request: PermissionUtils?, activity: UtilsTransActivity?) : this(11) {
        target = activity
    }

    private fun reportError(adError: AdError?) {}

    private fun reportFailure(adError: AdError?) {}

    private fun prepareAd() {}

    private fun releaseAd() {}

    private fun pauseAd() {}

    private fun resumeAd() {}

    private fun showLoading() {}

    private fun hideLoading() {}

    private fun startTimer() {}

    private fun stopTimer() {}

    private fun bindView(view: View?) {}

    private fun unbindView(view: View?) {}

    private fun attachView(view: View?) {}

    private fun detachViews() {}

    /**
     * Delegates to the splash loader held in target, so this is valid only for an adapter whose
     * target is a SplashAdLoader.
     */
    override fun canShow(): Boolean {
        return (target as SplashAdLoader).canShow()
    }

    /**
     * Two adapters take part here: this one holds the SplashAdLoader, while the adapter argument
     * must be non-null and hold the splash activity for the fallback.
     */
    override fun showSplash(activity: ADBaseSplashActivity?, layout: FrameLayout?, str: String?, adapter: AdAdapter?) {
        val config = AppConfigManager.getInstance()
        // The splash ad is shown only if ads are not hidden for this activity, the splash switch
        // is on and the device passes the real-user check; failing any one goes straight to the
        // main screen.
        if (!config.isAdHidden(activity) && config.isSplashAdOn() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdLoader).showSplash(activity, layout, str, adapter)
            return
        }
        adapter!!.skipToMain()
    }

    /**
     * Reads an identifier from a content provider, using target as the Context; type chooses the
     * path and returns null for any type outside 0 to 5.
     */
    fun getOaid(type: Int, pkgName: String?): String? {
        val uri: Uri
        when (type) {
            0 -> uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
            // Types 1, 2 and 4 append the package name to the path, so pkgName matters only for
            // those; a null pkgName yields the literal text null in the path.
            1 -> uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + pkgName)
            2 -> uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + pkgName)
            3 -> uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID")
            4 -> uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + pkgName)
            5 -> uri = Uri.parse("content://com.vivo.abe.exidentifier/guid")
            else -> return null
        }
        var cursor: Cursor? = null
        try {
            // Query errors, including a missing value column (getColumnIndex gives -1 and
            // getString throws), are caught below and end in a null result.
            cursor = (target as Context).contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // Only the first row is read; an empty cursor yields null.
                if (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex("value"))
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return")
            }
        } catch (e: Exception) {
            Log.e("VMS_SDK_DB", "return cursor is error")
        } finally {
            // Closed in finally, so the cursor is released on the return inside try as well as
            // after an exception.
            cursor?.close()
        }
        return null
    }

    /**
     * Returns the same EventListener held in target for every call, so all calls made through this
     * factory share one listener and its state.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Synchronized on this adapter so concurrent removals do not corrupt the set; additions made
     * elsewhere are not guarded by this lock.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Returns a copy so callers can edit the result without changing this matrix; target must hold
     * at least nine floats.
     */
    fun copyMatrixValues(): FloatArray {
        val result = FloatArray(9)
        System.arraycopy(target as FloatArray, 0, result, 0, 9)
        return result
    }

    /**
     * Inverts a matrix made only of scale and translation: for x' = sx·x + tx the inverse is x =
     * x'/sx − tx/sx; skew and perspective terms are reset, so the result is the true inverse only
     * when the source has no skew, rotation or perspective.
     */
    fun invert(): AdAdapter {
        val inverse = copyMatrixValues()
        val scaleX = inverse[Matrix.MSCALE_X]
        val scaleY = inverse[Matrix.MSCALE_Y]
        inverse[Matrix.MSCALE_X] = 1.0f / scaleX
        inverse[Matrix.MSKEW_X] = 0.0f
        val values = target as FloatArray
        // Example: scale 2 and translation 10 give inverse scale 0.5 and translation −(10 / 2) =
        // −5; a zero scale gives infinite values through float division.
        inverse[Matrix.MTRANS_X] = -1 * (values[Matrix.MTRANS_X] / scaleX)
        inverse[Matrix.MSKEW_Y] = 0.0f
        inverse[Matrix.MSCALE_Y] = 1.0f / scaleY
        inverse[Matrix.MTRANS_Y] = -1 * (values[Matrix.MTRANS_Y] / scaleY)
        inverse[Matrix.MPERSP_0] = 0.0f
        inverse[Matrix.MPERSP_1] = 0.0f
        inverse[Matrix.MPERSP_2] = 1.0f
        return AdAdapter(inverse)
    }

    /**
     * Valid only when target is the splash activity; showSplash calls this on the adapter passed
     * in, not on itself.
     */
    fun skipToMain() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * The key picks the screen: 3 refreshes every position in the picker activity and ignores
     * position, while 4, 5 and other keys open the preview in the host activity with tab index 0,
     * 2 and 1 for the all, photo and video fragments.
     */
    fun previewMedia(position: Int, entity: Any?) {
        when (key) {
            3 -> {
                (target as PictureSelectActivity).refreshAllPosition()
                return
            }
            4 -> {
                ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
                return
            }
            5 -> {
                ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
                return
            }
            else -> {
                ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
                return
            }
        }
    }

    /**
     * Reward-ad role: forwards the click only if the wrapped ad exists and has an event callback;
     * otherwise the event is dropped.
     */
    override fun onADClick() {
        BindingAdapters.e("adn onADClick")
        val rewardAd = (target as GdtRewardLoader).rewardAd
        if (rewardAd != null && rewardAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            // The bundle is passed to a_2.h with event code 60004 and the two fixed keys before
            // being handed to the callback.
            a_2.h(60004, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.eventCallback.apply(bundle)
        }
    }

    /**
     * Key 15 forwards to the interstitial, 16 to the full-screen video, 20 and 21 to the unified
     * native and feed ads, and every other key treats target as a banner.
     */
    override fun onADClicked() {
        when (key) {
            15 -> {
                BindingAdapters.e("onADClicked")
                val interstitial = (target as GdtInterstitialLoader).interstitial
                if (interstitial != null && interstitial.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60004, bundle, -99999987, -99999985, Void::class.java)
                    interstitial.eventCallback.apply(bundle)
                }
                return
            }
            16 -> {
                BindingAdapters.e("onADClicked")
                val fullVideoAd = (target as GdtFullVideoLoader).fullVideoAd
                if (fullVideoAd != null && fullVideoAd.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60004, bundle, -99999987, -99999985, Void::class.java)
                    fullVideoAd.eventCallback.apply(bundle)
                }
                return
            }
            20 -> {
                (target as GdtUnifiedNativeAd).notifyOnClickAd()
                return
            }
            21 -> {
                (target as GdtUnifiedFeedAd).notifyOnClickAd()
                return
            }
            else -> {
                // Banner events go to mGMAd with banner-specific codes (1009 here) rather than the
                // 600xx codes used for the interstitial and video roles.
                val bannerAd: MediationBaseAdBridge = target as GdtBannerAd
                if (bannerAd.mGMAd != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(1009, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.mGMAd.apply(bundle)
                }
                return
            }
        }
    }

    /**
     * Reward-ad close, forwarded with code 60006 only when the ad and its callback both exist.
     */
    override fun onADClose() {
        BindingAdapters.e("adn onADClose")
        val rewardAd = (target as GdtRewardLoader).rewardAd
        if (rewardAd != null && rewardAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            a_2.h(60006, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.eventCallback.apply(bundle)
        }
    }

    /**
     * Same split as onADClicked except there is no native or feed case, so keys other than 15 and
     * 16 must have a banner target.
     */
    override fun onADClosed() {
        when (key) {
            15 -> {
                BindingAdapters.e("onADClose")
                val interstitial = (target as GdtInterstitialLoader).interstitial
                if (interstitial != null && interstitial.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60006, bundle, -99999987, -99999985, Void::class.java)
                    interstitial.eventCallback.apply(bundle)
                }
                return
            }
            16 -> {
                BindingAdapters.e("onADClose")
                val fullVideoAd = (target as GdtFullVideoLoader).fullVideoAd
                if (fullVideoAd != null && fullVideoAd.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60006, bundle, -99999987, -99999985, Void::class.java)
                    fullVideoAd.eventCallback.apply(bundle)
                }
                return
            }
            else -> {
                val bannerAd: MediationBaseAdBridge = target as GdtBannerAd
                if (bannerAd.mGMAd != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(1014, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.mGMAd.apply(bundle)
                }
                return
            }
        }
    }

    override fun onADError(adError: AdError?) {
    }

    override fun onADExpose() {
    }

    /**
     * Key 20 reports exposure to the unified native ad; any other key casts target to the unified
     * feed ad.
     */
    override fun onADExposed() {
        when (key) {
            20 -> {
                (target as GdtUnifiedNativeAd).notifyOnShowAd()
                return
            }
            else -> {
                (target as GdtUnifiedFeedAd).notifyOnShowAd()
                return
            }
        }
    }

    /**
     * Exposure uses code 60009 for the interstitial and video roles and 1008 for the banner.
     */
    override fun onADExposure() {
        when (key) {
            15 -> {
                BindingAdapters.e("onADExposure")
                val interstitial = (target as GdtInterstitialLoader).interstitial
                if (interstitial != null && interstitial.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60009, bundle, -99999987, -99999985, Void::class.java)
                    interstitial.eventCallback.apply(bundle)
                }
                return
            }
            16 -> {
                BindingAdapters.e("onADExposure")
                val fullVideoAd = (target as GdtFullVideoLoader).fullVideoAd
                if (fullVideoAd != null && fullVideoAd.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60009, bundle, -99999987, -99999985, Void::class.java)
                    fullVideoAd.eventCallback.apply(bundle)
                }
                return
            }
            else -> {
                val bannerAd: MediationBaseAdBridge = target as GdtBannerAd
                if (bannerAd.mGMAd != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(1008, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.mGMAd.apply(bundle)
                }
                return
            }
        }
    }

    /**
     * The interstitial role (key 15) ignores this event; the video role uses 60012 and the banner
     * 1016.
     */
    override fun onADLeftApplication() {
        when (key) {
            15 -> return
            16 -> {
                BindingAdapters.e("onADLeftApplication")
                val fullVideoAd = (target as GdtFullVideoLoader).fullVideoAd
                if (fullVideoAd != null && fullVideoAd.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60012, bundle, -99999987, -99999985, Void::class.java)
                    fullVideoAd.eventCallback.apply(bundle)
                }
                return
            }
            else -> {
                val bannerAd: MediationBaseAdBridge = target as GdtBannerAd
                if (bannerAd.mGMAd != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(1016, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.mGMAd.apply(bundle)
                }
                return
            }
        }
    }

    /**
     * Reward load: creates the GdtRewardAd wrapper on the first call and keeps it on the loader,
     * so onVideoCached later reports the same object.
     */
    override fun onADLoad() {
        BindingAdapters.e("adn onADLoad")
        val loader = target as GdtRewardLoader
        if (loader.loadCallback != null) {
            // The wrapper is created only when a load callback exists, so without one nothing is
            // stored.
            if (loader.rewardAd == null) {
                val rewardVideoAd = loader.rewardVideoAd
                val rewardAd = GdtRewardAd()
                rewardAd.rewardVideoAd = rewardVideoAd
                loader.rewardAd = rewardAd
            }
            val bundle = SparseArray<Any?>()
            // Success bundle: result code 60000 under one fixed key, null under the other, and the
            // wrapped ad under 50005.
            bundle.put(-99999987, 60000)
            bundle.put(-99999985, null)
            bundle.put(50005, loader.rewardAd)
            loader.loadCallback.apply(bundle)
        }
    }

    /**
     * A null list sends nothing to the loader, while an empty list still sends a success bundle
     * with an empty list.
     */
    override fun onADLoaded(adList: List<NativeUnifiedADData>?) {
        when (key) {
            14 -> {
                BindingAdapters.e("onADLoaded native list = " + adList + " list.size = " + (if (adList != null) adList.size else 0))
                val loader = target as GdtNativeLoader
                if (loader.loadCallback != null && adList != null) {
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60000)
                    bundle.put(-99999985, null)
                    // Each loaded item gets its own wrapper and event listener in list order; for
                    // example three items give a list of three wrappers, all marked not released.
                    val arrayList = ArrayList<Any?>(adList.size)
                    for (data in adList) {
                        val nativeAd = GdtNativeAd()
                        nativeAd.released = false
                        nativeAd.eventListener = GdtNativeAdEventListener(nativeAd)
                        nativeAd.adData = data
                        arrayList.add(nativeAd)
                    }
                    bundle.put(50015, arrayList)
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            else -> {
                BindingAdapters.e("onADLoaded native list = " + adList + " list.size = " + (if (adList != null) adList.size else 0))
                val loader = target as GdtFeedLoader
                if (loader.loadCallback != null && adList != null) {
                    val bundle = SparseArray<Any?>()
                    val arrayList = ArrayList<Any?>(adList.size)
                    for (data in adList) {
                        val feedAd = GdtFeedAd()
                        feedAd.released = false
                        feedAd.eventListener = GdtFeedAdEventListener(feedAd)
                        feedAd.adData = data
                        arrayList.add(feedAd)
                    }
                    // The order of puts differs from the native branch, but SparseArray is keyed,
                    // so the delivered bundle is the same shape.
                    bundle.put(50015, arrayList)
                    bundle.put(-99999987, 60000)
                    bundle.put(-99999985, null)
                    loader.loadCallback.apply(bundle)
                }
                return
            }
        }
    }

    /**
     * Key 15 ignores this event; any other key treats target as the full-screen video loader and
     * forwards code 60011.
     */
    override fun onADOpened() {
        when (key) {
            15 -> return
            else -> {
                BindingAdapters.e("onADOpened")
                val fullVideoAd = (target as GdtFullVideoLoader).fullVideoAd
                if (fullVideoAd != null && fullVideoAd.eventCallback != null) {
                    val bundle = SparseArray<Any?>()
                    a_2.h(60011, bundle, -99999987, -99999985, Void::class.java)
                    fullVideoAd.eventCallback.apply(bundle)
                }
                return
            }
        }
    }

    /**
     * For keys 15 and 16 the wrapper is created on the first receive and reported with code 60008;
     * onVideoCached reuses the same wrapper for key 15.
     */
    override fun onADReceive() {
        when (key) {
            15 -> {
                BindingAdapters.e("adn onADReceive")
                val loader = target as GdtInterstitialLoader
                if (loader.loadCallback != null) {
                    if (loader.interstitial == null) {
                        val interstitialAd = loader.interstitialAd
                        val interstitial = GdtInterstitialAd()
                        interstitial.interstitialAd = interstitialAd
                        loader.interstitial = interstitial
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60008)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.interstitial)
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            16 -> {
                BindingAdapters.e("adn onADReceive")
                val loader = target as GdtFullVideoLoader
                if (loader.loadCallback != null) {
                    if (loader.fullVideoAd == null) {
                        val interstitialAd = loader.interstitialAd
                        val fullVideoAd = GdtFullVideoAd()
                        fullVideoAd.interstitialAd = interstitialAd
                        loader.fullVideoAd = fullVideoAd
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60008)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.fullVideoAd)
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            else -> {
                val bannerAd = target as GdtBannerAd
                // callbackDone is shared with onNoAD, so the banner loader hears success or
                // failure at most once, whichever arrives first.
                if (!bannerAd.callbackDone) {
                    bannerAd.callbackDone = true
                    val bannerView = bannerAd.bannerView
                    val loader = bannerAd.loader
                    if (bannerView != null) {
                        if (loader.loaderBridge.isClientBidding()) {
                            // With client bidding, a non-positive eCPM is recorded as 0.0; for
                            // example −1 becomes 0.0 and 150 becomes 150.0.
                            val ecpm = bannerAd.bannerView.getECPM()
                            bannerAd.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (loader.loaderBridge.isMultiBidding()) {
                            bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel())
                        }
                    }
                    // Success is reported even when bannerView is null, in which case no price or
                    // level is set first.
                    loader.loaderBridge.notifyAdSuccess(bannerAd, bannerAd.mGMAd)
                }
                return
            }
        }
    }

    /**
     * Reward-ad show, forwarded with code 60002.
     */
    override fun onADShow() {
        BindingAdapters.e("adn onADShow")
        val rewardAd = (target as GdtRewardLoader).rewardAd
        if (rewardAd != null && rewardAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            a_2.h(60002, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.eventCallback.apply(bundle)
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Key 8 handles a cover picked for an album and any other key handles pictures picked for a
     * puzzle; both read SelectMediaEntity items from the result list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (key) {
            8 -> {
                val list = result as List<*>?
                if (list != null && !list.isEmpty()) {
                    // The cover picker is itself an AdAdapter whose target is the album dialog,
                    // which is how the fragment result reaches the dialog's album.
                    val picker = AlbumFragment.getCoverPicker(target as AlbumFragment)
                    // Only the first selected item becomes the cover; a null or empty result
                    // changes nothing.
                    val path = (list[0] as SelectMediaEntity).path
                    val albumDialog = (picker as AdAdapter).target as AlbumDialog
                    val album = albumDialog.album
                    album.cover = path
                    (albumDialog.albumDao as AlbumDaoImpl).update(album)
                }
                return
            }
            else -> {
                // This branch expects a non-null list; an empty list returns without opening
                // anything.
                val list = result as List<*>
                if (list.size != 0) {
                    val pathList = ArrayList<String>()
                    for (entity in list as List<SelectMediaEntity>) {
                        pathList.add(entity.path)
                    }
                    val puzzleFragment = target as PuzzleFragment
                    // Types 1 and 2 open the same long-picture screen with the flag true or false,
                    // type 3 opens the puzzle screen with all paths, type 4 opens the nine-grid
                    // screen with only the first path, and other types do nothing.
                    when (PuzzleFragment.getType(puzzleFragment)) {
                        1 -> BasePinChangTuActivity.start(puzzleFragment.mActivity, SubPinChangTuActivity::class.java, pathList, true)
                        2 -> BasePinChangTuActivity.start(puzzleFragment.mActivity, SubPinChangTuActivity::class.java, pathList, false)
                        3 -> BasePuzzleActivity.start(puzzleFragment.mActivity, SubPuzzleActivity::class.java, pathList)
                        4 -> NineActivity.goTo(puzzleFragment.mContext, (list[0] as SelectMediaEntity).path)
                    }
                }
                return
            }
        }
    }

    /**
     * Forwards the dialog button choice to the init callback with code 8212 and the button index
     * under 8095; nothing happens without a config or callback.
     */
    override fun onButtonClick(which: Int) {
        val initAdapter = target as GdtInitAdapter
        val mediationInitConfig: MediationInitConfig? = initAdapter.initConfig
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            val bundle = SparseArray<Any?>()
            a_2.h(8212, bundle, -99999987, -99999985, Void::class.java)
            bundle.put(8095, which)
            initAdapter.initConfig.getInitCallback().apply(bundle)
        }
    }

    /**
     * Reward-load failure: result code 60001 with the network error wrapped in GdtAdError under
     * 50006.
     */
    override fun onError(adError: AdError?) {
        BindingAdapters.e("adnOnError adError = " + adError)
        val loader = target as GdtRewardLoader
        if (loader.loadCallback != null) {
            val bundle = SparseArray<Any?>()
            bundle.put(-99999987, 60001)
            bundle.put(-99999985, null)
            bundle.put(50006, GdtAdError(adError))
            loader.loadCallback.apply(bundle)
        }
    }

    /**
     * Key 12 sends back navigation to the long-picture screen; any other key treats target as the
     * more-info screen.
     */
    override fun onLeftClick(view: View?) {
        when (key) {
            12 -> {
                (target as PinChangTuActivity).onBackPressed()
                return
            }
            else -> {
                (target as CommonMoreInfoActivity).onBackPressed()
                return
            }
        }
    }

    /**
     * Keys 14, 15 and 16 send the same failure bundle as onError to their own loader, key 18 hands
     * the error to the feed loader, and any other key fails the banner.
     */
    override fun onNoAD(adError: AdError?) {
        when (key) {
            14 -> {
                BindingAdapters.e("onNoAD adError = " + adError)
                val loader = target as GdtNativeLoader
                if (loader.loadCallback != null) {
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60001)
                    bundle.put(-99999985, null)
                    bundle.put(50006, GdtAdError(adError))
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            15 -> {
                BindingAdapters.e("adnOnError adError = " + adError)
                val loader = target as GdtInterstitialLoader
                if (loader.loadCallback != null) {
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60001)
                    bundle.put(-99999985, null)
                    bundle.put(50006, GdtAdError(adError))
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            16 -> {
                BindingAdapters.e("adnOnError adError = " + adError)
                val loader = target as GdtFullVideoLoader
                if (loader.loadCallback != null) {
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60001)
                    bundle.put(-99999985, null)
                    bundle.put(50006, GdtAdError(adError))
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            18 -> {
                BindingAdapters.e("onNoAD adError = " + adError)
                GdtFeedLoader.notifyNoAd(target as GdtFeedLoader, adError)
                return
            }
            else -> {
                val bannerAd = target as GdtBannerAd
                // The same once-only guard as onADReceive; a null error is reported with code −1
                // and a fixed Chinese message.
                if (!bannerAd.callbackDone) {
                    bannerAd.callbackDone = true
                    bannerAd.loader.loaderBridge.notifyAdFailed(
                        if (adError != null) adError.errorCode else -1,
                        if (adError != null) adError.errorMsg else "位置错误"
                    )
                }
                return
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * The reward map is attached under 50010 next to code 60007, so the callback receives the
     * network's reward details unchanged.
     */
    override fun onReward(map: Map<String, Any>?) {
        a_2.w("adn onReward map = ", map)
        val rewardAd = (target as GdtRewardLoader).rewardAd
        if (rewardAd != null && rewardAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            a_2.h(60007, bundle, -99999987, -99999985, Void::class.java)
            bundle.put(50010, map)
            rewardAd.eventCallback.apply(bundle)
        }
    }

    /**
     * Key 12 saves the long picture; other keys ignore the right button.
     */
    override fun onRightClick(view: View?) {
        when (key) {
            12 -> {
                (target as PinChangTuActivity).save()
                return
            }
            else -> return
        }
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * Key 15 reports video-cached as code 60003 with the interstitial wrapper, key 16 ignores it,
     * and any other key treats target as the reward loader.
     */
    override fun onVideoCached() {
        when (key) {
            15 -> {
                BindingAdapters.e("adn onVideoCached")
                val loader = target as GdtInterstitialLoader
                if (loader.loadCallback != null) {
                    if (loader.interstitial == null) {
                        val interstitialAd = loader.interstitialAd
                        val interstitial = GdtInterstitialAd()
                        interstitial.interstitialAd = interstitialAd
                        loader.interstitial = interstitial
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60003)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.interstitial)
                    loader.loadCallback.apply(bundle)
                }
                return
            }
            16 -> return
            else -> {
                BindingAdapters.e("adn onVideoCached")
                val loader = target as GdtRewardLoader
                if (loader.loadCallback != null) {
                    // Reuses the wrapper made in onADLoad when it already exists, so both
                    // callbacks deliver the same GdtRewardAd.
                    if (loader.rewardAd == null) {
                        val rewardVideoAd = loader.rewardVideoAd
                        val rewardAd = GdtRewardAd()
                        rewardAd.rewardVideoAd = rewardVideoAd
                        loader.rewardAd = rewardAd
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60003)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.rewardAd)
                    loader.loadCallback.apply(bundle)
                }
                return
            }
        }
    }

    override fun onVideoComplete() {
        BindingAdapters.e("adn onVideoComplete")
        val rewardAd = (target as GdtRewardLoader).rewardAd
        if (rewardAd != null && rewardAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            a_2.h(60005, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.eventCallback.apply(bundle)
        }
    }

    /**
     * Express-ad video failure: code 60010 with Void::class.java, not null, under the second fixed
     * key and the wrapped error under 50006.
     */
    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        BindingAdapters.e("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError)
        val expressAd = target as GdtExpressAd
        if (expressAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            bundle.put(-99999987, 60010)
            bundle.put(-99999985, Void::class.java)
            bundle.put(50006, GdtAdError(adError))
            expressAd.eventCallback.apply(bundle)
        }
    }

    override fun onVideoInit(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPause(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoReady(nativeExpressADView: NativeExpressADView?, duration: Long) {
    }

    override fun onVideoStart(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * Express-ad video completion, forwarded with code 60005 when the ad has an event callback.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        BindingAdapters.e("onVideoComplete nativeExpressADView = " + nativeExpressADView)
        val expressAd = target as GdtExpressAd
        if (expressAd.eventCallback != null) {
            val bundle = SparseArray<Any?>()
            a_2.h(60005, bundle, -99999987, -99999985, Void::class.java)
            expressAd.eventCallback.apply(bundle)
        }
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {
    }

    // Zooms in freely; zooming out only while the current scale is below the maximum.
    fun zoomBy(scale: Float, focusX: Float, focusY: Float) {
        val controller = target as ZoomController
        // Skips the step only when the view is at or above maxScale and the factor is 1 or more:
        // with maxScale 3 and current scale 3, a factor of 1.2 is ignored but 0.8 is applied; the
        // step is not clamped, so at scale 2.8 a factor of 1.2 reaches 3.36.
        if (!(controller.getScale() < controller.maxScale) && !(scale < 1.0f)) {
            return
        }
        // Scales around the focus point so that point stays fixed on screen; applyMatrix then
        // pushes the updated matrix to the view.
        controller.scaleMatrix.postScale(scale, scale, focusX, focusY)
        controller.applyMatrix()
    }

    /**
     * Answer to the rationale prompt: false closes the transparent activity, true requests the
     * pending permissions again with request code 1.
     */
    override fun again(again: Boolean) {
        val activity: Activity = target as UtilsTransActivity
        if (!again) {
            activity.finish()
            return
        }
        activity.requestPermissions(PermissionRequests.current().toTypedArray(), 1)
    }
}
