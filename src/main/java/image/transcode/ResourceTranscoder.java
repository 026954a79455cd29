package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Interface for a class that constructs a new {@link Resource} containing data of
 * type {@code R} from a given {@link Resource} of data type {@code Z}.
 * Transcoded data 轉碼數據
 *
 * @param <Z> The class of data from the resource to transcode. 原始數據
 * @param <R> The class of data from the transcoded resource. 轉碼後要給予的新資源型別
 */
public interface ResourceTranscoder<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {

    /**
     * Transcodes the data in the given resource to a new type.
     *
     * 把資源轉成新的型別
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
