// Stand-in: androidx.lifecycle's MutableLiveData under the shrunk name C_2 (see z_2 for its members).
package androidx.lifecycle;

public class C_2<T> extends MutableLiveData<T> {

    public C_2() {
        super();
    }

    public C_2(T value) {
        super(value);
    }
}
