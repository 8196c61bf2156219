// Stand-in for the ads SDK's full-screen content callback: subclasses override the events they need.
package callbacks;

public abstract class ContentCallback {
    public ContentCallback(int kind) {
    }

    public void onDismissed() {
    }

    public void onShowFailed() {
    }

    public void onShown() {
    }
}
