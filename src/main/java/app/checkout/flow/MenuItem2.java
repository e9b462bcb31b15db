package app.checkout.flow;

/**
 * One support-screen entry: the value is a link, phone number or e-mail address, and null for the
 * legal entry.
 */
public final class MenuItem2 {
  public final String value;
  public final MenuItemType itemType;
  // 1 opens a link, 2 calls, 3 sends an e-mail, 4 opens the legal screen
  public final int order;

  public MenuItem2(String value, int order, MenuItemType itemType) {
    this.value = value;
    this.order = order;
    this.itemType = itemType;
  }
}
