package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under another name: ActivityLauncher.startActivity is its startActivity. */
public class ContextHelper {
    public static class ActivityLauncher {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
