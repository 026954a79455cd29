// Stand-in for a transport of events of one type (transport.EventTransport).
package transport;

public interface EventTransport<T> {
}
