/*
 * Wraps a magazine series item, a click callback and a loading flag so they can be handed to a
 * list as one provider. Each call to getBindingFactory builds a new binding item from the three
 * stored values.
 */
package magazine.series.item;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.binding2.BindingFactoryProvider;

import app.decor.BindingItem;

import magazine.MagazineReadClickAdapter;

import magazine.model.MagazineSeriesItem;

@StabilityInferred(parameters = 0)
public final class PodcastItemFactory implements BindingFactoryProvider {
    public final MagazineSeriesItem source;
    public final Function1<MagazineSeriesItem, Unit> mapper;
    public final LiveData<Boolean> loading;

    /**
     * The adapter is stored as a Function1 from item to Unit. The mutable loading flag is kept
     * here only as read-only LiveData.
     */
    public PodcastItemFactory(MagazineSeriesItem source, MagazineReadClickAdapter mapper, MutableLiveData loading) {
        this.source = source;
        this.mapper = mapper;
        this.loading = loading;
    }

    @Override
    public final BindingItem<Object, ? extends ViewBinding> getBindingFactory() {
        // The fully qualified name is needed because the imported model class with the same simple
        // name is already in scope.
        return new magazine.series.item.MagazineSeriesItem(source, mapper, loading);
    }
}
