// Stand-in for the logging library bundled with the Firebase SDKs (shortened n9.a_2): a log level.
package n9;

public enum a_2 {
    DEBUG
}
