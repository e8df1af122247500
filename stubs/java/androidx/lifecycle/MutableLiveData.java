// Stand-in for androidx.lifecycle:lifecycle-livedata-core's MutableLiveData (served; this class takes the
// place of the served one): the same public members, but its superclass is C_2, the shrunk name of
// MutableLiveData that the code also uses (C_2 extends z_2, the shrunk name of LiveData, which extends the
// served LiveData). So every MutableLiveData of the code is a C_2 and a z_2, as the binding classes read it.
package androidx.lifecycle;

public class MutableLiveData<T> extends C_2<T> {

    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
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
