package insets;

/** The four sides of a set of window insets (or the paddings and margins they are added to), in pixels. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "InsetValues{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
