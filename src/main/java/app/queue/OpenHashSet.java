/*
 * Keeps distinct non-null objects in a power-of-two array with linear probing, doubling the array
 * once size reaches three quarters of its length. backShift clears a slot and pulls later chain
 * entries back, so probes never stop at a false gap.
 */
package app.queue;

public final class OpenHashSet<T> {
    public int mask;
    public int size;
    public int threshold;
    public T[] table;

    public OpenHashSet() {
        // Length is 1 << (32 - 28) = 16, so mask is 15 and threshold 12.
        int length = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = length - 1;
        this.threshold = (int) (length * 0.75f);
        this.table = (T[]) new Object[length];
    }

    public final void backShift(int index, int mask, Object[] table) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object entry = table[next];
                if (entry == null) {
                    table[index] = null;
                    return;
                }
                int hash = entry.hashCode() * -1640531527;
                int slot = (hash ^ hash >>> 16) & mask;
                // Moves the entry into the hole unless its home slot lies cyclically after the
                // hole and at or before next; the second branch covers a chain that wrapped past
                // the array end.
                if (index <= next ? index >= slot || slot > next : index >= slot && slot > next) {
                    table[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }

    public final void add(Object value) {
        T[] table = this.table;
        int mask = this.mask;
        // The home slot comes from multiplying hashCode by a fixed constant, folding the high 16
        // bits into the low ones, then masking.
        int hash = value.hashCode() * -1640531527;
        int index = (hash ^ hash >>> 16) & mask;
        T current = table[index];
        probe: {
            if (current != null) {
                // Duplicates are found at the home slot or anywhere along the probe chain and
                // leave the set unchanged.
                if (current.equals(value)) {
                    return;
                }
                Object next;
                do {
                    index++;
                    index &= mask;
                    next = table[index];
                    if (next == null) {
                        break probe;
                    }
                } while (!next.equals(value));
                return;
            }
        }
        table[index] = (T) value;
        int count = this.size + 1;
        this.size = count;
        // Example: the twelfth add to a 16-slot table grows it to 32 slots, mask 31 and threshold
        // 24.
        if (count >= this.threshold) {
            T[] oldTable = this.table;
            int length = oldTable.length;
            int newLength = length << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            while (true) {
                int remaining = count - 1;
                if (count == 0) {
                    break;
                }
                Object entry;
                // Scans the old table downward for the next occupied slot; count bounds how many
                // entries are re-inserted.
                do {
                    length--;
                    entry = oldTable[length];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int slot = (entryHash ^ entryHash >>> 16) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot++;
                        slot &= newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[length];
                count = remaining;
            }
            this.mask = newMask;
            this.threshold = (int) (newLength * 0.75f);
            this.table = (T[]) newTable;
            return;
        }
    }
}
