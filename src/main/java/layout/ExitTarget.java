package layout;

/**
 * The account screen's actions (app.account.AccountPresenter, by ordinal): leave, pick the region,
 * edit or focus the national number, continue (save).
 */
public enum ExitTarget {
    EXIT,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
