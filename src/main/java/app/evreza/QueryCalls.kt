package app.evreza

import androidx.fragment.app.FragmentManager
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

/** The records created from start to end (fileCreatedDate between them), under the shrunk name this package's code calls. */
fun <E> RealmQuery<E>.a(start: Date, end: Date): RealmQuery<E> = between("fileCreatedDate", start, end)

/** sort by fields in turn; each order code pairs by position with a field: 1 ascending, 2 descending. */
fun <E> RealmQuery<E>.k(fields: Array<String>, orders: IntArray): RealmQuery<E> =
    sort(fields, Array(orders.size) { if (orders[it] == 1) Sort.ASCENDING else Sort.DESCENDING })

/** findAll under the shrunk name this package's code calls. */
fun <E> RealmQuery<E>.g(): RealmResults<E> = findAll()

/** clearFragmentResult under the shrunk name this package's code calls. */
fun FragmentManager.f(requestKey: String) = clearFragmentResult(requestKey)
