// Stand-in for the ads SDK's utility handler; EventReporter only reads it.
package adutil;

public final class AdHandler {
}
