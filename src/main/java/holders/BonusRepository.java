// Gives the user's bonuses as a stream that emits again on each change (the menu joins them with the profile).
package holders;

public interface BonusRepository {
    Sh.l observeBonuses();
}
