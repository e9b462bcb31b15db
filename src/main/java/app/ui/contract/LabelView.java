package app.ui.contract;

/** A view that shows a label; null clears it. */
public interface LabelView {
    void setLabel(String label);
}
