package base;

/** Base of the config objects: each subclass passes the number of its config kind. */
public abstract class ConfigBase {

    /** The config kind its subclass gave (NetworkConfig passes 5). */
    public final int kind;

    protected ConfigBase(int kind) {
        this.kind = kind;
    }
}
