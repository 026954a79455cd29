package app.integrity;

/**
 * Parcel helper; reading INIT only makes sure the class is loaded before a parcel is read or
 * written.
 */
public final class PurchaseSubscribeCallback {
   public static final int INIT = 0;
}
