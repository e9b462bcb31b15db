package ui;

import app.ui.contract.LabelView;
import binding.BoundView;

/** The view of a simple screen: the label its text is shown in. */
public class ScreenViewImpl implements BoundView {

    public final LabelView textView;

    public ScreenViewImpl(LabelView textView) {
        this.textView = textView;
    }
}
