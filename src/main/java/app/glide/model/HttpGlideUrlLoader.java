/*
 * Glide model loader that turns a GlideUrl into an HttpUrlFetcher stream. When the cache is set,
 * each request looks the model up and uses any GlideUrl it returns in place of the argument. The
 * factory passes one cache to every loader it builds. The fetch timeout in milliseconds comes from
 * timeoutOption.
 */
package app.glide.model;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayDeque;

import s3.m_2;

public final class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final m_2<GlideUrl, GlideUrl> cache;

    /**
     * This is a memory-only option, so it is not part of cache keys. Options.get falls back to
     * 2500 when the caller does not set it.
     */
    public static final Option<Integer> timeoutOption = Option.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500
    );

    public HttpGlideUrlLoader(m_2<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    /**
     * Accepts every GlideUrl model.
     */
    @Override
    public final boolean handles(GlideUrl url) {
        return true;
    }

    @Override
    public final LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        GlideUrl model = url;
        if (cache != null) {
            m_2<GlideUrl, GlideUrl> cache1 = cache;
            m_2.a_2 key = m_2.a_2.a(model);
            GlideUrl result = (GlideUrl) cache1.a.b(key);
            // The deque is static, so offering the key is done under its lock.
            ArrayDeque arr = m_2.a_2.d;
            synchronized (arr) {
                arr.offer(key);
            }
            // On a miss, the model is passed to cache.a.e under a new key. On a hit, the returned
            // GlideUrl is used as the load's model and cache key.
            if (result == null) {
                cache.a.e(m_2.a_2.a(model), model);
            } else {
                model = result;
            }
        }
        int timeoutMs = options.get(timeoutOption).intValue();
        return new LoadData<>(model,
                new HttpUrlFetcher(model, timeoutMs));
    }

    public static final class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * There is one cache per factory, shared by every loader that build returns.
         */
        public final m_2<GlideUrl, GlideUrl> cache = new m_2<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }

        @Override
        public final void teardown() {
        }
    }
}
