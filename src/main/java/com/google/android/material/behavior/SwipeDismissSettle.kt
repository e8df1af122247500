package com.google.android.material.behavior

import androidx.customview.widget.ViewDragHelper

/**
 * The drag helper of a swipe-to-dismiss behaviour, which the library keeps package-private; the
 * settle runnable (ui.animation.DeferredTask type 0) advances the settling view with it.
 */
val SwipeDismissBehavior<*>.a: ViewDragHelper?
    get() = viewDragHelper
