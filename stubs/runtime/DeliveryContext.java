// Stand-in for the transport runtime's delivery context (runtime.DeliveryContext): a priority.
package runtime;

import transport.EventPriority;

public final class DeliveryContext {
    public final EventPriority priority;

    public DeliveryContext(EventPriority priority) {
        this.priority = priority;
    }

    public DeliveryContext withPriority(EventPriority priority) {
        return new DeliveryContext(priority);
    }
}
