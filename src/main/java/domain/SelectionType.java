package domain;

/** How a payment selection was made; BY_NATIVE_APPLE_PAY is a wallet payment the platform's own sheet confirms. */
public enum SelectionType {
    BY_NATIVE_APPLE_PAY
}
