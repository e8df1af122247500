/*
 * Adds nothing to RecordStoreBase beyond passing both constructor arguments to it.
 */
package shape;

import recordstorage.RecordStoreBase;

public final class PlainShape extends RecordStoreBase {
    public PlainShape(Object paint, Object paintStyle) {
        super(paint, paintStyle);
    }
}
