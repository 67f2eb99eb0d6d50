/*
 * Checks and requests runtime permissions for an Activity on API 23 and above. checkPermission
 * tests camera, storage read, storage write and fine location in that order. At the first one that
 * is missing, it shows a toast, requests the full set through requestPermission and returns that
 * permission's name. It returns null when all four are granted, or on older versions.
 * requestRecordPermission asks for a set that includes audio recording. Both request methods pass
 * request code 1, so onRequestPermissionsResult cannot tell them apart by code.
 */
package com.zalrelor.motorclub.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    /**
     * 检查权限
     */
    public static String checkPermission(Activity context) {
        // 当系统为6.0以上时，需要申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first missing permission is reported. For example, with camera granted but
            // storage read denied, the result is READ_EXTERNAL_STORAGE and the later checks are
            // not reached.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "请授予相机权限", Toast.LENGTH_SHORT).show();
                requestPermission(context);
                return Manifest.permission.CAMERA;
            } else if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "请授予读写sd卡权限", Toast.LENGTH_SHORT).show();
                requestPermission(context);
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            } else if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "请授予读写sd卡权限", Toast.LENGTH_SHORT).show();
                requestPermission(context);
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            } else if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "请授予gps权限", Toast.LENGTH_SHORT).show();
                requestPermission(context);
                return Manifest.permission.ACCESS_FINE_LOCATION;
            }
        }
        return null;
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Activity context) {
        // 23 is the same threshold as M in checkPermission. Below it, permissions are granted at
        // install time and nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 30 the conditional entry resolves to coarse location. Below 30 it asks for
            // background location.
            ActivityCompat.requestPermissions(
                    context,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Build.VERSION.SDK_INT >= 30
                                    ? Manifest.permission.ACCESS_COARSE_LOCATION
                                    : Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CAMERA
                    },
                    /*
                     * 该值的大小在onRequestPermissionsResult函数中将会回传到requestCode
                     */

                    1);
        }
    }

    /**
     * Uses the same request code 1 as requestPermission, adds RECORD_AUDIO and leaves out the
     * location permissions.
     */
    public static void requestRecordPermission(Activity context) {
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(
                    context,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.RECORD_AUDIO
                    },
                    /*
                     * 该值的大小在onRequestPermissionsResult函数中将会回传到requestCode
                     */

                    1);
        }
    }
}
