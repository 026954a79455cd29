/*
 * volatile makes a release written on one thread visible to an acquire check on another.
 */
package util.pool;

/**
 * Holds whether a pooled object is released; Pools.FactoryPool sets it on release and clears it on
 * acquire.
 */
public final class StateVerifier {
    public static final class DefaultStateVerifier {
        public volatile boolean isReleased;
    }
}
