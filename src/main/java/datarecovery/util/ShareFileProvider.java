/*
 * Builds content URIs for files through AndroidX FileProvider, using the package name plus
 * ".provider" as the authority, which must match the provider declared in the manifest.
 */
package datarecovery.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareFileProvider extends FileProvider {
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
