package app.checkout.flow;

import app.presenter2.BaseController;
import app.pairs.ServiceBundle;

/**
 * Base presenter; it only passes the service bundle to BaseController.
 */
public abstract class BaseScreenPresenter extends BaseController {
    public BaseScreenPresenter(ServiceBundle controllers) {
        super(controllers);
    }
}
