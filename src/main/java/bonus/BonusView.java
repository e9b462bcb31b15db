package bonus;

/** The view of the bonus-for-driver screen, as its activity presents itself to the screen's presenter (a Receiver, as screen states read their dialogs from it). */
public interface BonusView extends app.events3.Receiver {
}
