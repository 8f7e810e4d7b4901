package com.android.datarecovery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import com.aaa.media.recovery.androidapp.R;

/**
 * Home screen: five cards start a scan for photos, videos, music, APKs or documents, the settings
 * icon opens the settings and the last card the recovered files.
 */
public class MainActivity extends BaseActivity {
    /** Whether the app holds storage access; the scan reads it. */
    public static boolean permissionGranted;

    public ImageView mIv_Setting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onResume() {
        super.onResume();
        permissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.isExternalStorageManager()
                : checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIv_Setting:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.mCVScanPhotos:
                startScan(1);
                break;
            case R.id.mCVScanVideos:
                startScan(2);
                break;
            case R.id.mCVScanMusic:
                startScan(3);
                break;
            case R.id.mCVScanAPK:
                startScan(4);
                break;
            case R.id.mCVScanDocs:
                startScan(5);
                break;
            case R.id.mCVViewRecovered:
                startActivity(new Intent(this, MiddleActivity.class));
                break;
        }
    }

    /** The extra is always put: ScannerActivity.scanType is static. */
    void startScan(int scanFor) {
        startActivity(new Intent(this, ScannerActivity.class).putExtra("scanFor", scanFor));
    }
}
