/*
 * Browses SVM storage and opens items from it. When the view is created, the fragment registers a
 * back-stack listener, subscribes to `svmHelper.loadStorageInfo()` on the main thread and then
 * refreshes through `onStorageEmpty`. A refresh runs `CallbackDispatcher` on IO and hands the
 * result to `SvmStorageCallback`. Opening a folder pushes an image fragment and selecting a file
 * pushes a video fragment, both with isCurrentVideo set to false. `onItemsLoaded` processes the
 * items in the background, then runs the caller's `doneAction` on the main thread.
 */
package hmns.global.mobile.special.svm

import app.push.tasks.CallbackHandler

import completable.ResultWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.exceptions.Exceptions

import app.zalvono.callbacks.OrientationResetTask

import android.os.Bundle
import android.view.View

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import app.mainhome.ErrorLogCallback

import hmns.global.mobile.repositories.CallbackDispatcher
import hmns.global.ui.special.svm.UxSVMStorageFragment

import java.util.ArrayList

import app.di.SvmImageCache
import svmsupport.SvmStorageCallback

import app.map.actions.ConsumerAdapter

import single.ObservableSubscribeOn

import app.callback2.ActionRunnable

import schedulers.IoScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers

import observers.CallbackObserver

class SVMStorageFragment : UxSVMStorageFragment() {

    lateinit var svmHelper: SvmImageCache
    /**
     * Kept as one field because removeOnBackStackChangedListener only detaches the same instance
     * that was added.
     */
    val backStackListener = OrientationResetTask(this, 2)

    /**
     * The folder name becomes the image fragment's svmFileName.
     */
    override fun onFolderOpened(folderName: String) {
        val activity = requireActivity()
        val fragment = SVMImageFragment()
        fragment.arguments = d_2.c(
            Pair("svmFileName", folderName),
            Pair("isCurrentVideo", false)
        )
        e_2.a(activity, fragment)
    }

    /**
     * The selected item becomes the video fragment's svmFileName.
     */
    override fun onFileSelected(folderItem: String) {
        val activity = requireActivity()
        val fragment = SVMVideoFragment()
        fragment.arguments = d_2.c(
            Pair("svmFileName", folderItem),
            Pair("isCurrentVideo", false)
        )
        e_2.a(activity, fragment)
    }

    /**
     * Runs on each refresh: from onViewCreated and from the "updateList" action, not only when
     * storage is empty.
     */
    override fun onStorageEmpty() {
        compositeDisposable.add(
            ObservableSubscribeOn(0, CallbackDispatcher(2, svmHelper)).subscribeOn(  // 백그라운드 스레드에서 동작
                IoScheduler.io
            ).observeOn(
                Schedulers.mainThread()
            ).subscribe(ConsumerAdapter(SvmStorageCallback(this, 1), 5), ErrorLogCallback(23))
        )
    }

    override fun onItemsLoaded(
        items      : ArrayList<StorageViewModel>,
        doneAction : () -> Unit?
    ) {
        val functionBody = CallbackHandler(24, svmHelper, items)
        // Only the work over items runs on the IO scheduler; the observer and doneAction run on
        // the main thread.
        val source: Completable = ResultWrapper(0, functionBody).subscribeOn(  // 백그라운드 스레드에서 동작
            IoScheduler.io
        )
        val mainThread = Schedulers.mainThread()
        val observer = CallbackObserver(ActionRunnable(doneAction, 6))
        // 구독 중 발생한 예외는 NullPointerException 으로 감싸서 던짐
        try {
            // A NullPointerException is rethrown unchanged. Fatal errors are rethrown by
            // throwIfFatal. Any other error is passed to d_2.Q and rethrown wrapped in a
            // NullPointerException, with the original as its cause.
            source.observeOn(mainThread).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            d_2.Q(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
        // Added only after a successful subscribe, so disposing compositeDisposable cancels the
        // job and skips doneAction.
        compositeDisposable.add(observer)
    }

    /** 실행 */
    override fun onAction(action: String) {
        // Actions other than "updateList" are ignored.
        when (action) {
            "updateList" -> onStorageEmpty()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the add in onViewCreated, so a recreated view does not register the listener
        // twice.
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        compositeDisposable.add(
            svmHelper.loadStorageInfo().observeOn(
                Schedulers.mainThread()
            ).subscribe(ConsumerAdapter(SvmStorageCallback(this, 0), 4), ErrorLogCallback(22))
        )
        // 스토리지 폴더 정보 갱신
        onStorageEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which uses svmHelper immediately.
        svmHelper = SvmImageCache.getInstance(d_2.t(this))
    }

}
