/*
 * Value object pairing a DurationUnit with an integer count, with equality, hashing and a readable
 * string all based on both fields.
 */
package app.paywall.model;

public final class TrialPeriod {
    public final DurationUnit type;

    public final int value;

    public TrialPeriod(DurationUnit durationUnit, int value) {
        super();
        this.type = durationUnit;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise the other object must be a TrialPeriod
        // whose unit is the same reference and whose value matches.
        if (this != object) {
            if (!(object instanceof TrialPeriod)) {
                return false;
            }
            TrialPeriod other = (TrialPeriod) object;
            if (this.type != other.type) {
                return false;
            }
            if (this.value != other.value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must be non-null or this throws; for example, a unit hashing to 2 with value 7
        // gives 2*31+7 = 69.
        int result = this.type.hashCode() * 31;
        return Integer.hashCode(this.value) + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TrialPeriod(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
