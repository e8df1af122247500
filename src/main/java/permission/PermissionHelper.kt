package permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tbruyelle.rxpermissions2.RxPermissionsFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions from a screen and reports the answers as Rx streams. The asking is
 * done by a headless fragment (tag "b") added once to the screen's fragment manager.
 */
class PermissionHelper private constructor(private val fragmentManager: FragmentManager) {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    private var permissionsFragment: RxPermissionsFragment? = null

    @Synchronized
    private fun getPermissionsFragment(): RxPermissionsFragment {
        permissionsFragment?.let { return it }
        var fragment = fragmentManager.findFragmentByTag(TAG) as RxPermissionsFragment?
        if (fragment == null) {
            fragment = RxPermissionsFragment()
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        }
        permissionsFragment = fragment
        return fragment
    }

    fun isGranted(permission: String): Boolean = getPermissionsFragment().isGranted(permission)

    /**
     * Emits once whether every permission is granted. Permissions already granted are not asked
     * for again; the others are asked for together.
     */
    fun request(vararg permissions: String): Observable<Boolean> {
        val fragment = getPermissionsFragment()
        val answers = ArrayList<Observable<Boolean>>()
        val toAsk = ArrayList<String>()
        for (permission in permissions) {
            if (fragment.isGranted(permission)) {
                answers.add(Observable.just(true))
                continue
            }
            var answer = fragment.getPending(permission)
            if (answer == null) {
                answer = PublishSubject.create()
                fragment.putPending(permission, answer)
                toAsk.add(permission)
            }
            answers.add(answer)
        }
        if (toAsk.isNotEmpty()) fragment.ask(toAsk.toTypedArray())
        return Observable.concat(answers).all { it }.toObservable()
    }

    /** For each item of the stream, asks for the permissions and emits whether all are granted. */
    fun ensure(vararg permissions: String): ObservableTransformer<Any, Boolean> =
        ObservableTransformer { trigger -> trigger.flatMap { request(*permissions) } }

    companion object {
        private const val TAG = "b"

        /** The item a permission request is started with. */
        @JvmField
        val TRIGGER = Any()
    }
}
