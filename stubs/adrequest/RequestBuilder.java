// Stand-in for the ads SDK's ad request builder; carries nothing here.
package adrequest;

public final class RequestBuilder {
}
