package binding;

import androidx.fragment.app.FragmentContainerView;

/** The view binding of the 3DS2 transaction screen: its root is the container the challenge fragment goes in. */
public final class TransactionActivityBinding {
    public final FragmentContainerView root;

    public TransactionActivityBinding(FragmentContainerView root) {
        this.root = root;
    }

    public FragmentContainerView getRoot() {
        return root;
    }
}
