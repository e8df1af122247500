package players

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import java.io.File

/**
 * Opens a saved dash-cam record (its front video, else its rear video) in a video player app,
 * shared through the app's file provider. Nothing opens once the screen is gone.
 */
class LocalRecordPlayer(private val item: LocalRecordItem) {

    fun play(context: Context, owner: LifecycleOwner) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val path = listOf(item.frontFilePath, item.frontVideoPath, item.rearFilePath, item.rearVideoPath)
            .firstOrNull { !it.isNullOrEmpty() && File(it).exists() } ?: return
        val uri = FileProvider.getUriForFile(context, AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.message ?: path, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        /** The file provider the manifest declares. */
        const val AUTHORITY = "com.welvara.bluelink.eu.ux20"
    }
}
