// Stand-in for the image loader's file opener: opens a file as data, closes it, names the data class.
package m2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface j_2 {
    Object u(File file) throws FileNotFoundException;

    void x(Object data) throws IOException;

    Class c();
}
