// Stand-in for Firebase In-App Messaging's display callbacks' dependency, the clock (the name app.payment4.DispatchAdapter2 reads); nothing here calls its members.
package assets;

/** The display callbacks' dependency: the time a display callback stamps its reports with. */
public final class AssetLoader {
}
