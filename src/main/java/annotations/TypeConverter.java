/*
 * Runtime-retained annotation naming a class, plus a nullSafe flag that is true unless set.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME )
public @interface TypeConverter {

    Class value();
    boolean nullSafe() default true;
}
