package rxutil;

/** Something a component provider attaches its components to. */
public interface AttachTarget {
}
