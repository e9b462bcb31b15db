package members;

/** Keeps the member list in step with the server; refresh loads it again. */
public interface MemberSync {
    void refresh();
}
