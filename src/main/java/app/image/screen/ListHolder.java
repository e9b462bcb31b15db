package app.image.screen;

import app.presenter2.ScreenController;
import app.presenter3.ActionPresenter;
import app.presenter3.AttachSource;
import app.presenter3.ImagePresenter;

/**
 * Screen controller of the image screen: its exit action and the image it shows, assigned after
 * construction.
 */
public final class ListHolder extends ScreenController {
    public ActionPresenter exitAction;
    public ImagePresenter image;

    public ListHolder(AttachSource attachSource) {
        super(attachSource);
    }
}
