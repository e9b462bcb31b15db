// Stand-in for gRPC internals under R8's short name (oh.j0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package oh;

/**
 * Stand-in for gRPC's Status (shortened oh.j0_2): a code and a description; m is UNAVAILABLE,
 * and h gives a copy with the description.
 */
public final class j0_2 {
    public static final j0_2 m = new j0_2("UNAVAILABLE", null);

    public final String code;
    public final String description;

    public j0_2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public j0_2 h(String newDescription) {
        return new j0_2(code, newDescription);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
