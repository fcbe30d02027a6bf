/*
 * Gates runtime permission requests behind a stored consent flag, then asks only for the
 * permissions not yet granted. checkPermission reads the flag from MMKV; if it is unset, it posts
 * an EventBus event and stops. Otherwise findDeniedPermissions filters the input. If nothing is
 * denied, the success callback fires. If some are denied, requestContactsPermissions hands that
 * subset to ActivityCompat with the caller's request code. The grant results later delivered to
 * the activity can be checked with verifyPermissions.
 */
package com.beltadex.lib_common.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beltadex.lib_common.bean.EventBusPostData;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionUtil {
    public interface PermissionInterface {
        void success();
    }

    /**
     * Default MMKV instance, created when the class loads and shared by every call.
     */
    private static MMKV mv = MMKV.defaultMMKV();

    /**
     * 检查权限
     */
    public static void checkPermission(final Activity activity, final String[] permissions, final int code, PermissionInterface permissionInterface) {
        // The default is false, so a device with no stored value takes the early return and no
        // permission is requested.
        boolean useryszc = mv.decodeBool("user_agree_yszc", false);
        if (!useryszc) {
            EventBus.getDefault().post(new EventBusPostData(EventBusEnum.YSZC_DIALOG, ""));
            return;
        }


        // Runtime permissions exist from API 23 on. Below that level the method returns without
        // invoking the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 查找两种权限组：权限不足和缺少权限。查找哪些权限不足，最终会返回找到的不足和缺少的权限权限
            List<String> deniedList = PermissionUtil.findDeniedPermissions(activity, permissions);

            if (deniedList == null || deniedList.size() <= 0) {
                // 表示权限都足够了
                if (permissionInterface != null) {
                    permissionInterface.success();
                }
            } else {
                // The request code is passed through unchanged so the activity's result callback
                // can tell which call it answers.
                PermissionUtil.requestContactsPermissions(activity, deniedList.toArray(new String[deniedList.size()]), code);
            }
        } else {
            return;
        }
    }

    /**
     * 请求权限
     */
    public static void requestContactsPermissions(final Activity activity, final String[] permissions, final int code) {
        boolean isshouldn = PermissionUtil.shouldShowPermissions(activity, permissions);
        if (isshouldn) {
            ActivityCompat.requestPermissions(activity, permissions, code);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, code);
        }

    }

    /**
     * 权限结果回调
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as not granted, which covers a request the user
        // interrupted.
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查权限集合是否有不足的权限
     */
    public static List<String> findDeniedPermissions(Activity activity, String... permission) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            // Keeps the input order. For example, [CAMERA, LOCATION] with only CAMERA granted
            // yields [LOCATION].
            if (ContextCompat.checkSelfPermission(activity, value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }


    /**
     * 是否显示权限
     */
    public static boolean shouldShowPermissions(Activity activity, String[] permissions) {
        for (String value : permissions) {
            boolean shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity, value);
            // 权限请求失败，但还没有勾选“不再提醒”
            if (shouldRequest) {
                return true;
            }
        }

        return false;
    }


}
