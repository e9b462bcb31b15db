package app.resources;

/** Gives a screen its texts in the current language. */
public interface ResourceProvider {

    /** The texts of the account screens. */
    interface Strings {
        String editAccountTitle();

        String editAccountDescription();

        String editAccountSubmitLabel();
    }

    Strings strings();
}
