/*
 * Binder interface through which the remote service delivers one Bundle result.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityCallback extends IInterface {
   void onResult(Bundle bundle) throws RemoteException;
}
