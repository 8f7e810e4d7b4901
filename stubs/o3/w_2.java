package o3;

/** Stand-in for Glide's engine Resource under its shrunk names: b its class, a its size, c recycles. */
public interface w_2<Z> {
    Class<Z> b();

    Z get();

    int a();

    void c();
}
