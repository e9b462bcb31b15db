// Written from its caller (app.payment.threeds2.LambdaDispatcher, kind 18): the builder a class descriptor is made with, as the builder actions fill it.
package app.serial;

import app.serial.descriptors.AnnotatedDescriptor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects what a descriptor named serialName is built from: its annotations, and its elements'
 * names, descriptors and whether each may be left out.
 */
public final class DescriptorBuilder {
    public final String serialName;
    private List<Annotation> annotations = Collections.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<AnnotatedDescriptor> elementDescriptors = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public List<Annotation> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(List<Annotation> annotations) {
        this.annotations = annotations;
    }

    /** Adds an element; a name given twice throws. */
    public void element(String name, AnnotatedDescriptor descriptor, boolean optional) {
        if (elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
        elementOptionality.add(optional);
    }
}
