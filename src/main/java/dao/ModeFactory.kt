package dao

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

/**
 * Two uses, by constructor:
 * - with a passphrase, the open-helper factory of the encrypted app database (SQLCipher; off Android,
 *   where its native library can't load, the framework's SQLite);
 * - with kind 3, an MQTT client and its options, the source that connects the client and
 *   completes once the broker accepted the connection.
 */
class ModeFactory private constructor(
    @JvmField val kind: Int,
    private val passphrase: CharArray?,
    private val client: MqttAndroidClient?,
    private val options: MqttConnectOptions?
) : SupportSQLiteOpenHelper.Factory, CompletableOnSubscribe {

    constructor(passphrase: CharArray) : this(0, passphrase, null, null)

    constructor(kind: Int, client: MqttAndroidClient, options: MqttConnectOptions) : this(kind, null, client, options)

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val key = passphrase ?: throw IllegalStateException("Not a database factory")
        return try {
            SupportFactory(SQLiteDatabase.getBytes(key)).create(configuration)
        } catch (e: LinkageError) {
            if (System.getProperty("java.vm.name") == "Dalvik") throw e
            // SQLCipher's native library is built for Android only: on a JVM (the tests) the
            // same schema opens through the framework's SQLite, unencrypted.
            FrameworkSQLiteOpenHelperFactory().create(configuration)
        }
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val mqtt = client ?: throw IllegalStateException("Not an MQTT connection")
        try {
            mqtt.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) {
                    emitter.onComplete()
                }

                override fun onFailure(token: IMqttToken?, error: Throwable) {
                    emitter.tryOnError(error)
                }
            })
        } catch (e: MqttException) {
            emitter.tryOnError(e)
        }
    }
}
