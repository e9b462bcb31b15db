package app.tabs;

import android.os.LocaleList;

/** The Accept-Language value of the device: its languages in order of preference. */
public final class AcceptLanguage {

    private AcceptLanguage() {
    }

    /** For example "pt-BR,en-US"; the tags of the device's locales, most preferred first. */
    public static String get() {
        return LocaleList.getDefault().toLanguageTags();
    }
}
