/*
 * Pairs a pending click's timer subscription with its click time in milliseconds.
 */
package app.banner

data class ItemValue(val disposable: io.reactivex.rxjava3.disposables.Disposable, val clickedTime: Long)
