// Stand-in for the services base client: connect() asks for a connection.
package com.google.android.gms.common.internal;

public abstract class BaseClient {
    public boolean connectRequested;

    // The service it connects to lives in Play services, which is not here: the request is only kept.
    public void connect() {
        connectRequested = true;
    }
}
