// Stand-in for a crash-report library's binary image record, built by PuzzleDao.build().
package h7;

public final class BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String id;

    public BinaryImage(Long baseAddress, Long size, String name, String id) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.id = id;
    }
}
