/*
 * Object pooling built on androidx SimplePool. FactoryPool first takes an instance from a bounded
 * delegate pool and asks a Factory for a new one when the delegate is empty. Objects implementing
 * Poolable get their state's isReleased flag cleared on acquire and set on release, and each
 * released object passes through a Resetter before being offered back. The create helper pairs a
 * SimplePool of the given size with a resetter that does nothing.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class Pools {
    /**
     * Pooled objects that expose a state object whose isReleased flag the pool toggles.
     */
    public abstract interface Poolable {
        public abstract StateVerifier.DefaultStateVerifier getState();
    }

    public static abstract interface Resetter<T> {
        public abstract void reset(T obj);
    }

    public static abstract interface Factory<T> {
        public abstract T create();
    }

    /**
     * The delegate holds idle instances, the factory makes new ones when the delegate is empty,
     * and the resetter clears each object before it is handed back.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(SimplePool delegate, Factory factory, Resetter resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Tries the delegate first and creates a new instance only when it returns null. Either
         * way, a Poolable result is marked as not released.
         */
        @Override // coreutil.Pool
        public final T acquire() {
            String str = "FactoryPools";
            T created2 = this.delegate.acquire();
            if (created2 == null) {
                created2 = this.factory.create();
                // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is
                // enabled for the FactoryPools tag.
                if (Log.isLoggable(str, 2)) {
                    Log.v(str, "Created new " + String.valueOf(created2.getClass()));
                }
            }
            if (created2 instanceof Poolable) {
                ((Poolable) created2).getState().isReleased = false;
            }
            return created2;
        }

        /**
         * Marks a Poolable as released, resets it, and then offers it to the delegate. The return
         * value is the delegate's answer.
         */
        @Override // coreutil.Pool
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getState().isReleased = true;
            }
            // Reset runs even when the delegate then declines the object. SimplePool returns false
            // when full and throws IllegalStateException if the instance is already in the pool.
            this.resetter.reset(t);
            return this.delegate.release(t);
        }
    }

    /**
     * Builds a FactoryPool over a new SimplePool. SimplePool throws IllegalArgumentException when
     * maxPoolSize is zero or negative.
     */
    public static FactoryPool create(int maxPoolSize, Factory factory) {
        SimplePool simplepool = new SimplePool<>(maxPoolSize);
        Resetter resetter = NO_OP_RESETTER;
        return new FactoryPool<>(simplepool, factory, resetter);
    }

    /**
     * Shared resetter that leaves released objects unchanged. Used by create for every pool it
     * builds.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };
}
