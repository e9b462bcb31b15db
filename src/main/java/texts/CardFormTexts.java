package texts;

/** The texts of the card form: its title and subtitle and the hints of its card fields. */
public interface CardFormTexts {
    String getTitle();

    String getSubtitle();

    String getCardNumberHint();

    String getNameHint();

    String getExpiryHint();

    String getCvvHint();

    String getEmailHint();
}
