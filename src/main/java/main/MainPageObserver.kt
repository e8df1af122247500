package main

import androidx.lifecycle.D_2
import hmns.global.ui.pages.main.UxMainFragment

/**
 * Mode 0 refreshes the remote button (t, the floating control, may be null: no button). Other modes
 * require t to be a List, or the cast throws.
 */
class MainPageObserver(val fragment: UxMainFragment, val mode: Int) : D_2<Any?> {
    override fun d(t: Any?) {
        when(mode){
            0 -> fragment.updateRemoteButtonVisibility()

            else -> {

                // The animation plays while the list contains the selected item. Otherwise it is
                // reset to frame 0.
                if((t as List<*>).contains(fragment.viewModel.selectedItem.d())){
                    if(!fragment.binding.loadingAnimation.isAnimating) {
                        fragment.binding.loadingAnimation.playAnimation()
                    }
                } else{
                    fragment.binding.loadingAnimation.cancelAnimation()
                    fragment.binding.loadingAnimation.setFrame(0)
                }
            }
        }
    }

}
