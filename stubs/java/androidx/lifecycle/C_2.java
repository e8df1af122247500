// Stand-in: androidx.lifecycle's MutableLiveData under the shrunk name C_2 (see z_2 for its members), with
// the public setValue and postValue of MutableLiveData. The stand-in MutableLiveData extends it, so every
// MutableLiveData of the code (and of the served MediatorLiveData) is a C_2 as the binding classes cast it.
package androidx.lifecycle;

public class C_2<T> extends z_2<T> {

    public C_2() {
        super();
    }

    public C_2(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
