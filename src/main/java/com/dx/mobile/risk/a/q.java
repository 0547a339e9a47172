/*
 * Holds an int and a String, both public and final and set only in the constructor.
 */
package com.dx.mobile.risk.a;

/**
 * One accepted pair for ZipSignatureChecker: the entry's CRC in a, its digest as hex in b.
 */
public class q {
    public final int a;
    public final String b;

    public q(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
