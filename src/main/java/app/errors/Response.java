/*
 * Marker interface with one type parameter and no members, returned by Builder.build.
 */
package app.errors;

public interface Response<B> {
}
