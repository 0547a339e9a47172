/*
 * Keeps one MD5 MessageDigest across calls, so b can be called many times to add ByteBuffer
 * contents in order, and a then returns the 16-byte result.
 */
package com.dx.mobile.risk.a;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MD5 digest over an entry: b feeds bytes, a returns the digest.
 */
public class n {
    private final MessageDigest digest;

    public n() {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this unchecked wrap is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public void b(ByteBuffer buffer) {
        // update reads the bytes from position to limit and leaves position at limit, so passing
        // the same buffer again unchanged adds nothing.
        digest.update(buffer);
    }

    public byte[] a() {
        // digest() also resets the state, so the next b calls start a new hash.
        return digest.digest();
    }
}
