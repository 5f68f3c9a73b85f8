/*
 * Starts a DownloadManager download into the app's external Downloads folder and registers a
 * broadcast receiver for its completion. Each enqueue call stores the caller's callback and the
 * new download id on the helper, and the receiver is constructed with this helper.
 */
package app.content2;

import app.teldafen.UpdateTask;

import app.icons.ResourceHelper;

import app.strings.StringDecoder;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import dev.valnono.adbappcontrol.R;

import java.io.File;

/**
 * Downloads files with DownloadManager and registers the receiver for the finished download.
 */
public final class DownloadHelper {

    /**
     * Replaced on every enqueue call, so only the callback of the latest download is held.
     */
    public UpdateTask callback;

    public final Context context;

    public final DownloadManager downloadManager;

    /**
     * Stays -1 until the first enqueue, then holds the id returned for the most recent request.
     */
    public long downloadId;
    public final ResourceHelper resources;

    public final PackageEventReceiver completionReceiver;

    public DownloadHelper(Context context, ResourceHelper resources) {
        StringDecoder.decode(-195579441695914L, StringDecoder.table);
        StringDecoder.decode(-195613801434282L, StringDecoder.table);
        this.context = context;
        this.resources = resources;
        this.downloadId = -1;
        // The service is requested from the application context rather than the given context.
        Object service = context.getApplicationContext().getSystemService(StringDecoder.decode(-194707563334826L, StringDecoder.table));
        this.downloadManager = (DownloadManager) service;
        // A single receiver instance is created here and registered again on each enqueue call.
        this.completionReceiver = new PackageEventReceiver(this, 0);
    }

    public final void enqueueDownload(String url, String filename, UpdateTask callback) {
        StringDecoder.decode(-195055455685802L, StringDecoder.table);
        this.callback = callback;

        // The destination sits under the app-specific Downloads folder; an existing file of the
        // same name is deleted first, and the delete result is not checked.
        File destFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
        if (destFile.exists()) {
            destFile.delete();
        }
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        Object[] args = new Object[] { destFile.getName() };
        request.setTitle(resources.getFormattedString(R.string.downloading_file_description, args));
        request.setDescription(resources.getString(R.string.downloading_file_title));
        // A value of 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays visible
        // during and after the download.
        request.setNotificationVisibility(1);
        request.setDestinationInExternalFilesDir(this.context, Environment.DIRECTORY_DOWNLOADS, filename);
        // Metered and roaming networks are both allowed, so the download is not held back by
        // network type.
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        this.downloadId = this.downloadManager.enqueue(request);
        Context applicationContext = this.context.getApplicationContext();
        IntentFilter filter = new IntentFilter(StringDecoder.decode(-194170692422826L, StringDecoder.table));
        // From API 33 a registration flag is required; 2 is Context.RECEIVER_EXPORTED, while older
        // versions pass 0.
        if (Build.VERSION.SDK_INT >= 33) {
            applicationContext.registerReceiver(completionReceiver, filter, (String)null, (Handler)null, 2);
        } else {
            applicationContext.registerReceiver(completionReceiver, filter, (String)null, (Handler)null, 0);
        }
    }
}
