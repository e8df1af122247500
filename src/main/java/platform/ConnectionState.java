package platform;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/** The account accessor a signed-in client gets (com.google.android.gms.common.internal.IAccountAccessor). */
public interface ConnectionState extends IInterface {
    Account getAccount() throws RemoteException;
}
