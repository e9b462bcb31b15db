// Written from its callers: the texts and flags of MainScreen's home widgets, as streams
package app.resources;

public final class HomeTexts {
    public final ri.b_2 demo = ri.b_2.I(Boolean.FALSE);
    public final ri.b_2 balanceShown = ri.b_2.I(Boolean.FALSE);
    public final ri.b_2 balance = ri.b_2.I("");
    public final ri.b_2 wallet;
    public final ri.b_2 addCard;

    public HomeTexts(java.util.Map<String, String> strings) {
        wallet = ri.b_2.I(strings.getOrDefault("MAP_WALLET_TITLE", ""));
        addCard = ri.b_2.I(strings.getOrDefault("MAP_CARD_ADD_CARD_SUBTITLE", ""));
    }

    public Sh.l demoVisible() {
        return demo;
    }

    public Sh.l balanceVisible() {
        return balanceShown;
    }

    public Sh.l balanceText() {
        return balance;
    }

    public Sh.l walletTitle() {
        return wallet;
    }

    public Sh.l addCardSubtitle() {
        return addCard;
    }
}
