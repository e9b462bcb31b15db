package mh;

// A factory provider of the generated components: get() builds the object for its kind.
public interface c_2 extends ui.a_2 {
}
