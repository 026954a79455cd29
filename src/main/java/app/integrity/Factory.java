/*
 * Subtype of Provider with no added methods; SingletonProvider accepts only this type.
 */
package app.integrity;

public interface Factory extends Provider {
}
