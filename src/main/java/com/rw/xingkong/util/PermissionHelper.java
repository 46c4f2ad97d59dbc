/*
 * Runs a task only once the given runtime permissions are held. If they are already granted, the
 * Runnable runs at once. Otherwise EasyPermissions shows a request dialog with a rationale from
 * resources and OK/cancel buttons. In that case the Runnable is neither run nor kept, so the
 * caller must handle the grant result for reqCode itself.
 */
package com.rw.xingkong.util;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rw.xingkong.R;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionHelper {
    public static void permissionRequest(Activity context, String[] perms, int reqCode, Runnable r) {
        if (EasyPermissions.hasPermissions(context, perms)) {
            r.run();
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(context, reqCode, perms)
                            .setPositiveButtonText("确定")
                            .setRationale(context.getResources().getString(R.string.permission_dialog_title))
                            .setNegativeButtonText("取消")
                            .build()
            );
        }
    }

    /**
     * Fragment variant that checks permissions against context but builds the request on behalf of
     * the fragment, so the fragment receives the result for reqCode.
     */
    public static void permissionRequest(Context context, Fragment fragment, String[] perms, int reqCode,
                                         Runnable r) {
        if (EasyPermissions.hasPermissions(context, perms)) {
            r.run();
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(fragment, reqCode, perms)
                            .setPositiveButtonText("确定")
                            .setRationale(context.getResources().getString(R.string.permission_dialog_title))
                            .setNegativeButtonText("取消")
                            .build()
            );
        }
    }
}
