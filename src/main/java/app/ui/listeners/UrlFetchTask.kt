/*
 * Runs one background job chosen by fetchMode and emits its result through the MqttCallbackEmitter
 * given to execute. Mode 0 downloads url and decodes it into a Bitmap. Mode 1 loads the Realm
 * folder items whose fileName equals url, as detached copies. Any other mode opens a connection
 * and emits url paired with its HTTP response code. As an ItemFilter, the same url string is
 * compared with a PushDevice2's activeVehicleId.
 */
package app.ui.listeners

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.AppUtils
import callback.AuthCallback
import emitter.MqttCallbackEmitter
import filter.ItemFilter
import io.realm.Realm
import io.realm.RealmConfiguration
import app.records.RealmFolderItem
import app.startup.AppBootstrap
import app.vehicle.model.PushDevice2
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UrlFetchTask(
        private val url: String?,
        private val fetchMode: Int
) : AuthCallback, ItemFilter {

    override fun execute(emitter: MqttCallbackEmitter) = when(fetchMode) {
        0 -> emitter.emit(urlFetch())
        1 -> emitter.emit(loadFolderFile())
        else -> {
            // The value -1 is emitted when the connection cannot be created or the request fails,
            // so receivers can tell it apart from a real HTTP status.
            var responseCode = -1
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
            } catch (e: Exception) {
                AppUtils.logInfoException("overloading error.", e)
            }
            if (connection != null) {
                try {
                    connection.connectTimeout = 20000
                    connection.readTimeout = 20000
                    connection.connect()
                    responseCode = connection.responseCode
                    AppUtils.logDebug("-- openConnection [$responseCode] $url ")
                } catch (e : Exception) {
                    AppUtils.logInfoException("overloading error.", e)
                } finally { connection.disconnect() }
            }
            emitter.emit(Pair(url, responseCode))
        }
      }

    /**
     * TextUtils.equals treats two nulls as equal, so a null url matches a device whose
     * activeVehicleId is null.
     */
    override fun test(item: Any?): Boolean = TextUtils.equals((item as PushDevice2).activeVehicleId, url)


    /**
     * As a lambda property, each call opens its own Realm instance, and the results are copied out
     * so they stay readable after the realm closes.
     */
    private val loadFolderFile = {

        val repository = AppBootstrap.repository!!
        val realm = Realm.getInstance(repository.listHolder as RealmConfiguration)
        val realmResult = realm.where(RealmFolderItem::class.java).run {
            equalTo("fileName", url)
            findAll()
        }

        try { realm.copyFromRealm(realmResult) } finally { realm.close() }
    }

    /**
     * Only IOException is caught, and the connection is disconnected in every case; the emitted
     * value is null when the stream cannot be read or decoded.
     */
    private val urlFetch = {

        var connection: HttpURLConnection? = null
        var bitmap: Bitmap? =null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream: InputStream = connection.getInputStream()
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: IOException) {
            AppUtils.logInfoException("Exception", e)
        } finally {
            connection?.disconnect()
        }
        bitmap
    }
}
