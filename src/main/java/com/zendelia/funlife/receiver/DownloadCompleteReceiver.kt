package com.zendelia.funlife.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zendelia.funlife.utils.ext.showToast

/**
 * Hears DownloadManager's ACTION_DOWNLOAD_COMPLETE for a download a web page started: an APK is
 * handed to the package installer, any other file is announced.
 */
class DownloadCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == -1L) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = manager.getUriForDownloadedFile(id)
        if (uri == null) {
            showToast("下载失败")
            return
        }
        if (manager.getMimeTypeForDownloadedFile(id) == APK_MIME) {
            val install = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(install)
        } else {
            showToast("下载完成")
        }
    }

    companion object {
        const val APK_MIME = "application/vnd.android.package-archive"
    }
}
