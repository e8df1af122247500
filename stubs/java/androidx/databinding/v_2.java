// Stand-in: databinding-runtime's PropertyChangedInverseListener (not served) under the shrunk name v_2: an
// inverse-binding listener that is told when one property (or every property, id 0) of an observable, such
// as an included binding, changes.
package androidx.databinding;

public abstract class v_2 extends k_2 implements g {
    public final int propertyId;

    public v_2(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public void d(a_2 sender, int changedId) {
        if (changedId == propertyId || changedId == 0) {
            g();
        }
    }
}
