/*
 * Glide listener for File loads that only writes debug log lines, once on failure with the model
 * and once on success with the model and the data source name from LiveDataLoader; it reports
 * nothing back.
 */
package app.charge

import app.AppUtils
import app.dispatch.LiveDataBinder
import com.bumptech.glide.load.engine.GlideException
import imagerequest.LoadListener
import com.bumptech.glide.request.target.Target
import java.io.File

class DiskCacheListener : LoadListener<File> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean) {
        AppUtils.logDebug("getDiskCacheFile onLoadFailed() called with: imageUrl = [$model]")
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>,
        dataSource: Int
    ) {
        // The numeric data source is logged by name through LiveDataBinder.dataSourceName.
        AppUtils.logDebug("getDiskCacheFile onResourceReady() called with: imageUrl = [$model], dataSource = [${LiveDataBinder.dataSourceName(dataSource)}]")
    }
}
