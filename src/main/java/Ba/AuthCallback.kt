package Ba

/** Produces one value or an error through the emitter; Pa.b_2 and Pa.c_2 turn one into a single. */
fun interface AuthCallback {
    fun parseSvmData(emitter: io.reactivex.rxjava3.core.SingleEmitter<Any>)
}
