package Dc;

/**
 * Stand-in for a library internal (shortened Dc.l) that a ViewBinder can be made from (as the kind
 * 0 binder); no member of it is read.
 */
public class l {
}
