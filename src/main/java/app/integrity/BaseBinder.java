/*
 * Base for a local binder: it registers itself under its descriptor, and onTransact checks the
 * interface token of app calls before passing them to dispatchTransaction. Subclasses override
 * dispatchTransaction, which by default reports every code as unhandled.
 */
package app.integrity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that checks the interface token of each call and hands it to dispatchTransaction.
 */
public abstract class BaseBinder extends Binder implements IInterface {
   protected BaseBinder(String descriptor) {
      // Lets queryLocalInterface on this binder return this object for the descriptor.
      this.attachInterface(this, descriptor);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above LAST_CALL_TRANSACTION are the system's own (ping, dump, interface queries).
      if (code > IBinder.LAST_CALL_TRANSACTION) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // Throws SecurityException when the parcel's token differs from the descriptor, so
         // dispatchTransaction is not reached.
         data.enforceInterface(this.getInterfaceDescriptor());
      }
      return this.dispatchTransaction(code, data, reply, flags);
   }

   public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }
}
