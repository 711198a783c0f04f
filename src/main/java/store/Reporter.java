package store;

/** Provides a value for the given context. */
public interface Reporter {
    Object provide(ProviderContext context);
}
