package adclient;

/** Stand-in for the loader used when building fails: it has no unit, so loads fail. */
public class NoOpLoaderStub extends LoaderBuilder {
    public NoOpLoaderStub(NoOpLoader noOp) {
        super(null);
    }
}
