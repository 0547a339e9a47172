/*
 * Builds single-entry zip files in a temporary folder and checks ZipSignatureChecker.checkFile
 * against (CRC32, MD5 hex) pairs added to its static entries list. The entry name the checker
 * expects is read by reflection from its encodedData field, at offset 720. entries is never
 * cleared here, so pairs added by one test stay for the tests that run after it.
 */
package com.dx.mobile.risk.a;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipSignatureCheckerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String entryName() throws Exception {
        Field field = ZipSignatureChecker.class.getDeclaredField("encodedData");
        field.setAccessible(true);
        String data = (String) field.get(null);
        // Takes the token at offset 720 up to the next '~', the same cut b.a makes, and fails with
        // StringIndexOutOfBoundsException if no '~' follows.
        return data.substring(720, data.indexOf('~', 720));
    }

    private File zip(String name, byte[] content) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content);
        }
        return file;
    }

    /**
     * A fixed seed gives the same bytes on every run, so failures can be repeated.
     */
    private static byte[] random(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    private static int crc(byte[] content) {
        CRC32 crc = new CRC32();
        crc.update(content);
        // CRC32.getValue is an unsigned 32-bit value in a long; the cast keeps the low 32 bits, so
        // a value of 0xFFFFFFFF becomes -1 and fits q's int field.
        return (int) crc.getValue();
    }

    private static String md5Hex(byte[] content) throws Exception {
        // Signum 1 reads the 16 digest bytes as a positive number, and %032x pads to 32 hex
        // digits, so a digest whose first byte is 0x0a keeps its leading "0a".
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
    }

    @Test
    public void listedCrcAndDigestPass() throws Exception {
        byte[] content = random(20000, 1);
        ZipSignatureChecker.entries.add(new q(crc(content), md5Hex(content)));
        assertTrue(ZipSignatureChecker.checkFile(zip(entryName(), content)));
    }

    /**
     * Three rejections are expected. A listed 2000-byte entry is refused where the 20000-byte one
     * passes, an entry under another name is refused, and a CRC paired with another content's
     * digest is refused. So the size, the name, and a matching CRC and digest pair are all needed.
     */
    @Test
    public void sizeEntryNameAndDigestAreChecked() throws Exception {
        byte[] small = random(2000, 2);
        ZipSignatureChecker.entries.add(new q(crc(small), md5Hex(small)));
        assertFalse(ZipSignatureChecker.checkFile(zip(entryName(), small)));

        byte[] content = random(20000, 3);
        ZipSignatureChecker.entries.add(new q(crc(content), md5Hex(content)));
        assertFalse(ZipSignatureChecker.checkFile(zip("other.bin", content)));

        byte[] forged = random(20000, 4);
        ZipSignatureChecker.entries.add(new q(crc(forged), md5Hex(content)));
        assertFalse(ZipSignatureChecker.checkFile(zip(entryName(), forged)));
    }
}
