package concurrent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor for short, non-blocking work among the components (Qualified(LightweightTag, Executor)). */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightTag {
}
