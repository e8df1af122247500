package dao

import io.reactivex.rxjava3.core.SingleSource

/** The app database's access to the signed-in user's data (AppDatabase.dataHandle()). */
interface DataHandle {
    /** The signed client assertion the streaming service login is made with. */
    fun signSingle(): SingleSource<*>
}
