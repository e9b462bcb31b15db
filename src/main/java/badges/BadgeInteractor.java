// Gives the side menu the badges to show on its items, as a stream that emits again on each change.
package badges;

public interface BadgeInteractor {
    Sh.l observeBadges();
}
