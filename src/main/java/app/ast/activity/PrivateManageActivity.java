/*
 * Manages a folder of files under the app's external-first files directory, reusing the
 * AlbumManageActivity screen with a title and folder taken from the intent. onCreate builds mPath
 * before calling super, so the path is ready when initData starts the background load through
 * PrivateManageCallback. Adding files goes through the picker, whose result comes back via
 * SelectResultCallback with code 4. Deleting shows a progress dialog and then runs
 * PrivateDeleteCallback in the background.
 */
package app.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.bean.SelectConfig;
import flc.ast.utils.SelectContract;

import stark.common.basic.utils.RxUtil;

public class PrivateManageActivity extends AlbumManageActivity {

    //data
    private String mPath;

    /**
     * Registered at field initialization, before the activity starts, as the Activity Result API
     * requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new SelectResultCallback(this, 4));

    public static String getPath(PrivateManageActivity privateManageActivity) {
        return privateManageActivity.mPath;
    }

    public static void goTo(Context context, String title, String path) {
        goTo(context, title, path, PrivateManageActivity.class);
    }

    @Override
    public void getData() {
        RxUtil.create(new PrivateManageCallback(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        mTitle.setTitleText(title);

        mTitle.setEndViewEnd(R.drawable.ic_more_up);
        mTitle.setEndText(R.string.add);
        // The add button shows only here; its click is handled in onClickCallback.
        mDataBinding.addView.setVisibility(View.VISIBLE);
        mDataBinding.addView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v == mDataBinding.addView) {
            // The add button launches the default multi-select config, unlike the end button
            // below, which enforces between 1 and 20 items.
            mLauncher.launch(SelectConfig.getMultiAllConfig());
        }
    }

    @Override
    public void onClickEnd() {
        SelectConfig multiAllConfig = SelectConfig.getMultiAllConfig();
        multiAllConfig.setMinCount(1);
        multiAllConfig.setMaxCount(20);
        mLauncher.launch(multiAllConfig);
    }

    @Override
    public int onCreate() {
        // The "path" extra is appended directly, so it must start with a separator, as
        // "/recycle_bin" does.
        mPath = PathUtils.getFilesPathExternalFirst() + getIntent().getStringExtra("path");
        return super.onCreate();
    }

    @Override
    public void onDelete() {
        // The dialog is shown first so that it is visible while the deletion runs.
        showDialog(getString(R.string.album_delete_tips));
        RxUtil.create(new PrivateDeleteCallback(this));
    }

    /**
     * Takes the target class so subclasses such as RecycleBinManageActivity can reuse the same
     * "title" and "path" extras.
     */
    public static void goTo(Context context, String title, String path, Class<? extends Activity> clz) {
        Intent intent = new Intent(context, clz);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

}
