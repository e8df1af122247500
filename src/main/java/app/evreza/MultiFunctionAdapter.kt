/*
 * A single class that serves as many callback types, where type chooses what each method does.
 * Several conversion methods hand back their argument unchanged. h opens the Realm from
 * AppBootstrap.repository and runs a new adapter of type 9, 13 or 14 as the transaction, whose
 * execute then deletes folder items, remote records or local records. The type pairs used by h and
 * execute must therefore stay in step. apply, j and d build place results, SQLite transport
 * contexts, paired values or Firebase components from their inputs.
 */
package app.evreza

import Ba.F_2
import Ba.AppSingleOnSubscribe
import Ba.AppSingleSource
import Ba.K_2
import Ba.q_2
import Ba.AppObservableSource
import Ba.y_2
import U1.a_2
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Pair
import app.Logger
import app.notification.action.MessageItems
import app.place.search.PlaceConverter
import app.place.search.SuggestionMapper
import app.records.RealmFolderItem
import app.records.RealmLocalRecord
import app.records.RealmRemoteRecord
import app.startup.AppBootstrap
import util.AppUtils
import app.vehicle.model.ClimateSetting
import app.vehicle.model.Vehicle2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.here.sdk.core.engine.LogAppender
import com.here.sdk.core.engine.LogLevel
import com.here.sdk.mapview.MapView
import hmns.global.server.model.evreza.DKCSendEvreZaRegistrationMessageResponse
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import k4.s_2
import map.PoiItem
import recordstorage.RealmCloser
import java.util.ArrayList
import java.util.Date
import java.util.Objects

/**
 * Shared implementation of several callback interfaces; [type] selects the behaviour of each method.
 */
class MultiFunctionAdapter(val type: Int) : Fa.AnyBiFunction, k4.d_2, K_2, Ba.m_2<Any?, Any?>, q_2<Any?, Any?>, y_2<Any?, Any?>, Ba.g<Any?, Any?>, AppSingleOnSubscribe<Any?>, Realm.Transaction, Fa.AppPredicate<Any?>, Fa.AnyFunction, LogAppender, G1.f_2, MapView.OnReadyListener, R1.h_2<Any?, Any?> {

    /**
     * a, b, e, f and g each return the same object they receive.
     */
    override fun a(completable: Ba.b_2): Ba.AppCompletableSource = completable

    /**
     * Types 15 and 20 map place results through SuggestionMapper, and 16 to 19 all turn a
     * Throwable into PlaceConverter's error flow. Types 8 and 12 ignore the value, and 28 reads
     * transport contexts. Any other type treats the value as a Cursor, giving true when it has one
     * or more rows and false when it is empty.
     */
    override fun apply(value: Any?): Any? {
        return when (type) {
            15 -> SuggestionMapper.FIRST_PLACE.invoke(value) as PoiItem?
            16 -> PlaceConverter.toErrorFlow(value as Throwable)
            17 -> PlaceConverter.toErrorFlow(value as Throwable)
            18 -> PlaceConverter.toErrorFlow(value as Throwable)
            19 -> PlaceConverter.toErrorFlow(value as Throwable)
            20 -> SuggestionMapper.SUGGESTIONS.invoke(value) as List<*>?
            // A failed video download becomes false, so it reaches the result consumer.
            8, 12 -> false
            28 -> {
                val sQLiteDatabase = value as SQLiteDatabase
                // The join with events keeps only contexts that have at least one event, and
                // distinct drops the repeats produced when a context has several events.
                val listQueryString = "SELECT distinct t._id, t.backend_name, t.priority, t.extras" +
                    " FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                val arrayList = ArrayList<Any>()
                // The array of selection arguments is empty because the query has no placeholders.
                val rawQuery = sQLiteDatabase.rawQuery(listQueryString, arrayOf<String?>())
                try {
                    while (rawQuery.moveToNext()) {
                        val eventQueryBuilder = runtime.TransportContextValue.a()
                        eventQueryBuilder.k(rawQuery.getString(1))
                        eventQueryBuilder.f = a_2.b(rawQuery.getInt(2))
                        val string = rawQuery.getString(3)
                        // A null extras column stays null. Otherwise the text is Base64-decoded
                        // with flags 0, which is Base64.DEFAULT.
                        eventQueryBuilder.e = if (string == null) null else Base64.decode(string, 0)
                        arrayList.add(eventQueryBuilder.b())
                    }
                } finally {
                    // The cursor is closed even when a read or Base64.decode throws, for example
                    // on malformed extras text.
                    rawQuery.close()
                }
                arrayList
            }
            else -> {
                (value as Cursor).count > 0
            }
        }
    }

    override fun b(n: Ba.AppMaybe<Any?>): Ba.AppMaybeSource<Any?> = n

    override fun c(exception: Exception?) {}

    /**
     * Type 1 uses the first TransportRegistrar component and 23 uses DefaultHeartBeatController's
     * component. Any other type uses the first FirebaseInstallationsRegistrar component, and each
     * factory is given provider.
     */
    override fun d(provider: s_2): Any? {
        return when (type) {
            1 -> TransportRegistrar().components[0].factory.create(provider)
            23 -> DefaultHeartBeatController.component().factory.create(provider)
            else -> FirebaseInstallationsRegistrar().components[0].factory.create(provider)
        }
    }

    override fun e(result: Ba.AppObservable<Any?>): AppObservableSource<Any?> = result

    /**
     * Type 9 clears folder items, 13 clears remote records, and every other type clears local
     * records, all inside the transaction that h starts.
     */
    override fun execute(realm: Realm) {
        when (type) {
            9 -> realm.where(RealmFolderItem::class.java).findAll().deleteAllFromRealm()
            13 -> realm.where(RealmRemoteRecord::class.java).findAll().deleteAllFromRealm()
            else -> realm.where(RealmLocalRecord::class.java).findAll().deleteAllFromRealm()
        }
    }

    override fun f(i: Ba.AppFlowable<Any?>): org.reactivestreams.Publisher<Any?> = i

    override fun g(single: F_2<Any?>): AppSingleSource<Any?> = single

    /**
     * Type 8 runs transaction type 9 and 11 runs type 13. Any other type runs type 14, which
     * reaches execute's else branch. emitter.a is called only after executeTransaction returns.
     */
    override fun h(emitter: Pa.a_2<Any?>) {
        when (type) {
            8 -> {
                val repository = AppBootstrap.repository
                // This fails with NullPointerException when repository is unset; the other
                // branches fail the same way through !!.
                Objects.requireNonNull(repository)
                val realm = Realm.getInstance(repository!!.listHolder as RealmConfiguration)
                try {
                    realm.executeTransaction(MultiFunctionAdapter(9))
                    emitter.a(Any())
                } catch (e: Throwable) {
                    // On failure the realm is closed before rethrowing, and any close error is
                    // added as suppressed so the original error is kept. On success the realm is
                    // closed after the try.
                    try { realm.close() } catch (e2: Throwable) { e.addSuppressed(e2) }
                    throw e
                }
                realm.close()
            }
            11 -> {
                val realm = Realm.getInstance(AppBootstrap.repository!!.listHolder as RealmConfiguration)
                try {
                    realm.executeTransaction(MultiFunctionAdapter(13))
                    emitter.a(Any())
                } catch (e: Throwable) {
                    try { realm.close() } catch (e2: Throwable) { e.addSuppressed(e2) }
                    throw e
                }
                realm.close()
            }
            else -> {
                val realm = Realm.getInstance(AppBootstrap.repository!!.listHolder as RealmConfiguration)
                try {
                    realm.executeTransaction(MultiFunctionAdapter(14))
                    emitter.a(Any())
                } catch (e: Throwable) {
                    try { realm.close() } catch (e2: Throwable) { e.addSuppressed(e2) }
                    throw e
                }
                realm.close()
            }
        }
    }

    /**
     * Type 0 pairs the response's phone number with the email string, and 2 builds MessageItems
     * from two lists. Other types create an android.util.Pair of a Vehicle2 and a ClimateSetting.
     */
    override fun j(first: Any?, second: Any?): Any? {
        return when (type) {
            0 -> {
                val response = first as DKCSendEvreZaRegistrationMessageResponse
                val email = second as String
                kotlin.Pair(response.phoneNumber, email)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = first as List<Nothing>
                @Suppress("UNCHECKED_CAST")
                val list2 = second as List<Nothing>
                MessageItems(list, list2)
            }
            else -> {
                val vehicle2 = first as Vehicle2
                Pair.create(vehicle2, second as ClimateSetting)
            }
        }
    }

    /**
     * The HERE SDK level argument is not used. A message is printed with Logger at level 4 under
     * the HereExplorer tag only when both Logger flags are true.
     */
    override fun log(level: LogLevel, log: String) {
        val date = Date()
        if (Logger.isFileInfoEnabled && Logger.isEnabled) {
            Logger.print(4, "HereExplorer", log, null, false)
        }
        if (AppUtils.isUnusedFlagR) {
            val string = com.bumptech.glide.e_2.a0(date, "yyyy-MM-dd HH:mm:ss.SSS z", null)
            StringBuilder("[").append(string).append("]\n").append(log).append("\n\n")
        }
    }

    override fun onMapViewReady() {}

    override fun test(value: Any?): Boolean {
        // Any value that is not RealmResults throws ClassCastException.
        val realmObject = value as RealmResults<*>
        // Only results whose query has finished loading pass.
        return realmObject.isLoaded
    }
}
