/*
 * Hands one URL to the system DownloadManager and returns the id that DownloadManager assigns,
 * which names this download in later queries.
 */
package app.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Queues a file with DownloadManager into public Downloads under the URL's last segment.
 */
public class Downloader {
    public static long download(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved file takes the URL's last path segment as its name, e.g. a URL ending in
        // "/packs/a.zip" is saved as "a.zip", and the notification stays after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
