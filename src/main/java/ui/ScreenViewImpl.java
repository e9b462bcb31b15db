package ui;

import app.ui.contract.LabelView;
import list.diff.FareListSpec;

/** The view of a simple screen: the label its text is shown in. */
public class ScreenViewImpl implements FareListSpec {

    public final LabelView textView;

    public ScreenViewImpl(LabelView textView) {
        this.textView = textView;
    }
}
