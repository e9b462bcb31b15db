package options;

/** An option offered in a list: whether it can be picked. */
public class OptionItem {

    public boolean enabled;

    public OptionItem(boolean enabled) {
        this.enabled = enabled;
    }
}
