/*
 * Clears the home view model's refreshing flag when run as an action; every mode, including any
 * unknown one, sets the flag to false.
 */
package app.mainhome

import hmns.global.mobile.pages.main.MainHomeFragment
import io.reactivex.functions.Action

class HomeFlagResetRunnable(val fragment: MainHomeFragment, val mode: Int) : Action {
  override fun run() {
    when(mode){ 0 ->  {
      run {
        fragment.viewModel.refreshing.value = false
      }
    }
      else ->  {
        run {
          fragment.viewModel.refreshing.value = false
        }
      }
    }
  }
}
