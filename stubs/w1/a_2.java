package w1;

/** Stand-in for Glide's HttpGlideUrlLoader (shortened w1.a_2): loads urls, reusing parsed urls from its model cache. */
public class a_2 implements v1.p_2 {
    public final l4.f_2 cache;

    public a_2(l4.f_2 cache) {
        this.cache = cache;
    }
}
