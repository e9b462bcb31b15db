package um;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments under the short name the code uses (the initializers of lazy views).
 */
public interface a_2 extends Function0<Object> {
}
