package binding;

import app.presenter3.TextPresenter;

/**
 * The view binding of the pre-order time picker: its title, the Book button, the bottom sheet
 * line, the chosen time and the local-time hint.
 */
public final class Binding {
    public TextPresenter titleView;
    public TextPresenter bookButton;
    public TextPresenter sheet;
    public TextPresenter timeView;
    public TextPresenter hintView;
}
