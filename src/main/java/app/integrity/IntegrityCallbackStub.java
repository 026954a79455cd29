/*
 * Server-side binder for IntegrityCallback that unpacks incoming transactions into onResult calls.
 * Transaction code 2 carries an optional Bundle and is the only code it handles. Any other code
 * returns false.
 */
package app.integrity;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;


public abstract class IntegrityCallbackStub extends BaseBinder implements IntegrityCallback {
   public IntegrityCallbackStub() {
      super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      if(code == 2) {
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         int ignored = PurchaseSubscribeCallback.INIT;
         // A leading 0 marks a null Bundle
         Bundle bundle = data.readInt() == 0 ? null : creator.createFromParcel(data);
         // Any bytes left after the Bundle mean the sender wrote a layout this stub does not
         // expect. The call then throws instead of delivering a partial result.
         int dataAvail = data.dataAvail();
         if(dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
         }

         // onResult runs on the binder thread that received the transaction.
         this.onResult(bundle);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
