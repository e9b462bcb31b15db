// Stand-in for a Play Core provider interface under its obfuscated names (s4.c_2, zza).
package s4;

/** zza makes the provided object. */
public interface c_2 {
    Object zza();
}
