package app.payment6;

/**
 * A language the payment screens can be shown in, by its code ("ru", "pt-BR"); DEFAULT, with an
 * empty code, stands for any code not listed and shows the screens in English.
 */
public enum LanguageCode {
    ENGLISH("en"),
    RUSSIAN("ru"),
    ARABIC("ar"),
    PORTUGUESE_BRAZIL("pt-BR"),
    DEFAULT("");

    private final String code;

    LanguageCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
