/*
 * Supplies an object each time get is called.
 */
package app.integrity;

public interface Provider {
   Object get();
}
