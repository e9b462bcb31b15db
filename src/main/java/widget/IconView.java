package widget;

/** An image view of a row contract: shows the drawable resource it is given (0 clears it). */
public interface IconView {
    void setImageResource(int resourceId);
}
