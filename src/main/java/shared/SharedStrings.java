package shared;

/** Marks the app's localized texts that the passenger and customer screens share. */
public interface SharedStrings {
}
