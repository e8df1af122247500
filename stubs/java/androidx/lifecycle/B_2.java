// Stand-in: androidx.lifecycle's MediatorLiveData under the shrunk name B_2 (l adds a source, m removes
// one); the work is done by the served MediatorLiveData.
package androidx.lifecycle;

public class B_2<T> extends MediatorLiveData<T> {

    public B_2() {
        super();
    }

    public B_2(T value) {
        super(value);
    }

    /** addSource */
    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** removeSource */
    public <S> void m(LiveData<S> source) {
        removeSource(source);
    }
}
