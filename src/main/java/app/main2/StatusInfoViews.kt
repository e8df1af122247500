package app.main2

import android.view.View
import app.ui.binding.AnimatedCardBinding

/**
 * The home status card's content block (the card's container), which the home screen shows once
 * the vehicle image has loaded.
 */
val AnimatedCardBinding.emptySpaceLayout: View
    get() = container
