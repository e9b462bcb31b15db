package n;

/** Stand-in for androidx.appcompat's CollapsibleActionView (shortened n.b_2): an action view told when it expands and collapses. */
public interface b_2 {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
