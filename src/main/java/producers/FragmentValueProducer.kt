package producers

import androidx.fragment.app.Fragment
import app.remote.RemoteEditViewModel
import com.bumptech.glide.d_2

/**
 * Makes a screen's view model for the factory of ViewModelFactoryProvider. Kind 19: the remote
 * button edit screen's RemoteEditViewModel.
 */
class FragmentValueProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        19 -> RemoteEditViewModel(d_2.t(fragment))
        else -> throw IllegalArgumentException("No view model for kind $kind")
    }
}
