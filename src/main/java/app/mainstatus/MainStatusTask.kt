/*
 * Serves several callback roles from one object, so the four constructor fields are untyped and
 * each entry point casts them to the types it needs. As an observable source it composites layered
 * asset images for one index and emits them beside a base bitmap. As a function it checks for an
 * internet connection before a PIN verification request. As SDK ready listeners it starts an inbox
 * refresh or finishes module setup. Only the casts of the entry point actually called must hold;
 * any other field type fails with ClassCastException.
 */
package app.mainstatus

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.util.Pair
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.core.MainStatusController
import app.evreza.LambdaDispatcher
import app.lambda.InboxRefreshHandler
import app.map.viewmodel.TaskRunnable
import app.net.error.ServiceException
import app.session.RequestTimer
import util.AppUtils
import app.vehicle.model.PushDevice2
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.Config
import com.salesforce.marketingcloud.sfmcsdk.modules.Module
import com.salesforce.marketingcloud.sfmcsdk.modules.`Module$initModule$1`
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import hmns.global.mobile.repositories.UserRepository
import java.io.IOException

class MainStatusTask(
    private val owner: Any?,
    private val context: Any?,
    private val baseBitmap: Any?,
    private val index: Any?
) :
    Ba.AppObservableOnSubscribe<Any>,
    ModuleReadyListener,
    MarketingCloudSdk.WhenReadyListener,
    Fa.AnyFunction {

    @Throws(IOException::class)
    override fun a(emitter: Oa.a0_2<Any>) {
        val holder: MainStatusController = owner as MainStatusController
        val path: List<List<String?>> = this.context as List<List<String?>>
        val baseBitmap: Bitmap? = this.baseBitmap as Bitmap?
        val imageView = holder.secondStore as ImageView
        // The view must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(
            imageView.width,
            imageView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        for (list in path) {
            // getOrNull returns null both past the end and for a null entry, and then the layer's
            // last path is used. With three paths, index 5 draws the third; an empty layer is
            // skipped.
            var value = list.getOrNull(index as Int)
            if (value == null) {
                value = list.lastOrNull()
            }
            if (value != null) {
                val assetManager = holder.thirdStore as AssetManager
                assetManager.open(value).use { inputStream ->
                    val bitmap1 =
                        AppUtils.decodeSampledBitmap(
                            inputStream,
                            imageView.width,
                            imageView.height
                        )
                    if (bitmap1 != null) {
                        // A null source rect takes the whole decoded image and scales it into the
                        // full view rect, and flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths
                        // that scaling. Layers draw in list order, so later ones paint over
                        // earlier ones.
                        canvas.drawBitmap(
                            bitmap1,
                            null,
                            Rect(0, 0, imageView.width, imageView.height),
                            Paint(2)
                        )
                        // The canvas already holds these pixels, so each decoded layer is freed at
                        // once instead of waiting for the collector.
                        bitmap1.recycle()
                    }
                }
            }
        }
        // Emitted as base first and composite second, matching the nullable-then-non-null pair
        // that BitmapBinder takes.
        emitter.onNext(kotlin.Pair(baseBitmap, bitmap))
    }

    override fun apply(upstream: Any?): Any? {
        val pVar = upstream as Pair<*, *>
        val userRepository = owner as UserRepository
        val context = this.context as Context
        var internetAvailable = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        connectivityManager?.let {
            // From API 23 a network counts only if it has a Wi-Fi, cellular or VPN transport;
            // older releases use the deprecated NetworkInfo connected flag. A missing service or
            // network leaves the flag false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = it.activeNetwork
                val networkCapabilities = it.getNetworkCapabilities(activeNetwork)
                internetAvailable = networkCapabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                val activeNetworkInfo = it.activeNetworkInfo
                internetAvailable = activeNetworkInfo?.isConnected ?: false
            }
        }

        // When offline, it fails fast with a Maybe error instead of sending the request.
        return if (!internetAvailable) {
            Ba.AppMaybe.e<Any?>(
                ServiceException(
                    "network.unable.connect",
                    "Network Unable Connected."
                )
            )
        } else {
            // The request time is recorded and pushed to the subject held in baseBitmap before the
            // PIN request starts.
            RequestTimer.lastRequestMillis = System.currentTimeMillis()
            val presentTime = System.currentTimeMillis()
            (baseBitmap as bb.h_2<Long>).onNext(presentTime)
            val phone = pVar.first as String
            val pin = pVar.second as Boolean
            userRepository.verifyPin(context, index as PushDevice2, phone, pin).s()
        }
    }

    override fun ready(sdk: MarketingCloudSdk) {
        sdk.getInboxMessageManager().refreshInbox(
            InboxRefreshHandler(
                owner as Handler,
                context as TaskRunnable,
                baseBitmap as AlertDialog,
                index as LambdaDispatcher,
                sdk
            )
        )
    }

    override fun ready(module: ModuleInterface) {
        `Module$initModule$1`.a(
            owner as `Module$initModule$1`,
            context as Module,
            baseBitmap as Config,
            index as ModuleReadyListener,
            module
        )
    }
}
