package r1;

/** Stand-in for Glide's Resource (shortened r1.z_2): b recycles the resource once nothing uses it. */
public interface z_2 {
    void b();
}
