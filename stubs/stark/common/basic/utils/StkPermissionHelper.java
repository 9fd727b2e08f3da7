// Stand-in for the maker's framework class stark.common.basic.utils.StkPermissionHelper (not served by any registry).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fluent runtime-permission request: permission(...) or reqManageExternalStoragePermission(), then
 * reqPermissionDesc(text).callback(cb).request(). The callback's onGranted runs only once every
 * permission is granted; a refusal shows the description. The request goes through a headless
 * fragment on the current activity.
 */
public class StkPermissionHelper
{
    /** Asks for the device's photos and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String FRAGMENT_TAG = "StkPermissionFragment";

    private static WeakReference<FragmentActivity> sCurActivity = new WeakReference<>(null);

    public static abstract class ACallback
    {
        public abstract void onGranted();
    }

    /**
     * The framework's activities report themselves here when created and resumed, so a request
     * knows which screen to ask from.
     */
    public static void setCurActivity(FragmentActivity activity)
    {
        sCurActivity = new WeakReference<>(activity);
    }

    public static Builder permission(String... permissions)
    {
        List<String> list = new ArrayList<>();
        for (String permission : permissions)
        {
            if (ACCESS_IMAGE_VIDEO.equals(permission))
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                }
                else
                {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            else
            {
                list.add(permission);
            }
        }
        return new Builder(list, false);
    }

    /**
     * All-files access on Android 11 and later, the storage permissions before it.
     */
    public static Builder reqManageExternalStoragePermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            return new Builder(new ArrayList<>(), true);
        }
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return new Builder(list, false);
    }

    public static class Builder
    {
        private final List<String> permissions;
        private final boolean manageStorage;
        private String desc;
        private ACallback callback;

        Builder(List<String> permissions, boolean manageStorage)
        {
            this.permissions = permissions;
            this.manageStorage = manageStorage;
        }

        public Builder reqPermissionDesc(String desc)
        {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback)
        {
            this.callback = callback;
            return this;
        }

        public void request()
        {
            FragmentActivity activity = sCurActivity.get();
            if (activity == null)
            {
                return;
            }
            if (isGranted(activity))
            {
                granted();
                return;
            }
            if (activity.isFinishing() || activity.isDestroyed())
            {
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.builder = this;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }

        boolean isGranted(Context context)
        {
            if (manageStorage)
            {
                return Environment.isExternalStorageManager();
            }
            for (String permission : permissions)
            {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
            return true;
        }

        void granted()
        {
            if (callback != null)
            {
                callback.onGranted();
            }
        }

        void denied(Context context)
        {
            if (!TextUtils.isEmpty(desc))
            {
                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks once, reports to its builder and removes itself.
     */
    public static class PermissionFragment extends Fragment
    {
        Builder builder;

        private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onResult());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            if (builder == null)
            {
                // Re-created by the system without its request: nothing to ask.
                finish();
                return;
            }
            if (builder.manageStorage)
            {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                settingsLauncher.launch(intent);
            }
            else
            {
                permissionLauncher.launch(builder.permissions.toArray(new String[0]));
            }
        }

        private void onPermissionResult(Map<String, Boolean> result)
        {
            onResult();
        }

        private void onResult()
        {
            Activity activity = getActivity();
            Builder b = builder;
            finish();
            if (activity == null || b == null)
            {
                return;
            }
            if (b.isGranted(activity))
            {
                b.granted();
            }
            else
            {
                b.denied(activity);
            }
        }

        private void finish()
        {
            if (isAdded())
            {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
