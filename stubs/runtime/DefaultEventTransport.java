// Stand-in for the transport runtime's own transport (runtime.DefaultEventTransport): its delivery context.
package runtime;

import transport.EventPriority;
import transport.EventTransport;

public final class DefaultEventTransport<T> implements EventTransport<T> {
    public DeliveryContext transportContext = new DeliveryContext(EventPriority.DEFAULT);
}
