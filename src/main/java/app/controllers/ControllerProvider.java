package app.controllers;

import app.presenter2.BaseController;

/** Makes the view controller of a screen; each call gives a new one. */
public interface ControllerProvider {
    BaseController get();
}
