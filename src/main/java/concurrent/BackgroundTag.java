package concurrent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor for background work among the components (Qualified(BackgroundTag, Executor)). */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundTag {
}
