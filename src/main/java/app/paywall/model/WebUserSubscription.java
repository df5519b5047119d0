/*
 * Immutable value holding one flag for whether a web user has a valid subscription, with equality,
 * hash and string output based on that flag alone.
 */
package app.paywall.model;

public final class WebUserSubscription {
    public final boolean hasValidSubscription;

    public WebUserSubscription(boolean hasValidSubscription) {
        super();
        this.hasValidSubscription = hasValidSubscription;
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal exactly when their flags match; any object that is not a
        // WebUserSubscription, null included, is unequal.
        if (this != object) {
            if (object instanceof WebUserSubscription) {
                WebUserSubscription other = (WebUserSubscription) object;
                if (this.hasValidSubscription != other.hasValidSubscription) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags always give
        // equal hashes.
        return Boolean.hashCode(this.hasValidSubscription);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("WebUserSubscription(hasValidSubscription=");
        stringBuilder.append(this.hasValidSubscription);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
