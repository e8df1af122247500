package app.parcel2;

import android.os.IInterface;

/** The digital key framework's remote service interface (its binder stub and proxy implement it). */
public interface EvreZaService extends IInterface {
}
