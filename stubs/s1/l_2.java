// Stand-in for the ads SDK's CSI reporter: the settings configureCsi writes into it.
package s1;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class l_2 {
    public Context r;
    public String v;
    public String x;
    public AtomicBoolean y;
    public File z;
    public final LinkedHashMap<String, String> t = new LinkedHashMap<>();
    public final Map<String, Object> u = new LinkedHashMap<>();
}
