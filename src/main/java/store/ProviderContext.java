package store;

/** What a Reporter is asked to provide a value for. */
public interface ProviderContext {
}
