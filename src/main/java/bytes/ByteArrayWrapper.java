/*
 * Wraps a private copy of a byte array so that arrays can act as value keys. Equality and hashing
 * go by content, and toString renders the bytes through BytesFormat.
 */
package bytes;

import encoding.BytesFormat;

import java.util.Arrays;

/**
 * Copy of a byte array that is compared by content.
 */
public final class ByteArrayWrapper {

    public final byte[] data;

    /**
     * Copies only the first size bytes. A size larger than data.length makes System.arraycopy
     * throw, and a negative size fails at allocation.
     */
    public ByteArrayWrapper(byte[] data, int size) {
        this.data = new byte[size];
        System.arraycopy(data, 0, this.data, 0, size);
    }

    public static ByteArrayWrapper of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteArrayWrapper(data, data.length);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteArrayWrapper)) {
            return false;
        }

        // Compares contents, so wrappers built from two distinct arrays that both hold {1, 2} are
        // equal, and hashCode below gives them the same hash.
        return Arrays.equals(((ByteArrayWrapper) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Bytes(" + BytesFormat.format(data) + ")";
    }
}
