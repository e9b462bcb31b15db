package Vi;

/** The mapper a table observer is given for the tables it watches. */
public interface e_2 {
}
