package bonus;

/** The view of the bonus-for-driver screen, as its activity presents itself to the screen's presenter. */
public interface BonusView {
}
