// The cardholder's cancel of a 3DS2 challenge, submitted as a challenge action.
package app.transaction

object CancelAction {
    override fun toString(): String = "Cancel"
}
