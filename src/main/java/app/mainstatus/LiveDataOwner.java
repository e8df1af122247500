/*
 * Lets callers reach a C_2 instance held by the implementing object.
 */
package app.mainstatus;

import androidx.lifecycle.C_2;

public interface LiveDataOwner {
    C_2 getLiveData();
}
