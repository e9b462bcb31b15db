/*
 * Keeps a three-option night-mode picker in step with a settings store. initialize must run first:
 * it fetches the store and copies its current mode into themeMode, which addThemeOptions uses to
 * mark one option when it emits SHOW_ITEMS. Selecting an option writes the matching mode to the
 * store, reads it back and re-emits the list. createInteractor configures the screen with a back
 * arrow, a hidden action button, a title and a list item factory.
 */
package app.callbacks3;

import app.events2.ItemsAction;
import app.events2.ThemeMode;
import app.events2.ThemeSettings;

import app.viewevents.SourceEvent;
import app.viewevents.SourceType;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import app.core3.LocationSetting;
import app.core3.NightModeSettings;

import app.checkout.flow.BaseLocationScreen;

import app.presenter2.BaseController;

import app.wallet.screen.ScreenBinder;
import app.wallet.screen.WalletScreen;

import app.ui.ItemFactory;

import app.di.AppComponent;

import events.Cache;

import java.util.ArrayList;

public final class ThemeSettingsPresenter extends BaseLocationScreen {

    public NightModeSettings themeStore;
    public LocationSetting themeMode;

    public final void addThemeOptions() {
        ArrayList<ThemeSettings> options = new ArrayList<>(3);
        // One option is marked when themeMode is DEVICE_SPECIFIC, OFF or ON, pairing
        // USE_DEFAULT_SETTINGS with DEVICE_SPECIFIC, LIGHT_MODE with OFF and DARK_MODE with ON;
        // any other value, null included, marks none.
        options.add(new ThemeSettings(ThemeMode.USE_DEFAULT_SETTINGS,
                themeMode == LocationSetting.DEVICE_SPECIFIC));
        options.add(new ThemeSettings(ThemeMode.LIGHT_MODE,
                themeMode == LocationSetting.OFF));
        options.add(new ThemeSettings(ThemeMode.DARK_MODE,
                themeMode == LocationSetting.ON));

        emitActionWithValue(ItemsAction.SHOW_ITEMS, options);
    }

    @Override
    public final void itemSelected(LabeledValue action) {
        LabeledValue pair = (SourceEvent) action;
        // Label ordinal 0 closes the screen and ordinal 1 carries a ThemeMode to apply; other
        // ordinals are ignored. The casts throw ClassCastException for any other event or label
        // type.
        switch (((SourceType) pair.label).ordinal()) {
            case 0:
                onComplete();
                break;
            case 1:
                // Same pairing as addThemeOptions, so the mode picked here becomes the marked one
                // after the rebuild; an unmatched ordinal still rebuilds with the unchanged
                // setting.
                switch (((ThemeMode) pair.value).ordinal()) {
                    case 0:
                        themeStore.setNightMode(LocationSetting.DEVICE_SPECIFIC);
                        break;
                    case 1:
                        themeStore.setNightMode(LocationSetting.OFF);
                        break;
                    case 2:
                        themeStore.setNightMode(LocationSetting.ON);
                        break;
                }

                // Reading back from the store keeps themeMode equal to what getNightMode reports
                // rather than to the tapped value.
                themeMode = themeStore.getNightMode();
                addThemeOptions();
                break;
        }
    }

    // Init

    @Override
    public final BaseController createInteractor(ServiceBundle appServices) {
        ScreenBinder binder = new ScreenBinder(appServices, 0);
        WalletScreen screen = (WalletScreen) binder.view;
        screen.header.setLeftIcon(binder.icons.getIcon("ARROW_LEFT"));
        screen.header.setLeftIconTint(binder.themes.current().iconColor());
        screen.actionButton.setShown(false);
        screen.titleLabel.setText(binder.strings().themeTitle());
        screen.modeList.setItemFactory(new ItemFactory(21));
        return binder;
    }

    @Override
    public final void initialize() {
        AppComponent appServices = getServiceActor().component;
        initThemeStore(appServices);
    }

    private void initThemeStore(AppComponent appServices) {
        // themeMode is read from the store here, so the options show the saved selection.
        NightModeSettings themeService = (NightModeSettings) appServices.appConfig.nightModeSettings.get();
        X2.a_2.c(themeService);
        themeStore = themeService;
        themeMode = themeService.getNightMode();
    }

    public ThemeSettingsPresenter(Cache screenState) {
        super(screenState);
    }

    /** Shows the options for the current themeMode (addThemeOptions), under the name the screen factory calls. */
    public final void update() {
        addThemeOptions();
    }
}
