/*
 * Shows the file held in the shared GeneralUtils.baseDir, with its name, its size as a whole-unit
 * string and a Glide preview, above a one-column list fed by FileListAdapter. A native ad slot is
 * filled or hidden depending on AdsManager.nativeNetwork. The screen reads baseDir but never sets
 * it, so it must be assigned before this activity starts. Leaving through the back button or
 * system back clears the shared GeneralUtils.fileNodes list.
 */
package com.android.datarecovery;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scanresult.FileListAdapter;

import sdk.bootstrap.AdsManager;

import app.ads.AnimatedBannerHelper;
import app.ads.FacebookAdHelper;
import app.ads.NativeAdHelper;

import base.BaseActivity;

import com.aaa.media.recovery.androidapp.R;

import java.math.BigInteger;

import adloader.NativeAdLoader;

import units.SizeUnits;

import datarecovery.util.GeneralUtils;

public class SaveandShareActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton, saveImage;
    public TextView nameText, sizeText;
    public FrameLayout adContainer;

    /**
     * Tests units from eb down to kb and returns the first one whose integer quotient is positive,
     * so the largest unit with at least one whole count wins and any remainder is dropped. A value
     * just under two of a unit prints as 1 of it. A null argument throws NullPointerException when
     * it is unboxed.
     */
    public static String formatSize(Long v) {
        BigInteger kb = SizeUnits.kb;
        BigInteger value = BigInteger.valueOf(v);
        if (value.divide(SizeUnits.eb).compareTo(BigInteger.ZERO) > 0) {
            return (String.valueOf(value.divide(SizeUnits.eb)) + " EB");
        }
        if (value.divide(SizeUnits.pb).compareTo(BigInteger.ZERO) > 0) {
            return (String.valueOf(value.divide(SizeUnits.pb)) + " PB");
        }
        if (value.divide(SizeUnits.tb).compareTo(BigInteger.ZERO) > 0) {
            return (String.valueOf(value.divide(SizeUnits.tb)) + " TB");
        }
        if (value.divide(SizeUnits.gb).compareTo(BigInteger.ZERO) > 0) {
            return (String.valueOf(value.divide(SizeUnits.gb)) + " GB");
        }
        if (value.divide(SizeUnits.mb).compareTo(BigInteger.ZERO) > 0) {
            return (String.valueOf(value.divide(SizeUnits.mb)) + " MB");
        }
        if (value.divide(SizeUnits.kb).compareTo(BigInteger.ZERO) > 0) {
            return (String.valueOf(value.divide(SizeUnits.kb)) + " KB");
        }
        // Values smaller than one kb end up here, including 0, so 512 gives "512 bytes" and 0
        // gives "0 bytes".
        return value + " " + "bytes";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saveand_share);

        // Any exception during setup is printed and the remaining steps are skipped, so later
        // views, the adapter or the back listener may stay unset.
        try {
            adContainer = findViewById(R.id.mFlBgNative);
            // Load the ad for the configured network, or hide the container
            if (AdsManager.nativeNetwork.equalsIgnoreCase("a")) {
                NativeAdLoader.show(AdsManager.nativeTurn, this, adContainer);

            } else if (AdsManager.nativeNetwork.equalsIgnoreCase("g")) {
                NativeAdHelper.show(this, adContainer);

            } else if (AdsManager.nativeNetwork.equalsIgnoreCase("f")) {
                FacebookAdHelper.loadFacebookAd(this, adContainer);
            } else if (AdsManager.nativeNetwork.equalsIgnoreCase("c")) {
                AnimatedBannerHelper.showBannerAnimated(this, adContainer);
            } else {
                adContainer.setVisibility(View.GONE);
            }
            backButton = findViewById(R.id.mIvBack);
            recyclerView = findViewById(R.id.mRecyclerView);
            nameText = findViewById(R.id.mTxtName);
            sizeText = findViewById(R.id.mTxtSize);
            Log.e("SaveandShare", "" + (GeneralUtils.baseDir != null ? GeneralUtils.baseDir.getName() : null));
            // Name, size and preview are set only when baseDir exists; otherwise the views keep
            // their layout defaults, and saveImage is never looked up and stays null.
            if (GeneralUtils.baseDir != null) {
                nameText.setText(GeneralUtils.baseDir.getName());
                // File.length() returns 0 for a missing path, which formats as "0 bytes".
                sizeText.setText(formatSize(GeneralUtils.baseDir.length()));
                saveImage = findViewById(R.id.mImgSave);
                com.bumptech.glide.Glide.with(this).load(GeneralUtils.baseDir).into(saveImage);
            }
            // A span count of 1 lays the grid out as a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(SaveandShareActivity.this, 1));
            RecyclerView.Adapter adapter = new FileListAdapter(SaveandShareActivity.this);
            recyclerView.setAdapter(adapter);

              backButton.setOnClickListener(new View.OnClickListener() {

                  @Override
                  public void onClick(View view) {
                      onBackPressed();
                  }
              });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The list is static and shared, so it is emptied before the activity finishes and the
        // next screen does not see stale entries.
        GeneralUtils.fileNodes.clear();
        super.onBackPressed();


    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }
}
