// Stand-in: androidx.lifecycle's LiveData under the shrunk name z_2, with the shrunk member names the code
// calls (observers: the code's D_2 or androidx's own Observer); the work is done by the served LiveData.
// C_2 and MutableLiveData (see there) extend it, so that every MutableLiveData of the code is a z_2 as the
// binding classes read it.
package androidx.lifecycle;

public class z_2<T> extends LiveData<T> {

    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** setValue (main thread) */
    public void j(T value) {
        setValue(value);
    }

    /** postValue (any thread) */
    public void k(T value) {
        postValue(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** removeObserver */
    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** hasActiveObservers */
    public boolean c() {
        return hasActiveObservers();
    }

    /** onActive hook */
    public void g() {
    }

    /** onInactive hook */
    public void h() {
    }

    @Override
    protected void onActive() {
        g();
    }

    @Override
    protected void onInactive() {
        h();
    }
}
