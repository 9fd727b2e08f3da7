/*
 * Requests media permission, then loads media asynchronously and shows one ViewPager page per key
 * of the loaded map, where the keys are years. The pager adapter receives only the list of keys,
 * copied from the map. The static helpers give the callback classes access to this activity's
 * private loading, display and ViewModel members.
 */
package app.ast.activity;

import androidx.lifecycle.ViewModelProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAnnualPhotoBinding;
import flc.ast.fragment.AnnualPhotoViewModel;

import java.util.ArrayList;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AnnualPhotoActivity extends BaseAc<ActivityAnnualPhotoBinding> {

    private AnnualPhotoViewModel mViewModel;

    private void getData() {
        // AnnualPhotoLoadCallback receives this activity and does the loading off the calling
        // path.
        RxUtil.create(new AnnualPhotoLoadCallback(this));
    }

    private void getPermission() {
        String reqPermissionDesc = getString(2131755043);
        // The permission result is handled by AnnualPhotoPermissionCallback.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(reqPermissionDesc).callback(new AnnualPhotoPermissionCallback(this)).request();
    }

    private void show(Map<String, ArrayList<SelectMediaEntity>> mapData) {
        // Pages follow the map's key iteration order; an empty map gives a pager with no pages.
        ArrayList<String> dataList = new ArrayList<>(mapData.keySet());

        mDataBinding.viewPager.setAdapter(new AnnualPhotoPagerAdapter(this, dataList));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        //viewmodel
        mViewModel = new ViewModelProvider(this).get(AnnualPhotoViewModel.class);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public int onCreate() {
        return 2131492911;
    }

    /**
     * These static helpers let outside callbacks reach private members of this activity.
     */
    public static void loadData(AnnualPhotoActivity annualPhotoActivity) {
        annualPhotoActivity.getData();
    }

    public static void showMapData(AnnualPhotoActivity annualPhotoActivity, Map<String, ArrayList<SelectMediaEntity>> mediaByYear) {
        annualPhotoActivity.show(mediaByYear);
    }

    public static AnnualPhotoViewModel getViewModel(AnnualPhotoActivity annualPhotoActivity) {
        return annualPhotoActivity.mViewModel;
    }
}
