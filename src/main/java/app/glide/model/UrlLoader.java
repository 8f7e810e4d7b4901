package app.glide.model;

import java.io.InputStream;
import java.net.URL;

import m3.h_2;

import s3.f_2;
import s3.n_2;
import s3.o;
import s3.r_2;

public final class UrlLoader implements n_2<URL, InputStream> {

    public final n_2<f_2, InputStream> delegate;

    public UrlLoader(n_2<f_2, InputStream> glueLoader) {
        this.delegate = glueLoader;
    }

    @Override
    public final a_2<InputStream> a(URL url, int width, int height, h_2 options) {
        // Only the URL is wrapped in f_2; width, height and options pass through unchanged.
        return delegate.a(new f_2(url), width, height, options);
    }

    @Override
    public final boolean b(URL url) {
        return true;
    }

    public static final class UrlLoaderFactory implements o<URL, InputStream> {

        @Override
        public final n_2<URL, InputStream> b(r_2 multiFactory) {
            // The delegate is whatever multiFactory has registered for f_2 to InputStream, so URL
            // loads follow that registration.
            return new UrlLoader(multiFactory.b(f_2.class, InputStream.class));
        }
    }
}
