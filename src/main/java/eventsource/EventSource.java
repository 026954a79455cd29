/*
 * Holds only a public, mutable name, which is null until it is set.
 */
package eventsource;

// A named source of events.
public class EventSource {
    public String name;
}
