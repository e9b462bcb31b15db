package l4;

/**
 * Stand-in for Glide's ModelCache (shortened l4.f_2): a cache of model results holding up to size entries.
 * R8 also merged a lambda class under this name: built as (owner, kind), it is a mapper chosen by kind
 * (kind 11, owner the review manager Cc.c_2: launches the review flow for an (activity, review info) pair).
 */
public class f_2 implements Vh.i_2 {
    public final int size;
    /** The object the code reads back from this instance under the short name b (a camera update's wrapped update, a review flow's manager), or null. */
    public Object b;

    public f_2(int size) {
        this.size = size;
    }

    /** The lambda form: b holds the owner, size the kind. */
    public f_2(Object owner, int kind) {
        this.size = kind;
        this.b = owner;
    }

    @Override
    public Object apply(Object value) {
        if (size != 11) throw new IllegalStateException("No mapper of kind " + size);
        kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) value;
        return ((Cc.c_2) b).launchReviewFlow((android.app.Activity) pair.getFirst(), pair.getSecond());
    }
}
