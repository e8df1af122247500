package d0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** The text watcher added to an app text field: f the field, h whether it is active. */
public final class h_2 implements TextWatcher {
    public final EditText f;
    public boolean h = true;

    public h_2(EditText editText) {
        this.f = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
