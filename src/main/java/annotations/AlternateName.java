/*
 * Runtime-retained annotation carrying one primary name and optional alternate names, empty by
 * default.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME )
public @interface AlternateName {

    String value();

    String[] alternate() default {};
}
