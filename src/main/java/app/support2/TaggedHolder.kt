/*
 * Bundles many small jobs into one class, each holder built for one job by its constructor. A kind
 * code and two untyped slots, primary and secondary, carry that job's state, and each interface
 * method casts the slots to what its constructor stored. The jobs include a control token delete,
 * reactive observer and mapper forwarding, a runtime permission request, decrypting a response
 * body before parsing it, and scan-line geometry for a bit matrix. Others are an entry list with
 * grouped values, a class registry, a cross-process file lock, and building the home status and
 * control lists from saved order and the features present. Only the methods matching a holder's
 * constructor can be called on it.
 */
package app.support2

import Ba.H_2
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.M0_2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import control.ControlType
import crypto.CipherProvider
import di.AppProviders
import evreza.ControllerTask
import evreza.EvreZaController
import features.SeatStatus
import features.SunroofStatus
import features.WindowStatus
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.AppDatabase
import home.HomeSettingsStore
import home.HomeStatus
import app.main2.HomeStatusItem
import app.mainstatus.StatusType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Date
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import logging.AppLog
import menu.ControlItem
import net.sqlcipher.DatabaseErrorHandler
import net.sqlcipher.database.SQLiteDatabase
import okhttp3.ResponseBody
import org.json.JSONObject
import prefs.AppPreferences
import app.binding2.A_2
import retrofit2.Converter
import security.PayloadCipher
import svm.SvmStore

/** The stored codes of the home status cards (as the status edit screen saves them) and their kinds. */
private val HOME_STATUS_TYPES: List<kotlin.Pair<Int, StatusType>> = listOf(
	0 to StatusType.Lock,
	1 to StatusType.AlviFen,
	2 to StatusType.Door,
	3 to StatusType.Seat,
	7 to StatusType.DefrostSide,
	8 to StatusType.Window,
	9 to StatusType.Sunroof,
	10 to StatusType.ZalvoNo
)

/**
 * Methods switch on kind only in the one-argument constructor, a, apply, onError, onSubscribe and
 * toString; every other method relies on the slot types alone, and a cast to the wrong type throws
 * ClassCastException.
 */
class TaggedHolder : a6.w_2, Fa.AppFunction<Any?, Any?>, DatabaseErrorHandler, Converter<ResponseBody, Any>, io.reactivex.rxjava3.core.CompletableObserver,
	H_2<Any?>, z3.TaskContinuation, g3.a_2, M0_2, c6.BarcodeCallback, app.delegates2.Command {

	// Fixed at construction; the constructors that take no kind set their own code, for example 0,
	// 2, 5, 22, 25 or 28.
	@JvmField
	val kind: Int

	// Its type depends on the constructor: for example a BitMatrix for kind 2, a HomeSettingsStore
	// for kind 28, a FileChannel for the lock from acquire.
	@JvmField
	var primary: Any? = null

	// Second slot; for the lock from acquire it holds the FileLock, for kind 5 the CipherProvider.
	@JvmField
	var secondary: Any? = null

	/** The database of the control token DAO (the AppDatabase constructor). */
	val database: Any? get() = primary

	/** The insertion adapter of a DAO built on the database (the (kind, database, adapter) constructor). */
	val dao: Any? get() = secondary

	/** As the control token DAO: drops the cached control token of [deviceId] (the device's token was refused). */
	fun invalidate(deviceId: String?) = deleteControlToken(deviceId)

	/** As the control token DAO: removes the stored control token of [deviceId], in a transaction. */
	fun deleteControlToken(deviceId: String?) {
		// The cast holds only for the AppDatabase constructor, which stores the database in
		// primary.
		val db = database as hmns.global.mobile.repositories.AppDatabase
		db.assertNotSuspendingTransaction()
		val statement = SqlStatement(db, 2)
		val delete = statement.a()
		// A null id is bound as SQL NULL instead of being rejected.
		if (deviceId == null) delete.bindNull(1) else delete.bindString(1, deviceId)
		try {
			// setTransactionSuccessful is reached only if executeUpdateDelete returns, so a
			// failing delete ends the transaction without marking it successful and rolls it back.
			db.beginTransaction()
			try {
				delete.executeUpdateDelete()
				db.setTransactionSuccessful()
			} finally {
				db.endTransaction()
			}
		} finally {
			// Called in the outer finally, so it runs whether binding, the delete or the
			// transaction throws.
			statement.i(delete)
		}
	}

	// Kinds 14, 26 and 29 get their own slot pairs; any other kind gets a V0.c_2 head built with a
	// null key and an empty HashMap, the shape get, put, removeLast and the kind 13 toString need.
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			14 -> {
				// These are the types cachedDigest (primary) and computeDigest (secondary) cast
				// to.
				primary = o1.j_2(1000L)
				secondary = p1.FactoryPools.a(10, M4.f_2(11))
			}
			26 -> {
				// The name order list and the bucket map that getOrCreateBucket and
				// getResourceClasses share.
				primary = ArrayList<Any?>()
				secondary = HashMap<Any?, Any?>()
			}
			29 -> {
				primary = null
				secondary = ConcurrentHashMap<Any?, Any?>()
			}
			else -> {
				primary = V0.c_2(null)
				secondary = HashMap<Any?, Any?>()
			}
		}
	}

	// Stores both slots as given; acquire uses it with kind 9, the channel and its lock.
	constructor(kind: Int, primary: Any?, secondary: Any?) {
		this.kind = kind
		this.primary = primary
		this.secondary = secondary
	}

	// Both slots stay null and the flag is not stored.
	constructor(kind: Int, flag: Boolean) {
		this.kind = kind
	}

	constructor(providers: AppProviders) {
		this.kind = 25
		primary = (providers.apiStore as RealApiStore).getSVMApi()
		secondary = providers.svmStore as SvmStore
	}

	// convert parses with the adapter in primary after decrypting with the cipher of the provider
	// in secondary.
	constructor(adapter: com.google.gson.TypeAdapter<*>) {
		this.kind = 5
		primary = adapter
		secondary = CipherProvider.getInstance()
	}

	// getHomeControls reads saved order from the store in primary and the seat mode from the
	// preferences in secondary.
	constructor(context: Context) {
		this.kind = 28
		primary = HomeSettingsStore.getInstance(context)
		secondary = AppProviders.from(context.applicationContext as MyApplication).preferences as AppPreferences
	}

	// The watcher is added and the shared editable factory installed on the field each time this
	// constructor runs.
	constructor(editText: EditText) {
		this.kind = 22
		primary = editText
		val watcher = d0.h_2(editText)
		secondary = watcher
		editText.addTextChangedListener(watcher)
		// The null check is repeated inside the lock, so threads racing here create only one
		// factory.
		if (d0.SharedEditableFactory.b == null) {
			synchronized(d0.SharedEditableFactory.a) {
				if (d0.SharedEditableFactory.b == null) {
					val factory = d0.SharedEditableFactory()
					// A failed class lookup is swallowed; the factory is still stored and
					// installed, with c left unchanged.
					try {
						d0.SharedEditableFactory.c = Class.forName(
							"android.text.DynamicLayout\$ChangeWatcher", false,
							d0.SharedEditableFactory::class.java.classLoader
						)
					} catch (ignored: Throwable) {
					}
					d0.SharedEditableFactory.b = factory
				}
			}
		}
		editText.setEditableFactory(d0.SharedEditableFactory.b)
	}

	// The database getter and deleteControlToken read primary; the dao getter returns the
	// DatabaseAdapter in secondary.
	constructor(database: AppDatabase) {
		this.kind = 0
		primary = database
		secondary = DatabaseAdapter(database, 2)
	}

	// Argument order differs from the three-argument constructor: secondary comes first.
	constructor(secondary: Any?, flag: Boolean, primary: Any?, kind: Int) {
		this.kind = kind
		this.secondary = secondary
		this.primary = primary
	}

	// The name goes to secondary and the value to primary; extra is not stored.
	constructor(name: String, value: A_2, extra: app.platform.PlatformSupport?) {
		this.kind = 11
		secondary = name
		primary = value
	}

	// runLength, runLengthBothWays and estimateModuleSize read the matrix from primary.
	constructor(matrix: m5.BitMatrix) {
		this.kind = 2
		primary = matrix
	}

	// Kind 7 passes the value straight to primary; every other kind maps it first through the
	// function in secondary.
	override fun a(value: Any?) {
		when (kind) {
			7 -> (primary as H_2<Any?>).a(value)
			else -> {
				val mapped = try {
					val result = (secondary as Fa.AppFunction<Any?, Any?>).apply(value)
					// Anything thrown by the mapper or this check goes to j3.e_2.g0 and then
					// onError, and no value is emitted for this input.
					Ha.RxHelpers.b(result, "The mapper function returned a null value.")
					result
				} catch (e: Throwable) {
					j3.e_2.g0(e)
					onError(e)
					return
				}
				(primary as H_2<Any?>).a(mapped)
			}
		}
	}

	// Any kind but 3 calls j on the function in primary with secondary as first argument and value
	// as second.
	override fun apply(value: Any?): Any? {
		when (kind) {
			3 -> {
				val permissions = secondary as F6.b_2
				val names = primary as Array<String>
				val observables = ArrayList<io.reactivex.rxjava3.core.ObservableSource<F6.a_2>>(names.size)
				val unrequested = ArrayList<String>()
				val lazyFragment = permissions.a
				for (name in names) {
					lazyFragment.f()
					// A name that b accepts yields a ready result with true; it is neither
					// requested nor given a subject.
					if (permissions.b(name)) {
						observables.add(Ba.AppObservable.just(F6.a_2(name, true, false)))
						continue
					}
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						val fragment: Fragment = lazyFragment.f()
						val activity: Context = fragment.activity
							?: throw IllegalStateException("This fragment must be attached to an activity.")
						// On API 23 and up a name revoked by policy yields a result with false at
						// once and is not requested.
						if (activity.packageManager.isPermissionRevokedByPolicy(name, fragment.activity!!.packageName)) {
							observables.add(Ba.AppObservable.just(F6.a_2(name, false, false)))
							continue
						}
					}
					// An existing subject in the fragment's map d is reused, so that name is not
					// requested again here.
					var subject = lazyFragment.f().d[name] as bb.h_2<F6.a_2>?
					if (subject == null) {
						unrequested.add(name)
						subject = bb.h_2<F6.a_2>()
						lazyFragment.f().d[name] = subject
					}
					observables.add(subject)
				}
				// All new names go out in one request with code 42; names already held in d are
				// not part of it.
				if (unrequested.isNotEmpty()) {
					val toRequest = unrequested.toTypedArray()
					lazyFragment.f()
					TextUtils.join(", ", toRequest)
					lazyFragment.f().requestPermissions(toRequest, 42)
				}
				// concat subscribes to the sources one after another, so results come in the order
				// of names, and a later name waits until the earlier subject completes.
				return Ba.AppObservable.concat(Ba.AppObservable.fromIterable(observables))
			}
			else -> return (primary as Fa.AppBiFunction<Any?, Any?, Any?>).j(secondary, value)
		}
	}

	override fun b(result: Any?) {
		// An empty list counts 0, so the future in primary is passed false; any element accepted
		// by the a6.p_2 filter built from secondary gives true.
		val count = (result as List<Any?>).stream().filter(a6.p_2(secondary as String)).count()
		a6.e_2.w(primary as CompletableFuture<*>, count > 0L)
	}

	override fun execute(registration: evreza.compat.ListenerRegistration) {
		// Only a Throwable stored under "Error" triggers the task; without one nothing is posted.
		val error = (primary as Bundle).getSerializable("Error") as Throwable?
		if (error != null) {
			evreza.compat.EvreZaFrameworkImpl.executor.execute(evreza.compat.ButtonTask(registration.listener, secondary as String, error))
		}
	}

	// Reads the whole body, decrypts it with the provider's cipher and parses the text with the
	// adapter; an empty body or any exception gives null.
	override fun convert(value: ResponseBody): Any? {
		var bytes: ByteArray? = null
		try {
			// readBytes does not close the stream; the finally below closes the body on every
			// path, including the early return.
			bytes = readBytes(value)
			if (bytes.isEmpty()) {
				return null
			}
			val decrypted = ((secondary as CipherProvider).cipher as PayloadCipher).decrypt(bytes)
			if (decrypted != null) {
				// Only reports malformed JSON, parsing goes on regardless
				try {
					JSONObject(decrypted)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			return (primary as com.google.gson.TypeAdapter<*>).fromJson(decrypted)
		} catch (e: IOException) {
			if (bytes != null) {
				for (b in bytes) {
					String.format("%02X", b.toInt() and 0xff)
				}
			}
		} catch (e: Exception) {
		} finally {
			value.close()
		}
		// Reached only after an exception, as both catch blocks fall through to this null.
		return null
	}

	override fun d(result: c6.BarcodeResult) {
		(primary as c6.BarcodeCallback).d(result)
	}

	override fun e(type: Int): Int {
		return type
	}

	// Adds the adapter in primary once to the list kept for this view type in the storage's
	// SparseArray, creating the list on first use; the type comes back unchanged.
	override fun g(type: Int): Int {
		val storage = secondary as W.i_2
		val wrappersByType = storage.e as SparseArray<MutableList<Any?>>
		var wrappers = wrappersByType.get(type)
		if (wrappers == null) {
			wrappers = ArrayList()
			wrappersByType.put(type, wrappers)
		}
		val wrapper = primary as RecyclerView.Adapter<*>
		if (!wrappers.contains(wrapper)) {
			wrappers.add(wrapper)
		}
		return type
	}

	// Borrows a pooled container, feeds the key into its digest and hex-encodes the bytes into the
	// shared array o1.n_2.b; the container goes back to the pool in the finally even when hashing
	// throws.
	fun computeDigest(key: S0.d_2): String {
		val pool = secondary as S6.i_2
		val container = pool.c() as W0.PooledDigest
		try {
			key.b(container.d)
			val digest = container.d.digest()
			val chars = o1.n_2.b
			// The String is built while the lock is held, so another caller can't overwrite the
			// shared chars before they are copied; the array must hold two chars per digest byte.
			return synchronized(chars) {
				for (i in digest.indices) {
					val b = digest[i].toInt()
					val index = i * 2
					val hex = o1.n_2.a
					// Example: byte 0xA7 gives (167 ushr 4) = 10 and (167 and 0xf) = 7, so it
					// becomes hex[10] then hex[7].
					chars[index] = hex[(b and 0xff) ushr 4]
					chars[index + 1] = hex[b and 0xf]
				}
				String(chars)
			}
		} finally {
			pool.b(container)
		}
	}

	// Measures a run from each point toward the other; if one side is NaN only the other counts.
	// Example: forward 21 and backward 28 give 49 / 14 = 3.5, while forward NaN and backward 28
	// give 4.
	fun estimateModuleSize(first: f5.ResultPoint, second: f5.ResultPoint): Float {
		val firstY = first.b
		val secondY = second.b
		val forward = runLengthBothWays(first.a.toInt(), firstY.toInt(), second.a.toInt(), secondY.toInt())
		val backward = runLengthBothWays(second.a.toInt(), secondY.toInt(), first.a.toInt(), firstY.toInt())
		if (forward.isNaN()) {
			return backward / 7.0f
		}
		if (backward.isNaN()) {
			return forward / 7.0f
		}
		return (forward + backward) / 14.0f
	}

	// Marks support false and unknown true in the controller's preferences, logs the exception,
	// then calls onSupportUnknown.
	override fun j(t: RuntimeException) {
		val controller = primary as EvreZaController
		if (t is ec.f_2) {
			val preferences = controller.preferences
			preferences.setEvreZaSupported(false)
			preferences.setEvreZaUnknown(true)
			AppLog.d("digital key support unknown. = $t")
		} else {
			val preferences = controller.preferences
			preferences.setEvreZaSupported(false)
			preferences.setEvreZaUnknown(true)
			AppLog.d("digital key support unknown. = $t")
		}
		controller.onSupportUnknown()
	}

	// Marks support true and unknown false, queues ControllerTask(1) through the a6.c_2 in
	// secondary and resets the controller's retryCount to 0.
	override fun k() {
		val controller = primary as EvreZaController
		val preferences = controller.preferences
		preferences.setEvreZaSupported(true)
		preferences.setEvreZaUnknown(false)
		(secondary as a6.c_2).a(ControllerTask(1, controller))
		controller.retryCount = 0
		AppLog.d("digital key framework Initialization successful and digital key support device")
	}

	@Throws(f5.NotFoundException::class)
	fun findAlignment(x: Int, moduleSize: Float, y: Int, allowance: Float): E5.AlignmentPattern {
		// Example: allowance 4 and moduleSize 2.5 give a range of 10, so x = 5 yields left 0 and
		// width min(matrix.d - 1, 15).
		val range = (allowance * moduleSize).toInt()
		val left = max(0, x - range)
		val matrix = primary as m5.BitMatrix
		val width = min(matrix.d - 1, x + range) - left
		val minSize = 3.0f * moduleSize
		// A window narrower or shorter than three module sizes is rejected before any scan.
		if (width < minSize) {
			throw f5.NotFoundException.f
		}
		val top = max(0, y - range)
		val height = min(matrix.e - 1, y + range) - top
		if (height < minSize) {
			throw f5.NotFoundException.f
		}
		val finder = E5.b_2(primary as m5.BitMatrix, left, top, width, height, moduleSize, secondary as f5.ResultPointCallback)
		val startX = finder.c
		val maxX = finder.e + startX
		val finderHeight = finder.f
		val middleY = finderHeight / 2 + finder.d
		val counts = IntArray(3)
		// Scan rows alternately below and above the middle
		for (row in 0 until finderHeight) {
			// row 0 scans middleY, row 1 middleY - 1, row 2 middleY + 1, row 3 middleY - 2, and so
			// on outward.
			val rowY = (if (row and 1 == 0) (row + 1) / 2 else -((row + 1) / 2)) + middleY
			counts[0] = 0
			counts[1] = 0
			counts[2] = 0
			var col = startX
			val image = finder.a
			// Skips columns where image.b is false, so counting starts at the first column where
			// it is true.
			while (col < maxX && !image.b(col, rowY)) {
				col++
			}
			// counts hold three runs: false, true, false. Example: a row reading true, true,
			// false, false, false, true tests [0, 2, 3] at the last column, then shifts to [3, 1,
			// 0] with state 1.
			var state = 0
			while (col < maxX) {
				if (image.b(col, rowY)) {
					if (state == 1) {
						counts[1]++
					} else if (state == 2) {
						if (finder.a(counts)) {
							val pattern = finder.b(rowY, col, counts)
							if (pattern != null) {
								return pattern
							}
						}
						counts[0] = counts[2]
						counts[1] = 1
						counts[2] = 0
						state = 1
					} else {
						state++
						counts[state]++
					}
				} else {
					if (state == 1) {
						state++
					}
					counts[state]++
				}
				col++
			}
			// A row ending in state 2 gets one last test, with maxX as the column.
			if (finder.a(counts)) {
				val pattern = finder.b(rowY, maxX, counts)
				if (pattern != null) {
					return pattern
				}
			}
		}
		// With no match on any row, the first candidate kept in finder.b is returned; with none,
		// f5.NotFoundException.f is thrown.
		val centers = finder.b
		if (centers.isEmpty()) {
			throw f5.NotFoundException.f
		}
		return centers[0] as E5.AlignmentPattern
	}

	// A missing key gets a new entry; an existing one keeps its stored key and the passed key has
	// a() called on it. Either way the entry moves right after head and loses its last value, or
	// gives null if it has none.
	fun get(key: V0.i_2): Any? {
		val entries = secondary as HashMap<V0.i_2, V0.c_2>
		var entry = entries[key]
		if (entry == null) {
			entry = V0.c_2(key)
			entries[key] = entry
		} else {
			key.a()
		}
		// Move the entry to the front of the list
		val previous = entry.d
		previous.c = entry.c
		entry.c.d = previous
		val head = primary as V0.c_2
		entry.d = head
		entry.c = head.c
		entry.c.d = entry
		// The entry stays linked and mapped even when it holds no more values; only removeLast
		// drops emptied entries.
		entry.d.c = entry
		val values = entry.b
		val size = values?.size ?: 0
		return if (size > 0) entry.b.removeAt(size - 1) else null
	}

	@Synchronized
	fun getOrCreateBucket(name: String): MutableList<Any?> {
		// Names keep first-seen order, which getResourceClasses walks; both methods lock this
		// holder.
		val names = primary as ArrayList<String>
		if (!names.contains(name)) {
			names.add(name)
		}
		val buckets = secondary as HashMap<String, MutableList<Any?>>
		var bucket = buckets[name]
		if (bucket == null) {
			bucket = ArrayList()
			buckets[name] = bucket
		}
		return bucket
	}

	@Synchronized
	fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
		val result = ArrayList<Class<*>>()
		for (name in primary as ArrayList<String>) {
			val entries = (secondary as HashMap<String, List<j1.c_2>>)[name] ?: continue
			for (entry in entries) {
				// An entry matches when dataClass can be assigned to its a and its b to
				// resourceClass; the contains check lists each b once, in the order its first
				// match is met.
				if (entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) &&
					!result.contains(entry.b)
				) {
					result.add(entry.b)
				}
			}
		}
		return result
	}

	override fun onComplete() {
		(secondary as io.reactivex.rxjava3.core.CompletableObserver).onComplete()
	}

	override fun onCorruption(database: SQLiteDatabase?) {
		// The database comes from primary[0], not from the parameter, which is not read; a null
		// slot ends the call.
		val db = (primary as Array<androidx.sqlite.db.SupportSQLiteDatabase?>)[0] ?: return
		Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.path)
		// For a closed database only its own path is passed to H.d_2.h.
		if (!db.isOpen) {
			val path = db.path ?: return
			H.d_2.h(path)
			return
		}
		var attachedDbs: List<Pair<String, String>>? = null
		try {
			try {
				// The attached list is read before close, since it is needed after the database is
				// gone; failing to read it falls back to the main path below.
				attachedDbs = db.attachedDbs
			} catch (ignored: SQLiteException) {
			}
			try {
				db.close()
			} catch (ignored: IOException) {
			}
		} finally {
			if (attachedDbs != null) {
				for (pair in attachedDbs) {
					H.d_2.h(pair.second)
				}
			} else {
				val path = db.path
				if (path != null) {
					H.d_2.h(path)
				}
			}
		}
	}

	override fun onError(e: Throwable) {
		// Kinds 6, 7 and 10 forward the error to an observer; any other kind passes it with the
		// CompletableFuture in primary to G3.a_2.w.
		when (kind) {
			6 -> (secondary as io.reactivex.rxjava3.core.CompletableObserver).onError(e)
			7 -> (primary as H_2<Any?>).onError(e)
			10 -> (primary as H_2<Any?>).onError(e)
			else -> G3.a_2.w(primary as CompletableFuture<*>, e)
		}
	}

	override fun onSubscribe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
		when (kind) {
			// Kind 6 stores the disposable in primary's reference, kind 7 in secondary's, each
			// through a different DisposableSlots call; other kinds forward it to primary.
			6 -> Ga.DisposableSlots.d(primary as AtomicReference<io.reactivex.rxjava3.disposables.Disposable>, disposable)
			7 -> Ga.DisposableSlots.g(secondary as AtomicReference<io.reactivex.rxjava3.disposables.Disposable>, disposable)
			else -> (primary as H_2<Any?>).onSubscribe(disposable)
		}
	}

	override fun p(list: List<f5.ResultPoint>) {
		for (point in list) {
			// With an empty list nothing is added, but primary's p is still called.
			val viewfinder: ViewfinderView = (secondary as DecoratedBarcodeView).viewFinder
			// At most 20 points are kept by the viewfinder; every point is still passed on.
			viewfinder.addPossibleResultPoint(com.google.zxing.ResultPoint(point.a, point.b))
		}
		(primary as c6.BarcodeCallback).p(list)
	}

	override fun r(task: Task<*>): Any? {
		val handler = primary as X4.g
		val fetchTime = secondary as Date
		// On success the fetch time from secondary is saved with status -1 under the metadata's
		// lock; apply writes to disk in the background.
		if (task.isSuccessful) {
			val metadata = handler.g
			synchronized(metadata.b) {
				metadata.a.edit().putInt("last_fetch_status", -1)
					.putLong("last_fetch_time_in_millis", fetchTime.time).apply()
			}
		} else {
			val error = task.exception
			if (error != null) {
				val metadata = handler.g
				// A W4.e_2 failure calls d on the metadata and any other failure calls c; a failed
				// task with no exception changes nothing.
				if (error is W4.e_2) {
					metadata.d()
				} else {
					metadata.c()
				}
			}
		}
		// The task itself is returned, so the continuation passes the result on unchanged.
		return task
	}

	fun cachedDigest(key: S0.d_2): String {
		val cache = primary as o1.j_2
		// Only the lookup and the store hold the lock; a miss is computed outside it, so
		// concurrent misses for one key may each compute and store it.
		var digest = synchronized(cache) {
			cache.a(key) as String?
		}
		if (digest == null) {
			digest = computeDigest(key)
		}
		synchronized(cache) {
			// Stored again even on a hit.
			cache.d(key, digest)
			return digest
		}
	}

	/** The order store of the home lists (the Context constructor). */
	val store: HomeSettingsStore
		get() = primary as HomeSettingsStore

	/**
	 * The home tab's status cards (the Context constructor): in the saved order of
	 * KEY_HOME_STATUS_LIST (each entry a stored code and whether the card is shown), then the cards
	 * not saved yet, shown while fewer than three are. useDefault ignores the saved order. The dash cam card is listed only
	 * when the dash cam is on. Codes without a status kind of their own are left out.
	 */
	fun buildHomeStatusList(useDefault: Boolean): ArrayList<HomeStatusItem> {
		// Empty when useDefault is set or nothing is stored.
		val saved: List<HomeStatus> = if (useDefault) emptyList() else
			store.readList(HomeStatus::class.java, HomeSettingsStore.buildKey(store, "KEY_HOME_STATUS_LIST")).orEmpty()
		// The ZalvoNo card is kept only while the flag h_2.h is true.
		val available = HOME_STATUS_TYPES.filter { (_, type) ->
			type != StatusType.ZalvoNo || android.support.v4.media.session.h_2.h
		}
		val items = ArrayList<HomeStatusItem>()
		for (status in saved) {
			// Saved codes with no available kind are skipped, and a repeated kind keeps only its
			// first saved entry.
			val type = available.firstOrNull { it.first == status.type }?.second ?: continue
			if (items.none { it.type == type }) items.add(HomeStatusItem(type, status.enabled))
		}
		for ((_, type) in available) {
			// At most three cards are shown (the status edit keeps it so); the dash cam card always is.
			val shown = type == StatusType.ZalvoNo || items.count { it.isShowing && it.type != StatusType.ZalvoNo } < 3
			// Example: with Lock, Door and Seat saved as shown, a new Window card counts three
			// shown cards and starts hidden.
			if (items.none { it.type == type }) items.add(HomeStatusItem(type, shown))
		}
		return items
	}

	/** The home tab's status cards in their saved order ([buildHomeStatusList]). */
	fun loadStatusOrder(useDefault: Boolean): ArrayList<HomeStatusItem> = buildHomeStatusList(useDefault)

	/** The same cards, under the name the home tab's dash cam card check reads them by. */
	fun getStatusItems(useDefault: Boolean): ArrayList<HomeStatusItem> = buildHomeStatusList(useDefault)

	fun getHomeControls(useDefault: Boolean): ArrayList<ControlItem> {
		val available = ArrayList<HomeStatus>()
		var enabledCount = 0

		// Only the first three controls start enabled
		fun nextEnabled(): Boolean {
			if (enabledCount < 3) {
				enabledCount++
				return true
			}
			return false
		}

		available.add(HomeStatus(0, nextEnabled()))
		if (AppLog.airControlSupported) {
			available.add(HomeStatus(1, nextEnabled()))
		}
		available.add(HomeStatus(2, nextEnabled()))
		if (SeatStatus.supported) {
			available.add(HomeStatus(3, nextEnabled()))
		}
		if (com.bumptech.glide.d_2.d != null) {
			available.add(HomeStatus(4, nextEnabled()))
		}
		if (com.bumptech.glide.d_2.g_2 != null) {
			available.add(HomeStatus(5, nextEnabled()))
		}
		if (com.bumptech.glide.d_2.e != null) {
			available.add(HomeStatus(6, nextEnabled()))
		}
		if (com.bumptech.glide.d_2.f != null) {
			available.add(HomeStatus(7, nextEnabled()))
		}
		if (WindowStatus.supported) {
			available.add(HomeStatus(8, nextEnabled()))
		}
		if (SunroofStatus.current != null) {
			available.add(HomeStatus(9, nextEnabled()))
		}
		if (android.support.v4.media.session.h_2.h) {
			// Code 10 is always enabled and does not use up one of the three slots.
			available.add(HomeStatus(10, true))
		}

		var saved: List<HomeStatus> = emptyList()
		if (!useDefault) {
			val store = primary as HomeSettingsStore
			val stored = store.readList(HomeStatus::class.java, HomeSettingsStore.buildKey(store, "KEY_HOME_STATUS_LIST"))
			if (stored != null) {
				saved = stored
			}
		}

		// Saved order first, then newly available controls
		val ordered = ArrayList<HomeStatus>()
		// Saved entries whose code is still available keep their saved flag and order; codes never
		// saved follow with the defaults set above.
		for (status in saved) {
			if (available.map { it.type }.contains(status.type)) {
				ordered.add(status)
			}
		}
		for (status in available) {
			if (!saved.map { it.type }.contains(status.type)) {
				ordered.add(status)
			}
		}

		val items = ArrayList<ControlItem>(ordered.size)
		for (status in ordered) {
			val enabled = status.enabled
			val item = when (status.type) {
				0 -> ControlItem(ControlType.Lock, enabled)
				1 -> ControlItem(ControlType.AlviFen, enabled)
				2 -> ControlItem(ControlType.Door, enabled)
				3 -> {
					val seat = ControlType.Seat
					val mode = ((secondary as AppPreferences).sharedPreferences as SharedPreferences)
						.getInt("seat_heater_vent", -1)
					// The title is written onto ControlType.Seat itself, so every user of that
					// constant sees it; a missing key reads as -1 and takes the last branch.
					seat.titleRes = when (mode) {
						0 -> 2131888592
						1 -> 2131888593
						else -> 2131888590
					}
					ControlItem(seat, enabled)
				}
				4 -> ControlItem(ControlType.DefrostFront, enabled)
				5 -> ControlItem(ControlType.HeatWindShield, enabled)
				6 -> ControlItem(ControlType.DefrostRear, enabled)
				7 -> ControlItem(ControlType.DefrostSide, enabled)
				8 -> ControlItem(ControlType.Window, enabled)
				9 -> ControlItem(ControlType.Sunroof, enabled)
				10 -> ControlItem(ControlType.ZalvoNo, enabled)
				else -> throw IllegalStateException("Unknown type : $status")
			}
			items.add(item)
		}
		return items
	}

	override fun toString(): String {
		when (kind) {
			13 -> {
				// Example output: "GroupedLinkedMap( {k2:0}, {k1:1} )", walking from head.c; the
				// trailing ", " is trimmed only when there is an entry.
				val builder = StringBuilder("GroupedLinkedMap( ")
				val head = primary as V0.c_2
				var current = head.c
				var hasEntries = false
				while (current != head) {
					builder.append('{')
					builder.append(current.a)
					builder.append(':')
					val values = current.b
					builder.append(values?.size ?: 0)
					builder.append("}, ")
					current = current.c
					hasEntries = true
				}
				if (hasEntries) {
					builder.delete(builder.length - 2, builder.length)
				}
				return builder.append(" )").toString()
			}
			// Prints primary, "=", then secondary.
			16 -> return StringBuffer().append(primary as String).append("=").append(secondary as String).toString()
			else -> return super.toString()
		}
	}

	// New entries are linked just before head, the end removeLast starts from, while get moves
	// entries right after head. Example: put(k1, A), put(k2, B), get(k2) returns B, then
	// removeLast returns A.
	fun put(key: V0.i_2, value: Any?) {
		val entries = secondary as HashMap<V0.i_2, V0.c_2>
		var entry = entries[key]
		if (entry == null) {
			entry = V0.c_2(key)
			entry.c = entry
			entry.d = entry
			// Link the new entry at the tail of the list
			val head = primary as V0.c_2
			entry.d = head.d
			entry.c = head
			head.d = entry
			entry.d.c = entry
			entries[key] = entry
		} else {
			key.a()
		}
		if (entry.b == null) {
			entry.b = ArrayList()
		}
		entry.b.add(value)
	}

	// The lock is released before its channel is closed; an IOException is logged, not thrown.
	fun release() {
		try {
			(secondary as FileLock).release()
			(primary as FileChannel).close()
		} catch (e: IOException) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
		}
	}

	fun removeLast(): Any? {
		val head = primary as V0.c_2
		var current = head.d
		// Walks backward from head.d; an entry with a value gives its last one, otherwise it is
		// unlinked, dropped from the map and has a() called on its key.
		while (current != head) {
			val values = current.b
			val size = values?.size ?: 0
			val removed = if (size > 0) current.b.removeAt(size - 1) else null
			if (removed != null) {
				return removed
			}
			// Drop the emptied entry
			val previous = current.d
			previous.c = current.c
			current.c.d = previous
			val key = current.a
			(secondary as HashMap<Any?, Any?>).remove(key)
			(key as V0.i_2).a()
			// current.d is still valid after unlinking, which only rewrote the neighbours' links,
			// so the walk moves on toward head.
			current = current.d
		}
		return null
	}

	fun runLength(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
		// Steps along the longer axis one pixel at a time and moves the other axis when error
		// turns positive (Bresenham).
		val steep = abs(toY - fromY) > abs(toX - fromX)
		val majorStart: Int
		val majorEnd: Int
		val minorStart: Int
		val minorEnd: Int
		if (steep) {
			majorStart = fromY
			majorEnd = toY
			minorStart = fromX
			minorEnd = toX
		} else {
			majorStart = fromX
			majorEnd = toX
			minorStart = fromY
			minorEnd = toY
		}
		val majorDelta = abs(majorEnd - majorStart)
		val minorSpan = minorEnd - minorStart
		val minorDelta = abs(minorSpan)
		// Example for (0,0) to (10,4): error starts at -5, is -1 after the first pixel and 3 after
		// the second, so minor moves to 1 and error drops to -7.
		var error = -majorDelta / 2
		val majorStep = if (majorStart < majorEnd) 1 else -1
		val minorStep = if (minorStart < minorEnd) 1 else -1
		val majorLimit = majorEnd + majorStep
		var minor = minorStart
		var state = 0
		var major = majorStart
		// Walks the line counting black, white, black transitions
		while (major != majorLimit) {
			val x = if (steep) minor else major
			val y = if (steep) major else minor
			// state advances on the first pixel where b is false, then on one where it is true,
			// and returns at the next false pixel, giving its distance from the start.
			if ((state == 1) == (primary as m5.BitMatrix).b(x, y)) {
				if (state == 2) {
					val majorDistance = major - majorStart
					val minorDistance = minor - minorStart
					return sqrt((minorDistance * minorDistance + majorDistance * majorDistance).toDouble()).toFloat()
				}
				state++
			}
			error += minorDelta
			if (error > 0) {
				if (minor == minorEnd) {
					break
				}
				minor += minorStep
				error -= majorDelta
			}
			major += majorStep
		}
		// A walk ending in state 2 counts one step past the end point; any other ending gives NaN.
		if (state == 2) {
			val majorDistance = majorLimit - majorStart
			return sqrt((minorSpan * minorSpan + majorDistance * majorDistance).toDouble()).toFloat()
		}
		return Float.NaN
	}

	fun runLengthBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
		val result = runLength(fromX, fromY, toX, toY)
		// Mirrors the target through the start, then scales the run so it stays inside the matrix.
		// Example: fromX 5, toX 15 give -5, clipped to 0 with scale 0.5; fromY 10, toY 20 then
		// project to y 5.
		var otherToX = fromX - (toX - fromX)
		val matrix = primary as m5.BitMatrix
		// Starts at 0, the clipped value kept when projectedY is negative.
		var otherToY = 0
		val scale: Float
		if (otherToX < 0) {
			scale = fromX.toFloat() / (fromX - otherToX)
			otherToX = 0
		} else {
			val width = matrix.d
			if (otherToX >= width) {
				scale = (width - 1 - fromX).toFloat() / (otherToX - fromX)
				otherToX = width - 1
			} else {
				scale = 1.0f
			}
		}
		val startY = fromY.toFloat()
		val projectedY = (startY - (toY - fromY) * scale).toInt()
		val scale2: Float
		if (projectedY < 0) {
			scale2 = startY / (fromY - projectedY)
		} else {
			val height = matrix.e
			if (projectedY >= height) {
				scale2 = (height - 1 - fromY).toFloat() / (projectedY - fromY)
				otherToY = height - 1
			} else {
				otherToY = projectedY
				scale2 = 1.0f
			}
		}
		// scale2 also shrinks the x offset so the clipped end stays on the same line.
		return runLength(fromX, fromY, ((otherToX - fromX) * scale2 + fromX).toInt(), otherToY) + result - 1.0f
	}

	companion object {

		// Takes an exclusive file lock shared across processes, or returns null on failure
		@JvmStatic
		fun acquire(context: Context): TaggedHolder? {
			var channel: FileChannel? = null
			var lock: FileLock? = null
			var error: Throwable? = null
			try {
				val file = File(context.filesDir, "generatefid.lock")
				channel = RandomAccessFile(file, "rw").channel
				lock = channel.lock()
				// The holder owns the channel and lock until release is called.
				return TaggedHolder(9, channel, lock)
			} catch (e: IOException) {
				error = e
			} catch (e: Error) {
				error = e
			} catch (e: OverlappingFileLockException) {
				error = e
			}
			Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
			if (lock != null) {
				try {
					lock.release()
				} catch (ignored: IOException) {
				}
			}
			if (channel != null) {
				try {
					channel.close()
				} catch (ignored: IOException) {
				}
			}
			return null
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readBytes(body: ResponseBody): ByteArray {
			// Reads 4096 bytes at a time until -1; an empty body gives an empty array, and the
			// input stream is left open.
			val input = body.byteStream()
			val output = ByteArrayOutputStream()
			val buffer = ByteArray(4096)
			while (true) {
				val read = input.read(buffer)
				if (read == -1) {
					val bytes = output.toByteArray()
					output.flush()
					output.close()
					return bytes
				}
				output.write(buffer, 0, read)
			}
		}
	}

	/** The error mapper paired with the API held in primary (a request holder: api, errorMapper). */
	val errorMapper: Any? get() = secondary
}
