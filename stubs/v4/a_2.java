package v4;

/**
 * Stand-in for a Google Play Core value (shortened v4.a_2) that the phone utilities pair with the
 * activity it is used in; nothing is called on it.
 */
public abstract class a_2 {
}
