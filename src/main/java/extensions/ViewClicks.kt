package extensions

import android.view.View
import click.DEFAULT_CLICK_INTERVAL_MILLIS
import click.robustClick

/** Runs [action] on every tap of the view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Runs [action] on a tap, one tap per interval (the app bar's icons). */
fun View.setThrottledClickListener(action: (View) -> Unit) = robustClick(this, DEFAULT_CLICK_INTERVAL_MILLIS, action)
