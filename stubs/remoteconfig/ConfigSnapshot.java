// Stand-in for the remote config library's fetched-config container: the values and when they were fetched.
package remoteconfig;

import java.util.Date;
import java.util.Map;

public final class ConfigSnapshot {
    public final Map<String, String> values;
    public final Date fetchTime;

    public ConfigSnapshot(Map<String, String> values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
