// Stand-in: androidx.databinding:databinding-runtime's BaseObservable (not served); the work is in a_2, the
// shrunk name of the same class that the code also calls.
package androidx.databinding;

public class BaseObservable extends a_2 {
}
