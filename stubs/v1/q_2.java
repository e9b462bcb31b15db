package v1;

/** Stand-in for Glide's ModelLoaderFactory (shortened v1.q_2): b2 builds a model loader, with the multi-loader factory at hand. */
public interface q_2 {
    p_2 b2(v_2 factory);
}
