/*
 * Holds the presenters for one settings screen as mutable fields on a ScreenController built from
 * an attach source. The fields start as null and are assigned from outside this class.
 */
package app.settings;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ValuePresenter;

public final class SettingsState extends ScreenController {
    public ValuePresenter primaryToggle;
    public ModePresenter sourceOption;
    public ListPresenter secondaryToggle;
    public ProgressPresenter listenerSetting;
    public MappedPresenter stateCache;
    public ModePresenter tertiarySource;
    public ListPresenter alertPolicy;

    public SettingsState(final AttachSource attachSource) {
        super(attachSource);
    }
}
