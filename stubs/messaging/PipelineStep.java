// Stand-in for Firebase In-App Messaging's display callbacks' dependency, the schedulers (the name app.payment4.DispatchAdapter2 reads); nothing here calls its members.
package messaging;

/** The display callbacks' dependency: the schedulers a display callback's work runs on. */
public final class PipelineStep {
}
