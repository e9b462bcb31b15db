package actions;

/**
 * Marks a class that provides actions (click handlers, flows, requests) under its kind number.
 */
public interface ActionProvider {
}
