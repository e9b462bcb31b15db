package l4;

/** Stand-in for Glide's ModelCache (shortened l4.f_2): a cache of model results holding up to size entries. */
public class f_2 {
    public final int size;

    public f_2(int size) {
        this.size = size;
    }
}
