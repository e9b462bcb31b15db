// Written from its callers: app.checkout.flow.AppUpdateController (the update button's click payload it reports).
package app.update;

/** What the app update screen's update button hands over when clicked; the controller only passes it on to its callback check. */
public final class Payload {
}
