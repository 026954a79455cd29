/*
 * Client-side proxy for IntegrityService. It packs requestToken into a one-way binder transaction
 * with code 2. The transaction carries an interface token, a presence marker, the request Bundle
 * and the callback binder.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements IntegrityService, IInterface {
   public final IBinder binder;

   public IntegrityServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void requestToken(Bundle bundle, IntegrityCallback callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      // The receiving side checks this token before it reads the rest of the parcel.
      parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
      int ignored = PurchaseSubscribeCallback.INIT;
      // 1 marks that a non-null Bundle follows
      parcel.writeInt(1);
      // The bundle must not be null; writeToParcel is called on it directly.
      bundle.writeToParcel(parcel, 0);
      // The callback must itself be an IBinder, such as a Binder subclass, or this cast throws
      // ClassCastException.
      parcel.writeStrongBinder((IBinder)callback);

      try {
         // Flag 1 is IBinder.FLAG_ONEWAY. No reply parcel is used, so the call returns without
         // waiting and the result comes back later through the callback.
         this.binder.transact(2, parcel, (Parcel)null, 1);
      } finally {
         // The parcel is recycled even when transact throws.
         parcel.recycle();
      }

   }
}
