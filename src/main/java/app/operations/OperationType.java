package app.operations;

/**
 * A type of operation the operation screen offers in its slots; each has its own name in the
 * strings (TYPE_1 and TYPE_2 share one). No caller names the constants, so they are named by
 * position here.
 */
public enum OperationType {
    TYPE_0,
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5,
    TYPE_6,
    TYPE_7,
    TYPE_8,
    TYPE_9
}
