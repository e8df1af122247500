// Stand-in for androidx.lifecycle:lifecycle-livedata-core's MutableLiveData (served; this class takes the
// place of the served one): the same public members, but its superclass is z_2, the shrunk name of LiveData
// that the code reads its LiveData fields as. z_2 extends the served LiveData, so everything else is the
// served library's.
package androidx.lifecycle;

public class MutableLiveData<T> extends z_2<T> {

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
