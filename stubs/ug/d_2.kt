package ug

/**
 * Stand-in for stripe-android's Link payment details to create (shortened ug.d_2): a card
 * (b_2, c_2) or a bank account (a_2).
 */
sealed class d_2 {
    /** Extra data a payment details entry may carry; c is its value for the request. */
    class Extra(@JvmField val c: String?)
}
