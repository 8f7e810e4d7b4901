/*
 * Consent screen. The continue button stays disabled until the policy checkbox is checked and
 * becomes disabled again if the box is unchecked. Continue opens LanguageActivity and finishes
 * this screen, so back does not return to it. Tapping the policy text opens the policy page in
 * another app when one can handle it.
 */
package com.android.datarecovery;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public MaterialButton continueButton;
    public CheckBox policyCheckBox;
    public TextView policyText;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        continueButton = findViewById(R.id.btn_continue);
        policyText = findViewById(R.id.mTvPolicy);
        policyCheckBox = findViewById(R.id.chbPolicy);

        // Must follow the findViewById calls, since setContinueEnabled uses continueButton;
        // starting disabled matches the unchecked box.
        setContinueEnabled(false);

        policyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // Every check change restyles the button, so its look and state track the box.
                setContinueEnabled(b);
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyPolicyActivity.this, LanguageActivity.class));
                finish();
            }
        });

        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                // NEW_TASK opens the viewer in a task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app handles the link, and the
                // check avoids starting an intent that would throw ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                // Set whether or not a viewer was found; MiddleActivity sets the same flag when it
                // returns from its custom tab.
                AppOpenManager.isSkipNextStart = true;
            }
        });

    }

    public final void setContinueEnabled(boolean enabled) {
        // Clickable and enabled are both set, so a disabled button ignores taps.
        continueButton.setClickable(enabled);
        continueButton.setEnabled(enabled);

        if (enabled) {
            // Enabled look: no outline, primary fill and tint, and white text.
            continueButton.setStrokeWidth(0);
            continueButton.setBackgroundColor(getResources().getColor(R.color.primary));
            continueButton.setTextColor(getResources().getColor(R.color.white));
            continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary)));
        } else {
            // Disabled look: white fill and tint, grey text, and a grey outline 2 pixels wide,
            // since setStrokeWidth takes pixels.
            continueButton.setStrokeWidth(2);
            continueButton.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            continueButton.setBackgroundColor(getResources().getColor(R.color.white));
            continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            continueButton.setTextColor(getResources().getColor(R.color.grey));
        }
    }
}
