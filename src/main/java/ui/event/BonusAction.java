/*
 * Actions of the bonus step: exit, skip, select or confirm a bonus.
 */
package ui.event;

public enum BonusAction {
    EXIT,
    SKIP,
    BONUS_SELECTED,
    CONFIRM_BONUS
}
