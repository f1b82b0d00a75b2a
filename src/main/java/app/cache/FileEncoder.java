/*
 * Writes data to file under the given options and reports success as a boolean.
 */
package app.cache;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, Options options);
}
