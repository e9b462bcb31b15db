// Written from its callers (LambdaDispatcher kinds 17 to 19, RetryableTask kind 25): kotlinx-serialization's descriptor as those callers read it.
package app.serial.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

/** A serial descriptor's name and the annotations it was declared with. */
public interface AnnotatedDescriptor {
    String serialName();

    List<Annotation> getAnnotations();
}
