package hmns.global.ui.common

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Makes [toolbar] the action bar of the fragment's activity, with the up button shown when
 * [displayHomeEnabled] and drawn with [res] when it is not 0. The fragment then receives the menu
 * calls, so UxBaseFragment's home handling goes back.
 */
fun setupToolbar(fragment: Fragment, toolbar: Toolbar, displayHomeEnabled: Boolean = false, @DrawableRes res: Int = 0) {
    val activity = fragment.activity as? AppCompatActivity ?: return
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.let { bar ->
        bar.setDisplayShowTitleEnabled(false)
        bar.setDisplayHomeAsUpEnabled(displayHomeEnabled)
        if (displayHomeEnabled && res != 0) bar.setHomeAsUpIndicator(res)
    }
    fragment.setHasOptionsMenu(true)
}

/** [setupToolbar] for this fragment. */
@JvmName("setupFragmentToolbar")
fun Fragment.setupToolbar(toolbar: Toolbar, displayHomeEnabled: Boolean = false, @DrawableRes res: Int = 0) =
    setupToolbar(this, toolbar, displayHomeEnabled, res)
