package localization;

import i18n.Localization;

/** Gives the texts for the language in use now (they change when the user changes language). */
public interface LocalizationProvider {
    Localization get();
}
