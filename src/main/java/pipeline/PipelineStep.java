package pipeline;

/** One named step of a processing pipeline and the named configuration it runs with. */
public final class PipelineStep {
    public final String name;
    public final Config config;

    public PipelineStep(String name, Config config) {
        this.name = name;
        this.config = config;
    }

    /** The configuration a step runs with. */
    public static final class Config {
        public final String name;

        public Config(String name) {
            this.name = name;
        }
    }
}
