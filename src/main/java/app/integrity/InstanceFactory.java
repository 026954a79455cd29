/*
 * Factory that returns the same object, given at construction, on every get call.
 */
package app.integrity;

public final class InstanceFactory implements Factory {
   public final Object instance;

   public InstanceFactory(Object instance) {
      this.instance = instance;
   }

   @Override
   public final Object get() {
      return this.instance;
   }
}
