package v1;

/** Stand-in for Glide's ModelLoader (shortened v1.p_2): a loader that turns models into data fetchers. */
public interface p_2 {
}
