package permissions;

/** A runtime permission the screens ask for, with its manifest name. */
public enum Permission {
    CAMERA("android.permission.CAMERA");

    public final String manifestName;

    Permission(String manifestName) {
        this.manifestName = manifestName;
    }
}
