package navigation;

/**
 * Dialogs the referral screen can be asked to show.
 */
public enum DialogAction {
    SHOW_REFERRAL_CODE_ERROR
}
