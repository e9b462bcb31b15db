package app.errors2;

import descriptors.SerialDescriptor;

/** Writes and reads values of type T in a serial format; descriptor says how (its kind, elements, nullability). */
public interface KSerializer<T> {

    SerialDescriptor descriptor();
}
