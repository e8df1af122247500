// Stand-in: a play-services-measurement class (the measurement library is not served by Maven Central)
// that wrapper.CallbackWrapper only holds as its delegate; no member of it is called.
package com.google.android.gms.internal.measurement;

public class i_2 {
}
