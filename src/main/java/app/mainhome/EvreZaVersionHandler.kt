package app.mainhome

import android.app.Dialog
import app.evreza.FrameworkCompatHelper
import app.evreza.MultiCallback
import app.lambda.LambdaFunction
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.server.model.evreza.DKCEvreZaLibVerResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The end of the More tab's digital key library version request: the progress dialog closes;
 * a failure shows the error popup, a version answer starts the phone's key framework
 * compatibility check, whose code picks the popup to show (LambdaFunction 9).
 */
class EvreZaVersionHandler private constructor(
    val fragment: MainMoreFragment,
    val progressDialog: Dialog,
    val isError: Boolean
) : (Any?) -> Unit {

    /** The success handler. */
    constructor(fragment: MainMoreFragment, progressDialog: Dialog) : this(fragment, progressDialog, false)

    /** The error handler. */
    constructor(progressDialog: Dialog, fragment: MainMoreFragment) : this(fragment, progressDialog, true)

    override fun invoke(p1: Any?) {
        progressDialog.dismiss()
        if (isError) {
            c_2.i0(fragment, p1 as Throwable?, null)
            return
        }
        val response = p1 as DKCEvreZaLibVerResponse
        val check = Pa.b_2(0, MultiCallback(0, FrameworkCompatHelper(fragment.requireContext())))
        fragment.compositeDisposable.add(
            check.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { code -> LambdaFunction(9, fragment, response).invoke(code) },
                { error -> c_2.i0(fragment, error, null) }
            )
        )
    }
}
