// Stand-in: databinding-runtime's ObservableArrayList under the shrunk name l_2, as the code holds it: a list of
// day numbers that is observed.
package androidx.databinding;

public class l_2 extends ObservableArrayList<Integer> {
}
