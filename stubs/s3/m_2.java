package s3;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;
import java.util.Objects;

/** Stand-in for Glide's ModelCache under its shrunk names: a is its LRU cache, keyed by a_2. */
public class m_2<A, B> {
    public final Lru a = new Lru(250);

    /** The cache: b gets, e puts. */
    public static class Lru extends LruCache<Object, Object> {
        Lru(long size) {
            super(size);
        }

        public Object b(Object key) {
            return get(key);
        }

        public Object e(Object key, Object value) {
            return put(key, value);
        }
    }

    /** The key of a model; d is the queue of keys kept for reuse. */
    public static final class a_2 {
        public static final ArrayDeque<a_2> d = new ArrayDeque<>();
        Object model;

        public static a_2 a(Object model) {
            a_2 key;
            synchronized (d) {
                key = d.poll();
            }
            if (key == null) {
                key = new a_2();
            }
            key.model = model;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && Objects.equals(model, ((a_2) o).model);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(model);
        }
    }
}
