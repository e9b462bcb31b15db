package app.ui.api;

import android.content.SharedPreferences;

/** Something that keeps its values in shared preferences and gives them out. */
public interface PreferenceHost {
    SharedPreferences getPreferences();
}
