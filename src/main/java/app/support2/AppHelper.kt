/*
 * Bundles several unrelated helpers behind one class that keeps three untyped slots, primary,
 * secondary and tertiary, whose meaning is fixed by the constructor used and read back by casting
 * in each method. Depending on how it was built, an instance finds or adds a permissions fragment,
 * streams changes of a Realm object, creates objects for Gson without calling a constructor,
 * stores and loads push device rows, signs the app in with RSA keys from raw resources, builds a
 * transport context, or decodes a bit string into text. The decoder path runs decodeFields, which
 * calls decodeField repeatedly; decodeField switches among numeric, alphanumeric and extended
 * modes kept in a shared ParsingState and reads bits through readBits. Most methods cast the slots
 * to the types of their own role, so calling one on an instance built for another role throws at
 * the cast.
 */
package app.support2

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import androidx.fragment.app.FragmentManager
import auth.AuthModule
import auth.AuthRepository
import barcode.BarcodeFormatException
import barcode.BarcodeNotFoundException
import com.google.zxing.common.BitArray
import com.tbruyelle.rxpermissions2.RxPermissionsFragment
import consumers.ResponseConsumer
import crypto.RsaKeys
import decoders.DecodedCharacter
import decoders.DecodedInfo
import decoders.DigitPair
import decoders.FieldDecoder
import disposable.DisposableRefs
import disposables.TaskDisposable
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.ObjectConstructor
import handlers.ErrorResumeFunction
import hmns.global.mobile.R
import hmns.global.mobile.repositories.AppDatabase
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmConfiguration
import io.realm.RealmObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Collections
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import maybe.CallableMaybe
import models.PushDevice
import io.reactivex.rxjava3.core.ObservableEmitter
import parsing.ParsingState
import permission.PermissionHelper
import reactive.SubscribeHandler
import realmrx.ChangeListener
import realmrx.ObjectUpdate
import realmrx.RealmObservables
import app.realm.ReferenceCounter
import requests.AuthRequest
import results.ParseResult
import runtime.TransportContextValue
import schedulers.SchedulerPool
import security.DeviceInfo
import security.KeyManager
import security.SecurityTags
import session.AuthObserver
import session.SessionManager
import sqlite.SqlQuery
import app.peldeza.StateHolder
import tasks.TaskRunnable
import transport.SendPriority
import values.IntValue

/**
 * Serves as Gson's ObjectConstructor through construct, as the SubscribeHandler through subscribe,
 * and as the push device DAO through insert and saveInTransaction; which of these works depends on
 * what the slots hold.
 */
class AppHelper : ObjectConstructor<Any?>, SubscribeHandler, dao.PushDeviceDao {
    /**
     * First slot: the permission helper, a StateHolder, the Realm observable settings, the Gson
     * target Type, the decoder's text buffer, the push table's clear statement, or the transport
     * priority, depending on role.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot: the cached permissions fragment, the watched Realm object, the UnsafeAllocator,
     * the decoder's BitArray, the AppDatabase, the AuthModule used by authenticate, or the backend
     * name.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot: the FragmentManager, the RealmConfiguration for the extra Realm instance, the
     * Class to allocate, the decoder's ParsingState, the insertion adapter, or the transport
     * extras.
     */
    @JvmField
    var tertiary: Any? = null

    /** The database of the push device DAO (the (statement, database, insert) constructor). */
    val database: Any? get() = secondary

    /** The statement that clears the push device table (the same constructor's first argument). */
    val clearStatement: Any? get() = primary

    /** As the token DAO: the statement that deletes the stored service token of one service type. */
    val deleteStatement: io.realm.p_2 get() = SqlStatement(database as AppDatabase, 9)

    /**
     * Kind 6 only stores IntValue(15) in the second slot and leaves the others null; every other
     * kind prepares the sign-in role, with two AuthModule instances of which the one in the second
     * slot is the one authenticate uses.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> secondary = IntValue(15)
            else -> {
                primary = StateHolder()
                secondary = AuthModule(0)
                tertiary = AuthModule(1)
            }
        }
    }

    /**
     * The list is kept as a read-only view when given, or as an empty list when null, so nothing
     * can be added to it through this object.
     */
    constructor(kind: Int, backendName: String?, list: ArrayList<*>?, extras: ByteArray?) {
        secondary = backendName
        tertiary = if (list == null) Collections.emptyList<Any>() else Collections.unmodifiableList(list)
        primary = extras
    }

    /**
     * Leaves the second slot null so the first getPermissionsFragment call looks the fragment up.
     */
    constructor(permissions: PermissionHelper?, fragmentManager: FragmentManager?) {
        primary = permissions
        tertiary = fragmentManager
    }

    /**
     * General constructor for roles whose slots are filled in order; for decodeField, for example,
     * first must be a StringBuilder, second a BitArray and third a ParsingState.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Rotates its arguments: first goes to the second slot, second to the third and third to the
     * first.
     */
    constructor(first: Method?, second: Method?, third: Method?) {
        secondary = first
        tertiary = second
        primary = third
    }

    /**
     * All slots start null, as the transport context builder expects before k, f and e are set.
     */
    constructor()

    /**
     * Synchronized so two callers on the same instance can't both find no fragment and each add
     * one.
     */
    @Synchronized
    fun getPermissionsFragment(): RxPermissionsFragment {
        if ((this.secondary as RxPermissionsFragment?) == null) {
            val fm = this.tertiary as FragmentManager
            // Looks for a fragment already added under the tag "b" so a second one is not added.
            var f = fm.findFragmentByTag("b") as RxPermissionsFragment?
            if (f == null) {
                f = RxPermissionsFragment()
                // commitNow attaches the fragment before returning, so it is usable at once and a
                // later findFragmentByTag sees it.
                fm.beginTransaction().add(f, "b").commitNow()
            }
            this.secondary = f
        }
        return this.secondary as RxPermissionsFragment
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val realm = this.secondary as DynamicRealmObject
        // An object that was deleted or whose Realm is closed yields no events: the emitter is
        // neither given a value nor completed.
        if (!RealmObject.isValid(realm)) {
            return
        }
        // A separate DynamicRealm instance is opened from the stored configuration and handed to
        // the cleanup task together with the listener.
        val asyncRealmInstance = DynamicRealm.getInstance(this.tertiary as RealmConfiguration)
        val realmDispatchInfo = this.primary as RealmObservables
        (realmDispatchInfo.objectRefs.get() as ReferenceCounter).retain(realm)
        val listener = ChangeListener(realmDispatchInfo.returnFrozenObjects, emitter, 1)
        realm.addChangeListener(listener)
        // Disposal of the emitter runs this cleanup task, which receives this helper, the opened
        // Realm instance and the listener.
        val cleanup = TaskRunnable(11, this, asyncRealmInstance, listener)
        DisposableRefs.set(emitter, TaskDisposable(1, cleanup))
        // The first emission is the current object with no change set; with returnFrozenObjects it
        // is a frozen copy, which can be read off the Realm's thread.
        emitter.onNext(ObjectUpdate(if (realmDispatchInfo.returnFrozenObjects) RealmObject.freeze(realm) else realm, null))
    }

    override fun construct(): Any? {
        return try {
            (this.secondary as UnsafeAllocator).newInstance(this.tertiary as Class<*>?)
        } catch (e: Exception) {
            // Any failure inside the try, including the casts of the allocator and class slots, is
            // wrapped with the target Type from the first slot named in the message.
            throw RuntimeException("Unable to invoke no-args constructor for ${this.primary as Type?}. Registering an InstanceCreator with Gson for this type may fix this problem.", e)
        }
    }

    /** The stored access token (the same database's access token DAO), as the widget's sign-in check reads it. */
    fun loadAccessToken() = (database as AppDatabase).accessTokenDao().loadAccessToken()

    /**
     * LIMIT 1 returns at most one device row, so only one stored push device is ever read here;
     * the query is handed to DeviceRegistrationQuery together with this helper and wrapped in a
     * CallableMaybe.
     */
    fun findPushDevice(): CallableMaybe {
        val _statement: SqlQuery = SqlQuery.acquire(0, "SELECT * FROM PushDevice LIMIT 1")
        val callable = DeviceRegistrationQuery(this, _statement, 0)
        return CallableMaybe(callable)
    }

    // True when the five bits at index read 0, 0, 1, 0, 0 (bits past the end are not checked).
    fun isLatchAt(index: Int): Boolean {
        // Uses the decoder's BitArray. Example: bits 0,0,1,0,0 from index 4 give true; a set bit
        // at index 4, or a clear one at index 6, gives false.
        val pattern = this.secondary as BitArray
        // An index at or past the end gives false at once, so an empty tail never counts as a
        // latch.
        if (index + 1 > pattern.size) {
            return false
        }
        var i = 0
        while (i < 5) {
            if (i + index >= pattern.size) {
                break
            }
            if (i == 2) {
                if (!pattern.get(index + 2)) {
                    return false
                }
            } else if (pattern.get(index + i)) {
                return false
            }
            i++
        }
        return true
    }

    fun authenticate(context: Context) {
        val keysProcessor: KeyManager = KeyManager.getInstance()
        // The shared key holder is cleared first, so until the new RsaKeys is stored below no keys
        // are published.
        keysProcessor.rsaKeys = null
        val temp = RsaKeys(14, false)
        try {
            val resources: Resources = context.getResources()
            val publicKeyFileIs: InputStream = resources.openRawResource(R.raw.public_key)
            val resources2: Resources = context.getResources()
            val privateKeyFileIs: InputStream = resources2.openRawResource(R.raw.private_key)
            // Both raw resources hold Base64 text; the public key is read as X.509 and the private
            // key as PKCS#8, both for RSA.
            val publicKeyStr: String = RsaKeys.readString(publicKeyFileIs)
            val privateKeyStr: String = RsaKeys.readString(privateKeyFileIs)
            val decodedPublic: ByteArray = Base64.decode(publicKeyStr, Base64.DEFAULT)
            val decodedPrivate: ByteArray = Base64.decode(privateKeyStr, Base64.DEFAULT)
            val publicSpec = X509EncodedKeySpec(decodedPublic)
            val privateSpec = PKCS8EncodedKeySpec(decodedPrivate)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            temp.publicKey = keyFactory.generatePublic(publicSpec)
            temp.privateKey = keyFactory.generatePrivate(privateSpec)
        } catch (e1: IOException) {
            val tag: String = SecurityTags.TAG
        } catch (e: NoSuchAlgorithmException) {
            val tag: String = SecurityTags.TAG
        } catch (e: InvalidKeySpecException) {
            val tag: String = SecurityTags.TAG
        }
        keysProcessor.rsaKeys = temp
        val jsonApiKey = "" as String
        val decodedApiKey: ByteArray = Base64.decode(jsonApiKey, Base64.DEFAULT)
        val apiKey = String(decodedApiKey, StandardCharsets.UTF_8)
        // Needs the AuthModule placed in the second slot by the kind constructor.
        val utils = (this.secondary as AuthModule).repository as AuthRepository
        // Each request takes a new sequence number from the session manager, which is sent with
        // the request.
        val seq = SessionManager.getInstance().nextSequence()
        DeviceInfo.getInstance()
        val platform = DeviceInfo.platform.toString()
        val req = AuthRequest(apiKey, platform)
        "reqAuth-() seq:$seq"
        // The request runs on the IO pool and delivers on the main thread; errors are replaced
        // through ErrorResumeFunction, each response passes ResponseConsumer first, and
        // singleElement expects at most one response for AuthObserver, which gets this helper.
        utils.api.requestAuth(seq, req)
            .subscribeOn(SchedulerPool.IO)
            .observeOn(UiSchedulers.mainThread())
            .onErrorResumeNext(ErrorResumeFunction(5, utils))
            .doOnNext(ResponseConsumer(2, utils))
            .singleElement()
            .subscribe(AuthObserver(this))
    }

    /**
     * Example: with backendName and priority both unset the message is "Missing required
     * properties: backendName priority"; with only priority unset it ends in ": priority". Extras
     * are optional and may stay null.
     */
    fun build(): TransportContextValue {
        var str: String = "" as String
        val backendName: String? = this.secondary as String?
        if (backendName == null) {
            str = "$str backendName"
        }
        if ((this.primary as SendPriority?) == null) {
            str = "$str priority"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // Takes the backend name from the second slot, extras from the third and priority from the
        // first.
        return TransportContextValue(this.secondary as String?, this.tertiary as ByteArray?, this.primary as SendPriority?)
    }

    @Throws(BarcodeFormatException::class, BarcodeNotFoundException::class)
    fun decodeFields(builder: StringBuilder, index: Int): String {
        var read: Int = index
        var mode: String? = null
        do {
            val decoded: DecodedInfo = decodeField(read, mode)
            // A null parse result appends nothing, but the position still advances.
            val parsed: String? = FieldDecoder.parseFields(decoded.newString)
            parsed?.let { builder.append(it) }
            // A leftover digit from a field that ended mid-pair becomes the starting text of the
            // next call; e.g. a remaining 7 makes the next buffer start with "7".
            mode = if (decoded.remaining) decoded.remainingValue.toString() else null
            // Stopping on no progress keeps the loop finite: every further round must move the
            // position forward.
            if (read == decoded.newPosition) {
                return builder.toString()
            }
            read = decoded.newPosition
        } while (true)
    }

    @Throws(BarcodeFormatException::class)
    fun decodeField(index: Int, mode: String?): DecodedInfo {
        val tmpStringBuilder = this.primary as StringBuilder
        // The shared buffer is reset on every call, so text from a previous call never leaks in;
        // mode, when given, starts it.
        tmpStringBuilder.setLength(0)
        if (mode != null) {
            tmpStringBuilder.append(mode)
        }
        val reader = this.tertiary as ParsingState
        reader.position = index
        var read: Int
        var readAfter: Int
        var doBreak: Boolean
        var p: ParseResult
        do {
            // Each round starts from the current position and mode; a round that switches mode
            // moves the position, so the loop runs the new mode next.
            read = reader.position
            val workMode: Int = reader.encoding
            val pattern = this.secondary as BitArray
            if (workMode == 2) {
                // Mode 2: alphanumeric characters
                var information: DecodedInfo? = null
                while (true) {
                    val position = reader.position
                    val size = pattern.size
                    val stillAlpha: Boolean
                    // A character needs 5 bits in 5..15 or 6 bits in 16..62; e.g. the 5 bits 00101
                    // = 5 qualify.
                    if (position + 5 > size) {
                        stillAlpha = false
                    } else {
                        val fiveBits = readBits(position, 5, pattern)
                        stillAlpha = if (fiveBits >= 5 && fiveBits < 16) {
                            true
                        } else if (position + 6 > size) {
                            false
                        } else {
                            val sixBits = readBits(position, 6, pattern)
                            sixBits >= 16 && sixBits < 63
                        }
                    }
                    if (!stillAlpha) {
                        break
                    }
                    val value = readBits(position, 5, pattern)
                    val decoded: DecodedCharacter = if (value == 15) {
                        DecodedCharacter('$', position + 5)
                    } else if (value >= 5 && value < 15) {
                        // Values 5..14 plus 43 give the digits '0'..'9'; e.g. 7 gives '2'.
                        DecodedCharacter((value + 43).toChar(), position + 5)
                    } else {
                        val sixBits = readBits(position, 6, pattern)
                        if (sixBits >= 32 && sixBits < 58) {
                            // Six-bit values 32..57 plus 33 give 'A'..'Z'; e.g. 32 gives 'A'.
                            DecodedCharacter((sixBits + 33).toChar(), position + 6)
                        } else {
                            val character = when (sixBits) {
                                58 -> '*'
                                59 -> ','
                                60 -> '-'
                                61 -> '.'
                                62 -> '/'
                                else -> throw IllegalStateException("Decoding invalid alphanumeric value: " + sixBits)
                            }
                            DecodedCharacter(character, position + 6)
                        }
                    }
                    reader.position = decoded.newPosition
                    // '$' ends the segment: the text so far, without the '$', is returned as
                    // finished.
                    if (decoded.value == '$') {
                        information = DecodedInfo(reader.position, tmpStringBuilder.toString())
                        break
                    }
                    tmpStringBuilder.append(decoded.value)
                }
                if (information != null) {
                    p = ParseResult(information, true)
                } else {
                    // After the run, three clear bits switch to numeric mode 1 and are skipped;
                    // otherwise a 00100 latch switches to mode 3 and skips five bits, clamped to
                    // the end. With neither, the mode stays, and a later round that reads nothing
                    // ends the outer loop.
                    val start = reader.position
                    var toNumeric = start + 3 <= pattern.size
                    if (toNumeric) {
                        for (bit in start until start + 3) {
                            if (pattern.get(bit)) {
                                toNumeric = false
                                break
                            }
                        }
                    }
                    if (toNumeric) {
                        reader.position += 3
                        reader.encoding = 1
                    } else if (isLatchAt(reader.position)) {
                        if (reader.position + 5 < pattern.size) {
                            reader.position += 5
                        } else {
                            reader.position = pattern.size
                        }
                        reader.encoding = 3
                    }
                    p = ParseResult(null, false)
                }
            } else if (workMode == 3) {
                // Mode 3: extended character set
                var information: DecodedInfo? = null
                while (true) {
                    val position = reader.position
                    val size = pattern.size
                    // The run ends at the first point where no 5-, 7- or 8-bit extended code fits,
                    // including when too few bits remain.
                    if (position + 5 > size) {
                        break
                    }
                    val fiveBits = readBits(position, 5, pattern)
                    if (fiveBits < 5 || fiveBits >= 16) {
                        if (position + 7 > size) {
                            break
                        }
                        val sevenBits = readBits(position, 7, pattern)
                        if (sevenBits < 64 || sevenBits >= 116) {
                            if (position + 8 > size) {
                                break
                            }
                            val eightBits = readBits(position, 8, pattern)
                            if (eightBits < 232 || eightBits >= 253) {
                                break
                            }
                        }
                    }
                    val value = readBits(position, 5, pattern)
                    val decoded: DecodedCharacter = if (value == 15) {
                        DecodedCharacter('$', position + 5)
                    } else if (value >= 5 && value < 15) {
                        DecodedCharacter((value + 43).toChar(), position + 5)
                    } else {
                        val sevenBits = readBits(position, 7, pattern)
                        if (sevenBits >= 64 && sevenBits < 90) {
                            // Seven-bit 64..89 plus 1 gives 'A'..'Z' (64 gives 'A'); 90..115 plus
                            // 7 gives 'a'..'z' (90 gives 'a').
                            DecodedCharacter((sevenBits + 1).toChar(), position + 7)
                        } else if (sevenBits >= 90 && sevenBits < 116) {
                            DecodedCharacter((sevenBits + 7).toChar(), position + 7)
                        } else {
                            // Eight-bit values 232..252 map to the punctuation and space below;
                            // the range check above already keeps other values out of this branch.
                            val character = when (readBits(position, 8, pattern)) {
                                232 -> '!'
                                233 -> '\"'
                                234 -> '%'
                                235 -> '&'
                                236 -> '\''
                                237 -> '('
                                238 -> ')'
                                239 -> '*'
                                240 -> '+'
                                241 -> ','
                                242 -> '-'
                                243 -> '.'
                                244 -> '/'
                                245 -> ':'
                                246 -> ';'
                                247 -> '<'
                                248 -> '='
                                249 -> '>'
                                250 -> '?'
                                251 -> '_'
                                252 -> ' '
                                else -> throw BarcodeFormatException.getInstance()
                            }
                            DecodedCharacter(character, position + 8)
                        }
                    }
                    reader.position = decoded.newPosition
                    if (decoded.value == '$') {
                        information = DecodedInfo(reader.position, tmpStringBuilder.toString())
                        break
                    }
                    tmpStringBuilder.append(decoded.value)
                }
                if (information != null) {
                    p = ParseResult(information, true)
                } else {
                    // Same exit as in the alphanumeric mode, except that the latch switches back
                    // to mode 2.
                    val start = reader.position
                    var toNumeric = start + 3 <= pattern.size
                    if (toNumeric) {
                        for (bit in start until start + 3) {
                            if (pattern.get(bit)) {
                                toNumeric = false
                                break
                            }
                        }
                    }
                    if (toNumeric) {
                        reader.position += 3
                        reader.encoding = 1
                    } else if (isLatchAt(reader.position)) {
                        if (reader.position + 5 < pattern.size) {
                            reader.position += 5
                        } else {
                            reader.position = pattern.size
                        }
                        reader.encoding = 2
                    }
                    p = ParseResult(null, false)
                }
            } else {
                // Other modes: pairs of digits, where 10 marks the end of the field
                var information: DecodedInfo? = null
                while (true) {
                    val position = reader.position
                    val size = pattern.size
                    val stillNumeric: Boolean
                    // With at least 7 bits left, a pair needs a set bit among the first four; with
                    // 4 to 6 bits left, a short final digit is read. E.g. 0000 at full width fails
                    // the test.
                    if (position + 7 <= size) {
                        var anySet = false
                        for (bit in position until position + 3) {
                            if (pattern.get(bit)) {
                                anySet = true
                                break
                            }
                        }
                        stillNumeric = anySet || pattern.get(position + 3)
                    } else {
                        stillNumeric = position + 4 <= size
                    }
                    if (!stillNumeric) {
                        // Four clear bits, or all remaining bits when fewer remain, switch to
                        // alphanumeric mode 2 and are skipped; a set bit leaves mode and position
                        // as they are, so the outer loop stops.
                        if (position + 1 <= size) {
                            var latch = true
                            var i = 0
                            while (i < 4 && position + i < size) {
                                if (pattern.get(position + i)) {
                                    latch = false
                                    break
                                }
                                i++
                            }
                            if (latch) {
                                reader.encoding = 2
                                reader.position += 4
                            }
                        }
                        break
                    }
                    val numeric: DigitPair
                    if (position + 7 > size) {
                        // Short tail: 4 bits of 0 mean no digit at all (10, 10), otherwise one
                        // digit fourBits - 1 with 10 as the second; the position jumps to the end
                        // either way. E.g. 0101 gives the digit 4.
                        val fourBits = readBits(position, 4, pattern)
                        numeric = if (fourBits == 0) {
                            DigitPair(size, 10, 10)
                        } else {
                            DigitPair(size, fourBits - 1, 10)
                        }
                    } else {
                        // Two digits in 7 bits: value minus 8 split by 11. E.g. 0011000 = 24,
                        // minus 8 is 16, giving digits 1 and 5; 10 in either place is a
                        // terminator.
                        val value = readBits(position, 7, pattern) - 8
                        numeric = DigitPair(position + 7, value / 11, value % 11)
                    }
                    reader.position = numeric.newPosition
                    val firstDigit = numeric.firstDigit
                    val secondDigit = numeric.secondDigit
                    // A terminator first ends the field; if the second digit is a real digit it
                    // becomes the leftover returned to decodeFields.
                    if (firstDigit == 10) {
                        information = if (secondDigit == 10) {
                            DecodedInfo(numeric.newPosition, tmpStringBuilder.toString())
                        } else {
                            DecodedInfo(tmpStringBuilder.toString(), numeric.newPosition, secondDigit)
                        }
                        break
                    }
                    tmpStringBuilder.append(firstDigit)
                    // A terminator second ends the field after keeping the first digit.
                    if (secondDigit == 10) {
                        information = DecodedInfo(reader.position, tmpStringBuilder.toString())
                        break
                    }
                    tmpStringBuilder.append(secondDigit)
                }
                p = if (information != null) ParseResult(information, true) else ParseResult(null, false)
            }
            // finished is true only when a terminator was met.
            doBreak = p.finished
            readAfter = reader.position
        } while (read != readAfter && !doBreak)
        // Only a numeric field ending on a leftover digit carries remainingValue into the result.
        val modeIn = p.value as DecodedInfo?
        return if (modeIn != null && modeIn.remaining) {
            DecodedInfo(tmpStringBuilder.toString(), readAfter, modeIn.remainingValue)
        } else {
            DecodedInfo(readAfter, tmpStringBuilder.toString())
        }
    }

    /**
     * Inserts through the adapter in the third slot inside a transaction of the AppDatabase in the
     * second slot; if insert throws, endTransaction runs without the success mark, so nothing from
     * it is kept.
     */
    fun insert(member: PushDevice) {
        val database = this.secondary as AppDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.tertiary as InsertionAdapter).insert(member)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Stores [deviceId] as the id of the registered push device (a new device row when none is stored yet). */
    fun saveDeviceId(deviceId: String?) {
        // blockingGet holds the calling thread until the lookup finishes.
        val device = (findPushDevice().blockingGet() as PushDevice?) ?: PushDevice()
        device.deviceId = deviceId
        insert(device)
    }

    /** Stores the push device row (insert under the name the push registration calls). */
    fun save(device: PushDevice) = insert(device)

    /** Stores the push device row in its own transaction (the device id and push token updates). */
    override fun saveInTransaction(device: PushDevice) = insert(device)

    /**
     * Rejects null with a NullPointerException instead of storing it, so build never sees a null
     * name set through here.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        this.secondary = backendName
    }

    /** The transport context builder's steps under their short names: the backend name, priority and extras, and build. */
    fun k(backendName: String?) = setBackendName(backendName)

    /**
     * Priority lives in the first slot; the setter refuses null, and the getter returns null until
     * a value is set.
     */
    var f: SendPriority?
        get() = primary as SendPriority?
        set(value) {
            if (value == null) throw NullPointerException("Null priority")
            primary = value
        }

    /**
     * Extras are optional: null is stored as given.
     */
    var e: ByteArray?
        get() = tertiary as ByteArray?
        set(value) {
            tertiary = value
        }

    /**
     * Runs the same required-property checks as build.
     */
    fun b(): TransportContextValue = build()

    companion object {
        // Reads count bits starting at position as an unsigned value, first bit highest.
        @JvmStatic
        fun readBits(position: Int, count: Int, bits: BitArray): Int {
            var value = 0
            for (i in 0 until count) {
                if (bits.get(position + i)) {
                    value = value or (1 shl (count - i - 1))
                }
            }
            return value
        }
    }
}
