/*
 * Lazily calls a wrapped Factory once and caches its result, using double-checked locking. The
 * volatile instance starts as a sentinel. The first get call takes the lock, calls the factory,
 * stores the result and drops the factory reference. Later calls return the cached value without
 * locking.
 */
package app.integrity;

public final class SingletonProvider implements Provider {
   /**
    * A private sentinel, rather than null, marks the empty state, so a factory result of null is
    * cached too.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object instance = UNINITIALIZED;
   public volatile Provider provider;

   public SingletonProvider(Factory provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Fast path: once set, the volatile read returns the cached value without taking the lock.
      Object instance = this.instance;
      Object uninitialized = UNINITIALIZED;
      if(instance == uninitialized) {
         synchronized(this) {
            // Re-read under the lock, because another thread may have stored the value since the
            // first check.
            instance = this.instance;
            if(instance == uninitialized) {
               instance = this.provider.get();
               // Java monitors are reentrant, so if the factory called get on this provider, the
               // inner call may already have stored a value. A different value means the
               // dependency is circular and the call throws.
               Object current = this.instance;
               if(current != uninitialized && current != instance) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + instance + ". This is likely due to a circular dependency.");
               }

               this.instance = instance;
               // The factory is released for collection. It is never called again, because
               // instance is no longer the sentinel.
               this.provider = null;
            }
         }
      }

      return instance;
   }
}
