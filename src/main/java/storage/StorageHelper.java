package storage;

import java.io.File;

public class StorageHelper {
    /** Free bytes on the volume that holds path; 0 where the path does not exist. */
    public long getFreeSpace(String path) {
        File file = new File(path);
        return file.exists() ? file.getFreeSpace() : 0;
    }
}
