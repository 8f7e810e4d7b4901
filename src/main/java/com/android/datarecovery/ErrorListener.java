/*
 * Reports every MediaPlayer error as handled, so VideoView shows no error dialog.
 */
package com.android.datarecovery;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }
}
