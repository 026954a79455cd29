/*
 * Caches load paths by each data, resource and transcode class triple in a map that is locked on
 * itself while written. Triples with no real path get the shared EMPTY_PATH.
 */
package app.registry;

import image.transcode.PassThroughTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

/** Memoising map from key triples to load paths. */
public final class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY_PATH;

    public final SimpleArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new SimpleArrayMap();

    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference();

    public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            SimpleArrayMap<MultiClassKey, LoadPath<?, ?, ?>> simpleArrayMap = this.loadPaths;
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            // A null path is replaced by EMPTY_PATH, so a later lookup of this key finds a
            // non-null value.
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            simpleArrayMap.put(multiClassKey, loadPath);
        }
    }

    static {
        Class obj = Object.class;
        // EMPTY_PATH uses Object for every class, with one DecodePath that has no decoders and a
        // pass-through transcoder.
        List singletonList = Collections.singletonList(new DecodePath(obj, obj, obj, Collections.emptyList(), new PassThroughTranscoder(), null));
        EMPTY_PATH = new LoadPath(obj, obj, obj, singletonList, null);
    }
}
