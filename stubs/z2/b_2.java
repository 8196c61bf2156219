// Stand-in for the image loader's ByteBuffer utility: b writes a buffer to a file.
package z2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

public final class b_2 {
    private b_2() {
    }

    // Writes the buffer's bytes from index 0 to its limit; the caller's position is left as it was.
    public static void b(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate();
        data.rewind();
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.WRITE,
                StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {
            while (data.hasRemaining()) {
                channel.write(data);
            }
        }
    }
}
