// Written from its callers: MainScreen's ride state synchronizer reads the profile updates
package app.account;

public final class ProfileStream {
    public final ri.b_2 profiles = ri.b_2.I(java.util.Optional.empty());

    public Sh.l updates() {
        return profiles;
    }
}
