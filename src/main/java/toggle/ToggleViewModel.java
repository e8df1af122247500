package toggle;

import androidx.lifecycle.MutableLiveData;

/** The state of a toggle row: whether it is on, which the binding writes back on each change. */
public class ToggleViewModel {
    public final MutableLiveData<Boolean> checked = new MutableLiveData<>();
}
