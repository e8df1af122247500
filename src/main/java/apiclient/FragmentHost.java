package apiclient;

import android.content.Intent;

/** The screen that starts a resolution activity and gets its result. */
public interface FragmentHost {
    void startActivityForResult(Intent intent, int requestCode);
}
