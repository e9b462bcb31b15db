package modules;

import android.content.Context;

// A policy that decides, from the versions the helper reports, which copy of a module to load.
public interface ModuleSelectionPolicy {
    ModuleSelection resolveAvailability(Context context, String moduleId, ColorProvider helper);
}
