// Stand-in for the ads SDK's service registry: A is the shared instance, r gives the background looper.
package i4;

import android.os.HandlerThread;
import android.os.Looper;

public class l_2 {
    public static final l_2 A = new l_2();
    public final Loopers r = new Loopers();

    public static final class Loopers {
        private HandlerThread thread;

        // Starts the background thread on first use.
        public synchronized Looper a() {
            if (thread == null) {
                thread = new HandlerThread("AdsBackground");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}
