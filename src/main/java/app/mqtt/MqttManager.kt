package app.mqtt

import android.content.Context
import androidx.lifecycle.C_2
import app.AppUtils
import app.LogDirection
import app.core.AppUtilHub
import app.dispatch.ServiceBundle
import app.evreza.MultiCallback
import app.mainhome.ErrorLogCallback
import app.platform.PlatformSupport
import app.poi.PoiFavoriteCheck
import app.push.tasks.DataSource
import app.push.tasks.MessageParser
import app.push.tasks.MqttTopic
import app.settings.AppSettings
import app.support3.AppHelper
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ServiceViewModel
import app.viewmodel6.VehicleViewModel
import hmns.global.mobile.application.MyApplication
import hmns.global.server.model.mqtt.MqttBrokerResponse
import hmns.global.utils.log.NetworkLog
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Each interface method is forwarded: getTopic goes to the hub passed in, and getValue goes to the
 * platform passed in.
 */
class MqttManager(context: Context, hub: AppUtilHub, platform: PlatformSupport) : DataSource, MessageParser {
    val dataSource: DataSource = hub
    val messageParser: MessageParser = platform
    var connectionDisposable : Ja.CallbackObserver? = null
    var subscriptionDisposable : Ja.CallbackObserver? = null
    var commandDisposable : io.reactivex.rxjava3.disposables.Disposable? = null
    var statusDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    lateinit var mqttClient: ServiceBundle
    /**
     * Each view model is given the application context cast to MyApplication, which throws
     * ClassCastException for any other Application.
     */
    val settingsStore = ServiceViewModel(context.applicationContext as MyApplication)
    val dataStore = ProfileViewModel(context.applicationContext as MyApplication)
    val roomStore = VehicleViewModel(context.applicationContext as MyApplication)
    val prefs: AppSettings = ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
    val liveData = C_2<Any>()
    val compositeDisposable = Da.b_2(0)
    /** The disposables of the remote-control requests waiting for their MQTT answer, by topic (MqttTopic). */
    val cache = HashMap<Any, Any?>()

    var connectionState : ConnectionState = ConnectionState.NONE
    var topics : Set<String> = setOf()
    var pendingTopics : Set<String> = setOf()
    /** The topics the client is subscribed to (the current topic set), null before any. */
    val registeredTopics: Set<String>? get() = topics.takeIf { it.isNotEmpty() }
    val pendingSubscriptions = LinkedHashSet<String>()
    var autoReconnect = true

    val stepSubject = bb.h_2<Any>()
    val event = bb.h_2<ConnectionStep>()
    var currentStep : ConnectionStep? = null
    var connectedSubject: io.reactivex.rxjava3.subjects.Subject<Any> = bb.AppBehaviorSubject<Any>()
    /** The connection-state stream under the name the home tab observes it by (the current [connectedSubject]). */
    val connectionSubject: io.reactivex.rxjava3.subjects.Subject<Any> get() = connectedSubject
    /** The last pre-step result published on [connectedSubject] (null before the first), which the home tab checks on start. */
    val preStepResult: ConnectionStatus?
        get() = (connectedSubject as? bb.AppBehaviorSubject<*>)?.value as? ConnectionStatus
    val messageSubject = bb.h_2<MqttMessage>()
    val statusSubject = bb.h_2<Any>()
    val errorSubject = bb.AppBehaviorSubject<Any>()
    /** The client's offline buffer options, made on first use (the subscribe step hands them to the client). */
    val lazyScheduler = lazy(BufferOptionsFactory.BUFFER_OPTIONS)
    var connectOptions = MqttConnectOptions()
    var connected = false
    fun getValue(type: Class<*>, key: String) : Any? = messageParser.createInstance(type, key)

    override fun createInstance(clazz: Class<*>, name: String): Any? = messageParser.createInstance(clazz, name)

    fun startStep() {
        event.onNext(ConnectionStep.START_PRE_STEP)
    }

    /** Starts the connection's pre-steps ([startStep]), as the app does after sign-in. */
    fun start() = startStep()

    /** The session's pre-step events (start, destroy...), under the name the profile saver uses. */
    val stepEvents: bb.h_2<ConnectionStep> get() = event

    /** Set once the session is being torn down (after the destroy pre-step was sent). */
    @Volatile
    var destroying = false

    fun subscribeData() {
        connectionDisposable?.let { previous ->
            Ga.DisposableSlots.a(previous)
        }
        val disposable = roomStore.observeLatest().i(Ca.MainLooperSchedulers.a()).m(
            ErrorLogCallback(16),
            ErrorLogCallback(17)
        )
        compositeDisposable.a(disposable)
        // Only the latest subscription is held here; the previous one was passed to Ga.DisposableSlots.a
        // first, so repeated calls do not pile up.
        connectionDisposable = disposable as Ja.CallbackObserver
    }

    override fun getTopic(topic: String) : MqttTopic {
        return dataSource.getTopic(topic)
    }

    /**
     * Returns false before connect has assigned mqttClient, and also when reading the client
     * throws IllegalArgumentException.
     */
    /** Reads the payloads of the manager's topics ([PayloadReader]). */
    val stateHolder: PayloadReader get() = PayloadReader

    /** Whether the MQTT client is connected (see [isConnected2]). */
    val isConnected: Boolean get() = isConnected2()

    /** Whether connect has made the client (mqttClient is set only there). */
    fun hasClient(): Boolean = this::mqttClient.isInitialized

    fun isConnected2(): Boolean = this::mqttClient.isInitialized && try { (mqttClient.client as MqttAndroidClient).isConnected } catch (e: IllegalArgumentException) { false }

    fun observeConnection(context: Context, force: Boolean): Pa.b_2 {
        val source = PoiFavoriteCheck(context, force, this, 2)
        val observable = Pa.b_2(0, source)
        return observable
    }

    companion object {
        /**
         * Volatile so that a write to this shared instance is seen by other threads.
         */
        @Volatile
        var instance: MqttManager? = null
        val cacheSize = AppHelper(25)

        /** The shared manager, made on first use with the application context. */
        @JvmStatic
        fun getInstance(context: Context): MqttManager = cacheSize.getCacheStore(context)

        /** The same shared manager, under the name the skin guide step asks for it by. */
        @JvmStatic
        fun getCacheStore(context: Context): MqttManager = getInstance(context)

        /** The disconnect of [manager] as a completable (see [disconnect]). */
        @JvmStatic
        fun disconnectCompletable(manager: MqttManager): Ka.a_2 = disconnect(manager)

        fun disconnect(manager: MqttManager): Ka.a_2 {
            AppUtils.logDebug("[MQTT Disconnect Request]")
            // This mutates the options object kept by buildConnectOptions, which is the one handed
            // to the client, so the automatic reconnect enabled there is switched off before the
            // connection is closed.
            manager.connectOptions.setAutomaticReconnect(false)
            val connection = manager.mqttClient.connection
            val callback = MultiCallback(2, connection)
            val source = Pa.b_2(0, callback)
            val wrapper = Ka.c_2(4, source)
            return Ka.a_2(wrapper)
        }
        fun connect(manager: MqttManager, context: Context, password : String) {
            val prefs = manager.prefs
            val hostInfo = prefs.getDecryptedString("mqttHostInfo")
            val broker = Y4.l_2().c(MqttBrokerResponse::class.java, hostInfo)
            val serverUri = "ssl://" + (broker as MqttBrokerResponse?)?.host + ":" + broker?.port
            // mqttClient is lateinit, so connect must run before disconnect or isConnected2 can
            // reach the client; disconnect throws UninitializedPropertyAccessException otherwise.
            manager.mqttClient = MqttAndroidClient(context, serverUri, prefs.getDecryptedString("mobileClientId")).let { MqttAndroidClient ->
                MqttAndroidClient.setCallback(MqttCallbackHandler(manager, context))
                ServiceBundle(MqttAndroidClient, manager.buildConnectOptions(context, password))
            }
        }

        fun logMqtt(manager: MqttManager, endpoint: String, message: String, direction: LogDirection) {
            // Each entry is tagged MQTT and stamped with the time of the call.
            AppUtils.logNetwork(NetworkLog(endpoint, "MQTT", message, direction, Date()))
        }
    }

    fun buildConnectOptions(context: Context, password : String) : MqttConnectOptions {
        val options = MqttConnectOptions()
        options.isCleanSession = true
        options.isAutomaticReconnect = true
        // The user name is the same mobileClientId that connect passes as the client id.
        options.userName = prefs.getDecryptedString("mobileClientId")
        options.password = password.toCharArray()
        var socketFactory: SSLSocketFactory? = null
        try {
            val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
            val ca: InputStream? = context.assets?.open("mqttssl/Rootca.crt")
            val rootCa = ca.use { cf.generateCertificate(it) } as X509Certificate
            val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // A KeyStore must be loaded before entries can be set; loading with null creates an
            // empty one holding only the root CA below.
            keyStore.load(null, null)
            keyStore.setCertificateEntry(rootCa.subjectX500Principal.name, rootCa)
            val tmf: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // No key managers are passed, so no client certificate is offered; the broker
            // authenticates with the user name and password set above.
            sslContext.init(null, tmf.trustManagers, null)
            socketFactory = sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        options.socketFactory = socketFactory
        // Paho reads both values in seconds: a 10 s connect timeout and a 15 s keep-alive ping.
        options.connectionTimeout = 10
        options.keepAliveInterval = 15
        // Kept so a later disconnect can switch off automatic reconnect on these same options.
        connectOptions = options
        return options
    }


    /** The command's status subscription, as the polling steps name it. */
    val pollingDisposable: io.reactivex.rxjava3.disposables.Disposable? get() = statusDisposable

    /** The command's 120-second timeout subscription, as the polling steps name it. */
    val timerObserver: io.reactivex.rxjava3.disposables.Disposable? get() = commandDisposable
}
