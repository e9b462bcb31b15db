package app.demo;

import app.document.Preferences;
import app.tutorial.DemoScreen;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Decides when a list screen plays its swipe demo: once the list has items and the demo was never
 * marked shown, after a short delay.
 */
public final class DemoController {
    /** Demo status per screen: 1 started, 2 left, 3 played (final for this session). */
    static final int STARTED = 1;
    static final int LEFT = 2;
    static final int PLAYED = 3;

    public final Preferences preferences;
    public final Sh.s_2 scheduler;
    final Map<DemoScreen, int[]> states = new EnumMap<>(DemoScreen.class);

    public DemoController(Preferences preferences, Sh.s_2 scheduler) {
        this.preferences = preferences;
        this.scheduler = scheduler;
    }

    /**
     * The demo to play for screen with list shown, or null when none applies: the list is empty,
     * the demo was stored as shown ("true" under DEMO_SWIPE_FOR_<SCREEN>_LIST) or already played.
     */
    public final Sh.a_2 demoFor(List list, DemoScreen screen) {
        int[] existing = this.states.get(screen);
        if (list != null && !list.isEmpty()) {
            String key = "DEMO_SWIPE_FOR_" + screen.name() + "_LIST";
            String stored = this.preferences.getString(key, null);
            if (stored == null || !Boolean.parseBoolean(stored)) {
                if (existing != null) {
                    if (existing[0] == PLAYED) {
                        return null;
                    }
                    existing[0] = LEFT;
                }
                int[] state = {STARTED};
                this.states.put(screen, state);
                return delayThenPlay(state, 750L);
            }
        }
        if (existing != null && existing[0] != PLAYED) {
            existing[0] = LEFT;
        }
        return null;
    }

    /** Completes after delayMs on the scheduler, marking state as played unless it was left meanwhile. */
    private Sh.a_2 delayThenPlay(final int[] state, final long delayMs) {
        final Sh.s_2 scheduler = this.scheduler;
        return new Sh.a_2() {
            @Override
            protected void subscribeActual(final Sh.c_2 observer) {
                final Th.c_2 task = scheduler.d(new Runnable() {
                    @Override
                    public void run() {
                        if (state[0] == STARTED) {
                            state[0] = PLAYED;
                            observer.onComplete();
                        }
                    }
                }, delayMs, TimeUnit.MILLISECONDS);
                observer.b(task);
            }
        };
    }
}
