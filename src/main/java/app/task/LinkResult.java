// Written from its caller (app.wallet2.WalletLinkBuilder.buildWalletLink): the result of a link-building task (its kind) holding the built link.
package app.task;

public final class LinkResult {
    public final int kind;
    public String link;

    public LinkResult(int kind) {
        this.kind = kind;
    }
}
