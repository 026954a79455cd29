/*
 * An abstract class, so a listener subclasses it rather than implementing an interface.
 */
package app.listeners

/**
 * Told which profile section a completeness card opens.
 */
abstract class ProfileSectionListenerHolder {
    abstract fun onSectionSelected(id: Int)
}
