package useractions;

/** An action the trip screen asks of the wallet. */
public enum WalletAction {
    TOP_UP_WALLET
}
