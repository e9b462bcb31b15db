package Tf;

/** A model that a JSON parser builds from a server response (the parsers' result type). */
public interface h_2 {
}
