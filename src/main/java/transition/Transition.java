// Written from its caller: app.payment.cards.AddCreditCardController chooses the transition its screen leaves with (getExitTransition).
package transition;

/** How a screen is shown or left: the animation's name and its duration in milliseconds. */
public final class Transition {
    public static final Transition NONE = new Transition("none", 0L);
    public static final Transition FADE = new Transition("fade", 300L);

    public final String name;
    public final long durationMillis;

    public Transition(String name, long durationMillis) {
        this.name = name;
        this.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return name;
    }
}
