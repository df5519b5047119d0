/*
 * An immutable integer x/y pair with value equality. Two instances are equal when both coordinates
 * match, and hashCode follows the same fields so the pair works as a map key.
 */
package app.ui2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Offset2 {
    public final int x;
    public final int y;

    public Offset2(int x2, int y2) {
        this.x = x2;
        this.y = y2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offset2)) {
            return false;
        }
        Offset2 offset2 = (Offset2) other;
        return this.x == offset2.x && this.y == offset2.y;
    }

    public int hashCode() {
        // Combines the fields as 31*x + y; for example x=1, y=2 gives 33.
        return (Integer.hashCode(this.x) * 31) + Integer.hashCode(this.y);
    }

    /**
     * For x=1, y=2 this gives "Offset(x=1, y=2)".
     */
    public String toString() {
        return "Offset(x=" + this.x + ", y=" + this.y + ')';
    }
}
