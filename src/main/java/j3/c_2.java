package j3;

import android.content.Context;

/** Chooses between a module's local and remote versions. */
public interface c_2 {
    F2.d_2 o(Context context, String moduleId, b_2 versions);
}
