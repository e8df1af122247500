package app.di

/** Request codes the SVM screens hand back to their host as a result. */
object RequestCodes {
    /** The SVM image screen. */
    const val SVM_IMAGE = 3001
}
