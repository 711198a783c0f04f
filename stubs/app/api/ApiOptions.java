/* Stand-in for the Google Play services API options type: marks what an API's clients are built with. */
package app.api;

public interface ApiOptions {
}
