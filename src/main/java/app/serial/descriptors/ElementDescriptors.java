// Written from its caller (app.payment.threeds2.LambdaDispatcher, kind 19): a class descriptor's elements, by name and by index.
package app.serial.descriptors;

/** The elements of a described class: elementNames[i] is described by element(i). */
public final class ElementDescriptors {
    public final String[] elementNames;
    public final AnnotatedDescriptor[] elements;

    public ElementDescriptors(String[] elementNames, AnnotatedDescriptor[] elements) {
        this.elementNames = elementNames;
        this.elements = elements;
    }

    /** The descriptor of element index; an index out of range throws. */
    public AnnotatedDescriptor element(int index) {
        return elements[index];
    }
}
