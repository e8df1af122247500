/*
 * Edits the memo of one backup. onViewCreated reads the backup id, title and memo from the
 * arguments and pushes id and memo into the view model. It then puts the memo back into the input
 * with the cursor at its end. onMemoConfirmed sends the title and the new memo to
 * CpwApi.updateBackup and turns the response into a Completable observed on the main thread.
 * Completion goes to ActionFragment and failure to CallbackDispatcher. personalViewModel is
 * assigned in onViewCreated, so onMemoConfirmed must not run before it.
 */
package hmns.global.mobile.pages.personalservice.vehicle

import android.os.Bundle
import android.view.View
import api.CpwApi
import callbacks.ActionFragment
import app.dalrivo.DialogDismissRunnable
import callbacks.FunctionConsumer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completables.FinallyCompletable
import completables.ObservedCompletable
import completables.SingleToCompletable
import app.dispatch3.CallbackDispatcher
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.server.model.base.BaseResponse
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementEditMemoFragment
import operators.SingleOperator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single as SingleStream
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import app.viewmodel6.NaviSettingsViewModel
import java.util.LinkedHashMap

class VehicleDataManagementEditMemoFragment : UxVehicleCarDataManagementEditMemoFragment() {

    lateinit var personalViewModel: NaviSettingsViewModel

    var backupId: String? = null
    var memo: String? = null
    /**
     * Defaults to the empty string and is sent unchanged with every memo update, so the title is
     * always resent together with the new memo.
     */
    var backupTitle: String = ""

    override fun onMemoConfirmed(id: String?, memo: String?) {
        val dialog = d_2.g0(this)
        val repository = personalViewModel.repository
        // A LinkedHashMap keeps the keys in insertion order, backupTitle then memo, and allows a
        // null memo value.
        val map: MutableMap<String, String?> = LinkedHashMap()
        map["backupTitle"] = backupTitle
        map["memo"] = memo
        // Uses the id passed to this method, not the backupId field.
        val response: SingleStream<BaseResponse<Void>> = (repository.cpwApi as CpwApi).updateBackup(id, map)
        val errorHandler = ResponseMapper3(ResponseErrorHandler(repository, 0), 23)
        val mapped = SingleOperator(response, errorHandler, 2)
        // Turned into a Completable, so subscribers see only completion or an error, not the
        // response body.
        val completable = SingleToCompletable(4, mapped)
        val scheduler = MainSchedulers.mainThread()
        val observed = ObservedCompletable(completable, scheduler, 1)
        val dismissDialog = DialogDismissRunnable(dialog, 7)
        // Wraps the observed completable with the dialog's DialogDismissRunnable.
        val finalized: Completable = FinallyCompletable(1, observed, dismissDialog)
        val onComplete = ActionFragment(1, this)
        val onResult = CallbackDispatcher(11, this)
        val observer = finalized.subscribe(onComplete, FunctionConsumer(onResult, 29))
        compositeDisposable.add(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            backupId = it.getString("EXTRA_STR_BACKUP_ID")
            backupTitle = it.getString("EXTRA_STR_BACKUP_TITLE") ?: ""
            memo = it.getString("EXTRA_STR_MEMO")
        }
        // The view model is obtained after the arguments are read, and before anything can use it.
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel

        viewModel.backupId.j(backupId)
        viewModel.memo.j(memo)

        // Reads back the memo that was just set; a null memo leaves the input untouched and the
        // keyboard closed.
        val text = viewModel.memo.d() as String?
        if (text != null) {
            binding.searchInput.setText(text)
            showKeyboard()
            // Placing the selection at text.length puts the cursor after the last character, so
            // "abc" gives position 3.
            binding.searchInput.setSelection(text.length)
        }
    }
}
