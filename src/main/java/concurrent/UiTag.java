package concurrent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor that runs work on the main (UI) thread among the components (Qualified(UiTag, Executor)). */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UiTag {
}
