// Stand-in for the image loader's encoder: writes data to a file, answering whether it worked.
package g2;

import java.io.File;

public interface c_2 {
    boolean l(Object data, File file, i_2 options);
}
