package members;

import model.Member;

import java.util.ArrayList;
import java.util.Collection;

/** The members currently known; a member that leaves is removed from it. */
public final class MemberList {
    public final Collection<Member> members = new ArrayList<>();
}
