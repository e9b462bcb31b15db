package app.actions;

import layout.ExitTarget;

/**
 * User actions of the phone number screen (the wallet screen binder's screen 8), under the names the
 * binder sends them by: the account screen's actions (layout.ExitTarget), which its presenter reads.
 */
public final class PhoneScreenAction {
    public static final ExitTarget EXIT = ExitTarget.EXIT;
    public static final ExitTarget SELECT_REGION = ExitTarget.SELECT_REGION;
    public static final ExitTarget NATIONAL_NUMBER_CHANGED = ExitTarget.NATIONAL_NUMBER_CHANGED;
    public static final ExitTarget NATIONAL_NUMBER_FOCUSED = ExitTarget.NATIONAL_NUMBER_FOCUSED;
    public static final ExitTarget CONTINUE = ExitTarget.CONTINUE;

    private PhoneScreenAction() {
    }
}
