package app.descriptor;

/**
 * What a serial descriptor describes: a single object instance.
 */
public enum DescriptorKind {
    OBJECT
}
