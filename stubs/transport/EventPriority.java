// Stand-in for the transport's delivery priority (transport.EventPriority).
package transport;

public enum EventPriority {
    DEFAULT,
    HIGHEST
}
