package app.adapter;

/** Stand-in for Glide's UriLoader (shortened app.adapter.C_2): loads content uris with the fetchers its factory makes. */
public final class C_2 implements v1.p_2 {
    public final A_2 factory;

    public C_2(A_2 factory) {
        this.factory = factory;
    }
}
