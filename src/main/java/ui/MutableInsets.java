/*
 * Stores one bitmask of inset types per side. addTypes merges types into chosen sides. removeTypes
 * strips types from all sides.
 */
package ui;

public final class MutableInsets {
    public int bottomTypes;
    public int leftTypes;
    public int rightTypes;
    public int topTypes;

    /**
     * Side bits are 1 for left, 2 for top, 4 for right and 8 for bottom. For example, sides 10
     * (2|8) ORs the types into top and bottom only. Existing bits are kept.
     */
    public final void addTypes(int types, int sides) {
        if ((sides & 1) != 0) {
            this.leftTypes = types | this.leftTypes;
        }
        if ((sides & 2) != 0) {
            this.topTypes = types | this.topTypes;
        }
        if ((sides & 4) != 0) {
            this.rightTypes = types | this.rightTypes;
        }
        if ((sides & 8) != 0) {
            this.bottomTypes = types | this.bottomTypes;
        }
    }

    public final MutableInsets removeTypes(int types) {
        // Returns this when every side is empty or types is zero. Otherwise it returns a new
        // instance and leaves this one unchanged.
        if ((this.leftTypes | this.topTypes | this.rightTypes | this.bottomTypes) == 0) {
            return this;
        }
        if (types == 0) {
            return this;
        }
        MutableInsets mutableInsets = new MutableInsets();
        mutableInsets.leftTypes = (~types) & this.leftTypes;
        mutableInsets.topTypes = (~types) & this.topTypes;
        mutableInsets.rightTypes = (~types) & this.rightTypes;
        mutableInsets.bottomTypes = (~types) & this.bottomTypes;
        return mutableInsets;
    }
}
