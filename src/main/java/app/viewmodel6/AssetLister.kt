/*
 * Finds the .xml files in one asset folder and reads each into a UTF-8 string, then gathers the
 * contents in listing order into one Single list.
 */
package app.viewmodel6

import android.app.Application
import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.charset.StandardCharsets

class AssetLister(application: Application) : BaseViewModel(application) {
    companion object {
        // Reads every matching asset file in the given asset folder on the IO scheduler.
        @JvmStatic
        fun listAssets(context: Context, assetDirName: String?): Single<List<String>> {
            // The folder is listed at once on the caller's thread; only reading runs on the IO
            // scheduler after subscription. A null folder name throws here.
            return Observable.fromArray(*context.resources.assets.list(assetDirName!!)!!)
                .subscribeOn(Schedulers.io())
                .filter(Predicate { assetName: String -> assetName.endsWith(".xml") })
                .map(Function { assetName: String -> "$assetDirName/$assetName" })
                .map(Function { assetName: String ->
                    val `is` = context.assets.open(assetName)
                    // use closes the stream even when reading fails, and that failure ends the
                    // Single with an error.
                    val isToStringU8 =
                        `is`.use { it.readBytes().toString(StandardCharsets.UTF_8) }
                    isToStringU8
                })
                .toList()
        }
    }
}
