package app.strings;

/**
 * The texts of the card list and share screens in the current locale; each method returns one
 * string, and the ones with a parameter put that value into their text.
 */
public interface StringResources {
    String okButton();

    String confirmButton();

    String cancelButton();

    String deleteCardErrorTitle();

    String deleteCardErrorMessage();

    String cardHasActivePaymentsMessage();

    String cardActionSuccess();

    String cardActionFailure();

    /** Shown while a card is being processed. */
    String cardProcessingText();

    /** Shown while a screen loads. */
    String loadingText();

    String shareTitle();

    String shareEmptyText();

    String shareHintText();

    String shareErrorText();

    String shareLinkDialogTitle();

    /** The confirmation text that names the link about to be shared. */
    String shareLinkDialogMessage(String link);
}
