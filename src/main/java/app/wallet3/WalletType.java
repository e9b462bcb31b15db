/*
 * Two wallet kinds; WalletAddItem and WalletCardItem both report WALLET.
 */
package app.wallet3;

public enum WalletType {
    WALLET,
    WALLET_NEW
}
