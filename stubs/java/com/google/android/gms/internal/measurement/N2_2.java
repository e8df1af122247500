// Stand-in: play-services-measurement's install-referrer flags (the measurement library is not served by
// Maven Central); the stand-in's flags are their defaults and none is read.
package com.google.android.gms.internal.measurement;

public final class N2_2 {
}
