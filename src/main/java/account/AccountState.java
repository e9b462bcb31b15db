package account;

/** The signed-in account's state that a guarded completion is tied to. */
public interface AccountState {
}
