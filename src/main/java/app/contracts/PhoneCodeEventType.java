package app.contracts;

/**
 * What an event of the phone code picker carries: the search text typed (ordinal 0, a String,
 * possibly null) or the codes to offer with the chosen one (ordinal 1, a PhoneCodeSelection). The
 * picker switches on the ordinal; its controller's actions (app.viewactions.PhoneCodeViewAction)
 * are these events.
 */
public interface PhoneCodeEventType {
    int ordinal();
}
