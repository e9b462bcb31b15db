package core;

/**
 * The controller type the passenger activities name as their base activity's controller
 * parameter; the app's screen controllers implement it.
 */
public interface AppController {
}
