/*
 * A plain mutable holder; either field stays null until it is filled.
 */
package eventqueue;

import eventsource.EventSource;

// One event waiting in a queue: where it came from and its arguments.
public final class QueuedEvent {
    public EventSource source;
    public Object[] args;
}
