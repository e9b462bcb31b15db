package o;

/** Stand-in for androidx.appcompat's MenuBuilder (shortened o.l): a menu that hover listeners are told about. */
public class l {
}
