/*
 * Holds one app-wide MutableLiveData integer that starts at 0 and that observers can watch while
 * writers update it.
 */
package app.ui2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 0)
public final class CounterLiveData {
    public static final MutableLiveData<Integer> count = new MutableLiveData<>(Integer.valueOf(0));
}
