package app.functions;

/** Turns one value into another: a step of a pipeline (fetch, transport) or a configured mapping. */
public interface Transform {

    Object apply(Object input);
}
