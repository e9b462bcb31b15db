package userevents;

/**
 * User actions of the code-entry and account-merge screens, in the order their controllers
 * dispatch them by ordinal: leave, accept the call warning (a new code is requested), retry,
 * open the terms, resend, edit the code, then the merge steps: current password, merge
 * password, agreement to merge.
 */
public enum CallWarningKind {
    EXIT,
    CALL_WARNING_ACCEPTED,
    TRY_AGAIN,
    OPEN_TERMS,
    RESEND_CODE,
    CODE_CHANGED,
    INPUT_CURRENT_PASSWORD,
    INPUT_MERGE_PASSWORD,
    AGREE_TO_MERGE
}
