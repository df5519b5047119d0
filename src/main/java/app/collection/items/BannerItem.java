/*
 * Immutable holder of a single enabled flag. Equality, hash code and string form all depend only
 * on that flag, so two instances with the same flag can replace each other.
 */
package app.collection.items;

public final class BannerItem {
    public final boolean isEnabled;

    public BannerItem(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        return this.isEnabled == ((BannerItem) obj).isEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        return "BannerItem(isEnabled=" + this.isEnabled + ")";
    }
}
