package com.bumptech.glide.load.data;

/** Glide's HttpUrlFetcher under its shrunk name. */
public class j extends HttpUrlFetcher {
    public j(s3.f_2 url, int timeout) {
        super(url, timeout);
    }
}
