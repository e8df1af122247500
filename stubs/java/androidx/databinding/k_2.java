// Stand-in: databinding's Observable.OnPropertyChangedCallback under the shrunk name k_2, whose callback is
// d(sender, propertyId).
package androidx.databinding;

public abstract class k_2 extends Observable.OnPropertyChangedCallback {

    public abstract void d(a_2 sender, int propertyId);

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        d(sender instanceof a_2 ? (a_2) sender : null, propertyId);
    }
}
