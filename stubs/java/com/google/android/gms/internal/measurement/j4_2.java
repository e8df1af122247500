// Stand-in: play-services-measurement's result receiver (the measurement library is not served by Maven
// Central): what the app instance id is sent back to.
package com.google.android.gms.internal.measurement;

public interface j4_2 {
}
