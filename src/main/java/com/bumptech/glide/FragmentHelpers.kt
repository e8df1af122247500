package com.bumptech.glide

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The context of a fragment's host (its activity's context; throws when the fragment is not attached). */
object FragmentContexts {
    @JvmStatic
    fun contextOf(fragment: Fragment): Context = fragment.requireContext()
}

/** The fragment's application and its warning dialog (the same helpers as d_2's). */
object FragmentUtils {
    @JvmStatic
    fun requireApplication(fragment: Fragment): Application = d_2.requireApplication(fragment)

    @JvmStatic
    fun showWarningDialog(fragment: Fragment): AlertDialog = d_2.showWarningDialog(fragment)
}

/** View models of an owner and a date written with a pattern. */
object AppExtensions {
    @JvmStatic
    fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, cls: Class<T>): T =
        cls.cast(e_2.p(owner, cls))!!

    /** The date written with the pattern in the given locale (the default locale when null). */
    @JvmStatic
    fun formatDate(date: Date, pattern: String, locale: Locale?): String =
        SimpleDateFormat(pattern, locale ?: Locale.getDefault()).format(date)
}

/** View models of an owner, and fragments put into an activity's content. */
object ComponentHelper {
    @JvmStatic
    fun <T : ViewModel> viewModelOf(owner: ViewModelStoreOwner, cls: Class<T>): T =
        cls.cast(e_2.p(owner, cls))!!

    /** Adds the fragment to the activity's content under the tag. */
    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, tag: String?) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .commit()
    }

    /** addFragment without a tag. */
    @JvmStatic
    fun addFragmentNoTag(activity: FragmentActivity, fragment: Fragment) = addFragment(activity, fragment, null)
}

/** The view model of the owner of the given class (made on first use). */
object ViewModelLookup {
    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, cls: Class<T>): T = cls.cast(e_2.p(owner, cls))!!
}

/** The loading dialog shown over a fragment's screen until the caller dismisses it. */
object ProgressDialogs {
    @JvmStatic
    fun show(fragment: Fragment): AlertDialog = d_2.g0(fragment)
}

/** Saving an image to the shared pictures and reporting an error that no subscriber took. */
object ImageSaveUtils {
    @JvmStatic
    fun saveImageToMediaStore(context: Context, fileName: String, bitmap: Bitmap) =
        d_2.saveImageToMediaStore(context, fileName, bitmap)

    @JvmStatic
    fun onUnhandledError(error: Throwable?) = d_2.onUnhandledError(error)
}
