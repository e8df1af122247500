/*
 * Builds exponent and logarithm tables for a binary finite field from a primitive polynomial, then
 * does multiplication and inversion as lookups on those logarithms. Several shared instances are
 * created once as constants.
 */
package app.galois;

import app.support2.MultiTypeHolder;

public final class GaloisField {

    // fields given by primitive polynomial, size and generator base
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_256_BASE0 = new GaloisField(0x11d, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);

    public static final GaloisField DEFAULT_BYTE_FIELD = FIELD_256;
    public static final GaloisField DEFAULT_SMALL_FIELD = FIELD_64;

    public final int[] expTable;
    public final int[] logTable;
    public final MultiTypeHolder zero;
    public final MultiTypeHolder one;
    public final int primitive;
    public final int size;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        // x walks the powers of the generator. Each step shifts left, and when x reaches size it
        // is reduced by the polynomial. For size 16 and polynomial 0x13, 8 shifts to 16, and 16
        // XOR 0x13 masked with 15 gives 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only the first size-1 powers are logged, so each nonzero element gets an exponent from 0
        // to size-2.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // Created after both tables are filled, so the field handed to these holders already has
        // working tables.
        zero = new MultiTypeHolder(this, new int[] {0});
        one = new MultiTypeHolder(this, new int[] {1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse's exponent is size-1 minus log(a). For a = 1, log is 0 and the index is
        // size-1.
        return expTable[size - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Both logs are below size-1, so the sum cannot overflow. In GF(16), multiply(2, 8) adds
        // logs 1 and 3 to get 4, and expTable[4] is 3.
        return expTable[(logTable[a] + logTable[b]) % (size-1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

}
