package textinput;

import androidx.lifecycle.MutableLiveData;

/** The state of a text input row: the text typed, which the binding writes back on each change. */
public class TextInputViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>();
}
