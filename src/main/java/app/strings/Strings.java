package app.strings;


import strings.Localized;
/**
 * Localized texts of the account and code-entry screens, in the language the set was made for.
 */
public interface Strings {
    String okText();

    String resendCodeText();

    String invalidEmailError();

    String invalidPhoneError();

    String codeDialogTitle();

    String codeDialogHint();

    String codeDialogConfirm();
}
