/*
 * Reads a text file line by line into a list, decoding with the charset the caller names, and
 * turns any read failure into a null result instead of a partial list.
 */
package cn.mibetia.supersdk.demo.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * Reads the file's lines in the given charset; null when the file can't be read.
     */
    public static List<String> readFileToList(String path, String charset) {
        List<String> lines = new ArrayList<String>();
        // try-with-resources closes the reader, and with it the file stream, on both the normal
        // path and the IOException path.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(path), charset))) {
            String line;
            // readLine strips line terminators and returns null only at end of stream, so an empty
            // file gives an empty list and a final newline adds no empty entry.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, so it also ends here with null.
            return null;
        }
        return lines;
    }
}
