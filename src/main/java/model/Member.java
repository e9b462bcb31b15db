package model;

/** A member held in a members.MemberList. */
public interface Member {
}
