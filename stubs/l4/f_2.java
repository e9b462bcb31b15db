package l4;

/** Stand-in for Glide's ModelCache (shortened l4.f_2): a cache of model results holding up to size entries. */
public class f_2 {
    public final int size;
    /** The object the code reads back from this instance under the short name b (a camera update's wrapped update, a review flow's manager), or null. */
    public Object b;

    public f_2(int size) {
        this.size = size;
    }
}
