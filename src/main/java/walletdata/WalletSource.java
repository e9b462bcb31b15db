package walletdata;

/**
 * One source of wallet data; the wallet supplier loads a pair of them in turn.
 */
public interface WalletSource {
}
