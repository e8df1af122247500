// Stand-in for io.insert-koin:koin-android (not served here; the app declares no Koin module and
// never starts Koin): the fragment delegates create the view-model through the fragment's (or, for
// sharedViewModel, the activity's) default ViewModelProvider factory.
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.ViewModelLazy
import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> Fragment.viewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, { this }, { defaultViewModelProviderFactory })

inline fun <reified VM : ViewModel> Fragment.sharedViewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, { requireActivity() }, { requireActivity().defaultViewModelProviderFactory })
