/*
 * Recognises one entry inside an archive by looking it up in a fixed table of CRC and digest
 * pairs. At class load, the static block fills entries, decoding each pair's string from
 * encodedData. checkFile first rejects archives by size, then compares the entry's CRC with each
 * pair. Only on a CRC match does it read the entry and compare the computed bytes with that pair's
 * hex string.
 */
package com.dx.mobile.risk.a;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipSignatureChecker {
    
    /**
     * A public, mutable static list that is filled once by the static block; every later checkFile
     * call reads from it.
     */
    public static List<q> entries = new ArrayList<>();
    private static final String encodedData = "QTQzNEY1QjU2NzIyN0VCQjZGMzk3MEI1MzNFQTc4RkU=~NzA1MjYwMDY2QTM5NTlGMzMyMUYxRjg4Qzc4OTEyMzE=~NkZDQzBGMDg1RDA3RDlGNjM2REFDMkNBMzgwNDRDNjE=~RTRENTRBQ0YwQzFGNjRDNUExMUI2NjE3NTlERjExOTQ=~RkYzMzhEOUY5OTkxNTgxMTBGNDU3MTg4QTBDRDA1N0I=~N0I2MzZCODg4MENFRTg2MkVDNjhEQjg5MTczNkNGRjE=~NjcyRkU4QTY5MEE2NzI2Mjc0RjZENkFGM0IzRTg0Nzc=~MzhBQTJBREEwQkNBNDgxNTQwNkI2QThGQTc3NDI3Q0I=~OTRDODcxMTJGNkM1MUIzOEVEMzg2MzA5MEE0RDJFODY=~NkYzOTU1MDIxQTU3QTIyOEEzQkJGNUZGNTE2RTVCMEU=~NkM1RTMyNUVBNjdFNTkyODRCNUQwOTE5OUQ4Q0NGRjg=~M0I3MzNGMEJBOTc1NzE4NEE2MTZFNkYxNTY4RDI1MjM=~OUM5MUIyNUIxMzcwM0M0REI1NzRFMTlBQTA4Rjg4NTc=~QzQ4MjcyOTVBN0QzOTY5ODYwNjk0MERBMDgyNDcyNDU=~QzczMEU3RTlENjA2MzJGOTUxQjUzMTQyOTBBRkZFRUE=~QzIxREY1M0ZEMjM1MEQxOURFQTAzOUIxRUZFMjZEQUE=~Y2xhc3Nlcy5kZXg=~";
    
    static {
        // Runs once, when the class is first loaded, so entries is filled before checkFile can use
        // it.
        init();
    }
    
    private static void init() {
        entries.add(new q(290229716, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 630).toString()));
        entries.add(new q(736473481, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 360).toString()));
        entries.add(new q(-2015207750, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 0).toString()));
        entries.add(new q(1228936444, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 675).toString()));
        entries.add(new q(1541537644, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 495).toString()));
        entries.add(new q(-696269924, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 225).toString()));
        entries.add(new q(205737735, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 90).toString()));
        entries.add(new q(-2142773449, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 45).toString()));
        entries.add(new q(-137042922, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 540).toString()));
        entries.add(new q(1089514251, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 405).toString()));
        entries.add(new q(-1894885758, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 135).toString()));
        entries.add(new q(1341704396, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 450).toString()));
        entries.add(new q(-720384037, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 315).toString()));
        entries.add(new q(-2095266636, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 180).toString()));
        entries.add(new q(-1986761981, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 270).toString()));
        entries.add(new q(736473481, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 360).toString()));
        entries.add(new q(993117216, com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 585).toString()));
    }
    
    // Checks whether the archive's entry matches one of the known CRC / digest pairs.
    public static boolean checkFile(File zipFile) throws IOException {
        // The archive must be 10240 to 102400 bytes long, both limits allowed; a 10239-byte file
        // returns false without being opened.
        if(zipFile.length() < 10240 || zipFile.length() > 100 * 1024)
            return false;
        // A ZipFile that cannot be opened throws IOException to the caller. Try-with-resources
        // closes the archive on every return path.
        try(ZipFile zp = new ZipFile(zipFile)) {
            ZipEntry entry = zp.getEntry(com.dx.mobile.risk.a.x8f84029f._sre_.b.a(encodedData, 720).toString());
            // An entry over 5 MiB is rejected. getSize returns -1 when the size is unknown, and
            // that passes this check.
            if(entry == null || entry.getSize() > 5 * 1024 * 1024)
                return false;
            // getCrc gives an unsigned 32-bit value in a long, and the cast keeps the low 32 bits.
            // A CRC above 2^31-1 therefore becomes negative, which is how table values such as
            // -2015207750 can match.
            int crc = (int) entry.getCrc();
            // Several pairs may share a CRC, so the loop does not stop at the first CRC match.
            // Each match re-reads the entry and tries that pair's digest.
            for(q q : entries) {
                if(q.a == crc) {
                    byte[] bytes;
                    try(InputStream in = zp.getInputStream(entry)) {
                        int n;
                        byte[] buf = new byte[1024];
                        n m = new n();
                        // The entry is fed to m.b in chunks of up to 1024 bytes until read returns
                        // -1, and then m.a() gives the bytes to compare.
                        while((n = in.read(buf, 0, 1024)) > -1) {
                            m.b(ByteBuffer.wrap(buf, 0, n));
                        }
                        bytes = m.a();
                    }
                    // hex string to bytes
                    byte sig[];
                    String s = q.b;
                    int len = s.length();
                    sig = new byte[len/2];
                    // Two hex characters make one byte, high nibble first: for "A4", (10 << 4) + 4
                    // = 164, which is stored as the byte -92.
                    for (int i = 0; i < len; i+=2) {
                        sig[i / 2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i+1), 16));
                    }
                    // True on the first pair whose digest matches; otherwise the remaining pairs
                    // are still tried.
                    if (Arrays.equals(sig, bytes)) {
                        return true;
                    }
                }
            }
        }
        // Reached when no pair matches or no pair's CRC equals the entry's CRC.
        return false;
    }
}
