package v1;

/** Stand-in for Glide's MultiModelLoaderFactory (shortened v1.v_2), which model loader factories are given. */
public class v_2 {
}
