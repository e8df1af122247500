package a2;

/** How a sample is encrypted: a the mode, b the key id, c and d the encrypted and clear block counts of a pattern. */
public final class CryptoData {
    public final int a;
    public final byte[] b;
    public final int c;
    public final int d;

    public CryptoData(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.a = mode;
        this.b = key;
        this.c = encryptedBlocks;
        this.d = clearBlocks;
    }
}
