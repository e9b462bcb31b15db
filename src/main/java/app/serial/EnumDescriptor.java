// Written from its caller (app.payment.threeds2.LambdaDispatcher, kind 17): the descriptor of an enum, its entries' names and their descriptors.
package app.serial;

import app.serial.descriptors.AnnotatedDescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Describes an enum named serialName: names[i] is its i-th entry, described by an object descriptor
 * named serialName + "." + names[i].
 */
public final class EnumDescriptor implements AnnotatedDescriptor {
    public final String serialName;
    public final String[] names;
    public final AnnotatedDescriptor[] elementDescriptors;

    public EnumDescriptor(String serialName, String[] names) {
        this.serialName = serialName;
        this.names = names;
        this.elementDescriptors = new AnnotatedDescriptor[names.length];
        for (int i = 0; i < names.length; i++) {
            elementDescriptors[i] = new Entry(serialName + "." + names[i]);
        }
    }

    @Override
    public String serialName() {
        return serialName;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    /** One entry's descriptor: a name and no annotations. */
    private static final class Entry implements AnnotatedDescriptor {
        private final String name;

        Entry(String name) {
            this.name = name;
        }

        @Override
        public String serialName() {
            return name;
        }

        @Override
        public List<Annotation> getAnnotations() {
            return Collections.emptyList();
        }
    }
}
