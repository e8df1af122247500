package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/** The view model helper of the home screen under this name (e_2.p). */
object e {
    /** The owner's view model of the class (made on first use). */
    @JvmStatic
    fun <T : ViewModel> p(owner: ViewModelStoreOwner, cls: Class<T>): T = cls.cast(e_2.p(owner, cls))!!
}
