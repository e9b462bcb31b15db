package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Stand-in for play-services-maps: the view that hosts a map. Its delegate {@code a} holds the
 * created map (null until one is created; the code then shows its "unavailable" message), the map
 * callbacks waiting for it, and the lifecycle actions dispatched before it exists, which run in order
 * once it is set.
 */
public class MapView extends FrameLayout {

    /** The map's lifecycle delegate. */
    public final Delegate a;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        a = new Delegate(this);
        setClickable(true);
    }

    /** Keeps the created map and the work waiting for it. */
    public static final class Delegate {
        /** An action that needs the created map. */
        public interface Action {
            void run(Object created);
        }

        public final MapView view;
        /** The created map, or null while there is none. */
        public Object created;
        /** The saved state handed to the first dispatch. */
        public Bundle savedState;
        /** Map-ready callbacks asked for before the map was created. */
        public final ArrayList<Object> pendingCallbacks = new ArrayList<>();
        private final LinkedList<Action> pendingActions = new LinkedList<>();

        Delegate(MapView view) {
            this.view = view;
        }

        /** Runs the action on the created map, or keeps it (and the state) until there is one. */
        public void dispatch(Bundle state, Action action) {
            if (state != null && savedState == null) {
                savedState = new Bundle(state);
            }
            if (created != null) {
                action.run(created);
            } else {
                pendingActions.add(action);
            }
        }

        /** Sets the created map and runs the actions that waited for it. */
        public void setCreated(Object created) {
            this.created = created;
            while (created != null && !pendingActions.isEmpty()) {
                pendingActions.removeFirst().run(created);
            }
        }
    }
}
