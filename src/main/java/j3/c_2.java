package j3;

import android.content.Context;

/** Chooses between a module's local and remote versions. */
public interface c_2 {
    F2.ModuleSelection o(Context context, String moduleId, ModuleVersionReader versions);
}
