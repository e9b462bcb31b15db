/*
 * An untyped four-argument function: mapQuad maps four Objects to one Object.
 */
package app.functional;

public interface QuadMapper {
    Object mapQuad(Object a, Object b, Object c, Object d);
}
