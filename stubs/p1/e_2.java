package p1;

/** Stand-in for Glide's DataFetcher (shortened p1.e_2): fetches the data of one model. */
public interface e_2 {
}
