package switches;

import androidx.lifecycle.MutableLiveData;

/** The state of a switch row: whether it is on, which the binding writes back on each change. */
public class SwitchViewModel {
    public final MutableLiveData<Boolean> checked = new MutableLiveData<>();
}
