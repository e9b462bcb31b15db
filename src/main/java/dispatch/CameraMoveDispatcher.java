package dispatch;

import app.core3.DelegateHandler;
import app.map.overlay.GestureController;

/** The camera listener a gesture controller sets on its map (kind 1). */
public final class CameraMoveDispatcher {
    public final int kind;
    public final GestureController controller;
    public final DelegateHandler map;

    public CameraMoveDispatcher(int kind, GestureController controller, DelegateHandler map) {
        this.kind = kind;
        this.controller = controller;
        this.map = map;
    }
}
