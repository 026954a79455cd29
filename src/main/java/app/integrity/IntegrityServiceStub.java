/*
 * Abstract server-side base for IntegrityService; it passes a null descriptor to BaseBinder.
 */
package app.integrity;

public abstract class IntegrityServiceStub extends BaseBinder implements IntegrityService {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected IntegrityServiceStub() {
      super((String)null);
   }
}
