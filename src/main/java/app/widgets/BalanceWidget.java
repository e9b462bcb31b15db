// Written from its callers: the wallet balance widget of MainScreen's home view
package app.widgets;

public final class BalanceWidget extends Widget {
}
