// Stand-in for the services base client: p() asks for a connection.
package a5;

public abstract class f_2 {
    public boolean connectRequested;

    // The service it connects to lives in Play services, which is not here: the request is only kept.
    public void p() {
        connectRequested = true;
    }
}
