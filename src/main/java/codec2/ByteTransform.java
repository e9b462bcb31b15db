/*
 * Single-method contract that maps one byte array to another byte array.
 */
package codec2;

public interface ByteTransform {
    byte[] transform(byte[] data);
}
