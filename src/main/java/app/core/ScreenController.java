package app.core;

import app.checkout.flow.Controller;

/** The trace line of a call a screen controller makes, as Controller.formatCall writes it, for any number of arguments. */
public final class ScreenController {
    private ScreenController() {
    }

    public static String formatCall(String tag, String method, Object... parameters) {
        return Controller.formatCall(tag, method, parameters);
    }
}
