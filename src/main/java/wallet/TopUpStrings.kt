package wallet

/** Marks the app's localized texts of the wallet top-up screens. */
interface TopUpStrings
