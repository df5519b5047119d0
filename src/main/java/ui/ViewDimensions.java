/*
 * Immutable pixel values for the four sides of a view. Instances are equal when all four sides
 * match, and a shared all-zero instance is provided.
 */
package ui;

import androidx.annotation.Px;

public final class ViewDimensions {
    /**
     * Since instances cannot change, this one object can be shared wherever all sides are zero.
     */
    public static final ViewDimensions ZERO = new ViewDimensions(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared in. Callers must follow the parameter order.
     */
    public ViewDimensions(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewDimensions)) {
            return false;
        }
        ViewDimensions viewDimensions = (ViewDimensions) obj;
        // Identity does not matter here: new ViewDimensions(0, 0, 0, 0) equals ZERO.
        return this.left == viewDimensions.left && this.top == viewDimensions.top && this.right == viewDimensions.right && this.bottom == viewDimensions.bottom;
    }

    public final int hashCode() {
        return Integer.hashCode(this.bottom) + androidx.appcompat.graphics.drawable.a_2.d(this.right, androidx.appcompat.graphics.drawable.a_2.d(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewDimensions(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return androidx.activity.a_2.c(sb, this.bottom, ")");
    }
}
