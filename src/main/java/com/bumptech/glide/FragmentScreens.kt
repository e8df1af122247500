package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/** [d_2.Z] for this fragment: the toolbar becomes its action bar, with the up button when asked. */
fun Fragment.Z(toolbar: Toolbar, displayHomeEnabled: Boolean = false, homeIconRes: Int? = null) =
    d_2.Z(this, toolbar, displayHomeEnabled, homeIconRes, 0)

/** [d_2.N] for this fragment: a loading dialog with the message, not cancelable. */
fun Fragment.N(messageRes: Int): AlertDialog = d_2.N(this, messageRes, false, null, 0)

/** [d_2.Y]: the title on the fragment's toolbar. */
fun Y(fragment: Fragment, toolbar: Toolbar, title: String) = d_2.Y(fragment, toolbar, title)

/** [c_2.P]: opens the link in the app the phone has for it. */
fun P(context: Context, url: String) = c_2.P(context, url)

/** [c_2.Q]: a click on the view runs block as a coroutine. */
fun Q(view: View, block: suspend CoroutineScope.(View) -> Unit) = c_2.Q(view, block)

/** [d_2.Z] called by name from a file that imports it. */
fun Z(fragment: Fragment, toolbar: Toolbar, displayHomeEnabled: Boolean, homeIconRes: Int?, unused: Int) =
    d_2.Z(fragment, toolbar, displayHomeEnabled, homeIconRes, unused)

/** [c_2.Q] on this view: a click runs block as a coroutine. */
@JvmName("viewQ")
fun View.Q(block: suspend CoroutineScope.(View) -> Unit) = c_2.Q(this, block)

/** [d_2.b0] for this fragment: its content lays out behind the system bars. */
fun Fragment.b0() = d_2.b0(this)
