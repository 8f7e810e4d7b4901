package app.glide.model;

import com.bumptech.glide.load.data.j;

import java.io.InputStream;
import java.util.ArrayDeque;

import m3.g_2;
import m3.h_2;

import s3.f_2;
import s3.m_2;
import s3.n_2;
import s3.o;
import s3.r_2;

public final class HttpGlideUrlLoader implements n_2<f_2, InputStream> {

    public final m_2<f_2, f_2> cache;

    /**
     * 2500 is used when the options do not set this key; the key string must match exactly for a
     * value set elsewhere to be found.
     */
    public static final g_2<Integer> timeoutOption = g_2.a(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500
    );

    public HttpGlideUrlLoader(m_2<f_2, f_2> cache) {
        this.cache = cache;
    }

    /**
     * Accepts every f_2 model.
     */
    @Override
    public final boolean b(f_2 url) {
        return true;
    }

    @Override
    public final a_2<InputStream> a(f_2 url, int width, int height, h_2 options) {
        f_2 model = url;
        // The first model seen is stored under its key, and later equal keys use that stored
        // model. A null cache skips this.
        if (cache != null) {
            m_2<f_2, f_2> cache1 = cache;
            m_2.a_2 key = m_2.a_2.a(model);
            f_2 result = (f_2) cache1.a.b(key);
            ArrayDeque arr = m_2.a_2.d;
            // ArrayDeque is not thread-safe, so returning the key is done under its lock.
            synchronized (arr) {
                arr.offer(key);
            }
            if (result == null) {
                cache.a.e(m_2.a_2.a(model), model);
            } else {
                model = result;
            }
        }
        int timeoutMs = options.c(timeoutOption).intValue();
        return new a_2<>(model,
                new j(model, timeoutMs));
    }

    public static final class HttpGlideUrlLoaderFactory implements o<f_2, InputStream> {

        /**
         * One cache per factory, shared by every loader it builds.
         */
        public final m_2<f_2, f_2> cache = new m_2<>();

        @Override
        public final n_2<f_2, InputStream> b(r_2 multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }
    }
}
