package eventbinding;

/**
 * How an event binding from the codeless setup was made: by hand, or inferred by the SDK.
 */
public enum MappingMethod {
    MANUAL,
    INFERENCE
}
