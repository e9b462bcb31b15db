package codes;

/**
 * What takes in the one-time code of the identity screen (the SMS code handler): the screen hands
 * it out through its view.
 */
public interface CodeHandler {
}
