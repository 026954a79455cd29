/*
 * Binder interface whose requestToken sends a request Bundle and a callback for the reply.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityService extends IInterface {
   void requestToken(Bundle bundle, IntegrityCallback callback) throws RemoteException;
}
