/*
 * Interface for reading values against a SerialDescriptor. Each primitive and string read takes
 * the descriptor and an int, and returns one value of its type. readGroup and readMessage also
 * take a KSerializer and an Object, and return an Object. readNested returns a Decoder, while
 * sizeOf and clear take the descriptor alone.
 */
package codec;

import descriptors.SerialDescriptor;


import app.errors2.KSerializer;

public interface FieldReader {
    void clear(SerialDescriptor desc);

    boolean readBoolean(SerialDescriptor desc, int paramInt);

    Object readGroup(SerialDescriptor paramSerialDescriptor, int paramInt, KSerializer paramKSerializer, Object paramObject);

    Object readMessage(SerialDescriptor paramSerialDescriptor, int paramInt, KSerializer paramKSerializer, Object paramObject);

    Decoder readNested(SerialDescriptor paramElementDescriptor, int paramInt);

    int readInt(SerialDescriptor paramSerialDescriptor, int paramInt);

    String readString(SerialDescriptor paramSerialDescriptor, int paramInt);

    int sizeOf(SerialDescriptor paramSerialDescriptor);

    byte readByte(SerialDescriptor paramElementDescriptor, int paramInt);

    char readChar(SerialDescriptor paramElementDescriptor, int paramInt);

    double readDouble(SerialDescriptor paramElementDescriptor, int paramInt);

    float readFloat(SerialDescriptor paramElementDescriptor, int paramInt);

    long readLong(SerialDescriptor paramElementDescriptor, int paramInt);

    short readShort(SerialDescriptor paramElementDescriptor, int paramInt);

}
