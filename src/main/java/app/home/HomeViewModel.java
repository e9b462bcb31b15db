// Written from its callers: MainScreen's home view model: the view state with its widgets, texts, strings, theme and map binding
package app.home;

public final class HomeViewModel {
    public final app.ui.ViewEnvironment environment;
    public boolean highlighted;
    /** The view state (an app.home.HomeViewState) with its widgets. */
    public final Object state;
    public final java.util.Map<String, String> strings;
    public final app.theme.ThemeProvider theme = new app.theme.ThemeProvider();
    public app.location.MapBinding mapBinding;
    /** The actions of the home view (HomeAction kinds) as they are clicked. */
    public final ri.h_2 actions = new ri.h_2();
    private final app.resources.HomeTexts texts;

    public HomeViewModel(app.ui.ViewEnvironment environment) {
        this.environment = environment;
        this.strings = environment.strings;
        this.texts = new app.resources.HomeTexts(strings);
        HomeViewState viewState = new HomeViewState(environment);
        viewState.balance = new app.widgets.BalanceWidget();
        viewState.addCard = new app.widgets.CardWidget();
        viewState.promo = new app.widgets.Widget();
        viewState.demoBanner = new app.widgets.Widget();
        viewState.demoButton = new app.widgets.Widget();
        viewState.walletTitle = new app.widgets.Widget();
        viewState.settingsButton = new app.widgets.Widget();
        viewState.accent = new app.widgets.color.ColorView();
        viewState.accentSecondary = new app.widgets.color.ColorView();
        this.state = viewState;
    }

    public app.resources.HomeTexts texts() {
        return texts;
    }
}
