package views;

/**
 * A view that shows the value it is given as text; null clears it.
 */
public interface TextValueView {

    void setValue(Object value);
}
