package app.update;

/** Opens the app's store page so the user can update; launch completes once the page is open. */
public interface UpdateLauncher {
    /** Opens the store page the redirect names; the result is a Completable. */
    Sh.a_2 launch(String redirect);
}
