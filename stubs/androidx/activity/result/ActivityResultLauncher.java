package androidx.activity.result;

/** Stand-in for androidx.activity: starts the activity a registered contract stands for, with an input. */
public abstract class ActivityResultLauncher<I> {

    public void launch(I input) {
        launch(input, null);
    }

    public abstract void launch(I input, android.os.Bundle options);

    public abstract void unregister();
}
