// Marker for the wallet list's view holders (the "new item" card and the top-up amount boxes).
package sd;

public interface WalletNewItemHolder {
}
