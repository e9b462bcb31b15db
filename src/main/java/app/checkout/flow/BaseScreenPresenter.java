package app.checkout.flow;

import app.presenter2.BaseController;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

/**
 * Base presenter; it only passes the service bundle to BaseController.
 */
public abstract class BaseScreenPresenter extends BaseController {
    public BaseScreenPresenter(ServiceBundle controllers) {
        super(controllers);
    }

    /** The component hook, under the name some presenters override (handleEvent); each overrides one. */
    @Override
    public void injectComponent(TypedValue2 component) {
        handleEvent(component);
    }

    public void handleEvent(TypedValue2 event) {
    }
}
