package framework;

/**
 * What manages a screen (its presenter's side), as the second type argument of the region
 * picker's base activity.
 */
public interface Manager {
}
