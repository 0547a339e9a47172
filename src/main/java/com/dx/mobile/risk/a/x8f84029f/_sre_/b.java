/*
 * Returns the text from offset up to, but not including, the next '~', or up to the end of data
 * when no '~' follows.
 */
package com.dx.mobile.risk.a.x8f84029f._sre_;

/**
 * Reads one token of ZipSignatureChecker's data: from offset up to the next '~', unchanged.
 */
public class b {

    public static String a(String data, int offset) {
        int end = data.indexOf('~', offset);
        // An offset past data's length makes substring throw StringIndexOutOfBoundsException, and
        // an offset equal to the length gives "".
        return data.substring(offset, end < 0 ? data.length() : end);
    }
}
