// Stand-in for the ads SDK's ad request, built from a RequestBuilder; carries nothing here.
package adrequest;

public final class LoadRequest {
    public LoadRequest(RequestBuilder builder) {
    }
}
