// Written from its callers: the platform services MainScreen reads (location, network, dispatch API, locale, content view)
package app.core;

public final class AppServices extends app.navigation.order.ScreenServices {
    /** Also the order screens' services (main handler, phone, app context), which the trip presenter reads. */
    public AppServices(android.content.Context context) {
        super(context);
    }

    public Object locationClient;
    public Object locationSettings;
    public Object permissionChecker;
    public app.net.NetworkClient networkClient;
    /** The time source the route stamps its changes with. */
    public timing.TimeProvider timeProvider;
    public Object dispatchApi;
    /** The current locale. */
    public LocaleSource localeProvider = () -> null;

    /** Gives the current locale. */
    public interface LocaleSource {
        locale.CoreLocale current();
    }
    /** The location updates as they come. */
    public final ri.h_2 locationUpdates = new ri.h_2();
    /** The view shown as the screen's content (null until setContentView). */
    public Object contentView;

    public Object locationClient() {
        return locationClient;
    }

    public Object locationSettings() {
        return locationSettings;
    }

    public Object permissionChecker() {
        return permissionChecker;
    }

    public app.net.NetworkClient networkClient() {
        return networkClient;
    }

    public void setContentView(Object view) {
        this.contentView = view;
    }

    /** The permission requester (config) and the location prompt step, as whoever builds the screen's services sets them. */
    public app.core3.PermissionRequester permissionRequester;
    public app.location.LocationPromptStep locationPrompt;

    /** The app context's holder, as the booking screen's location request takes it (null without a context). */
    public app.phone2.ContextHolderB context() {
        return context == null ? null : new app.phone2.ContextHolderB(context);
    }

    /** The permission requester, under the name the booking screen reads it by. */
    public app.core3.PermissionRequester config() {
        return permissionRequester;
    }

    /** The app's location settings check, under the name the booking screen's location request reads it by. */
    public locationstatus.LocationSettingsChecker clock() {
        return new locationstatus.LocationSettingsChecker(appcontext.ContextHolder.getAppContext());
    }
}
