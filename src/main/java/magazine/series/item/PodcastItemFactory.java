package magazine.series.item;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import app.functions.l_2;

import rr.a0_2;

import app.binding2.BindingFactoryProvider;

import app.decor.BindingItem;

import magazine.MagazineReadClickAdapter;

import model.MagazineSeriesItem;

/**
 * Bundles the inputs for one series row. Each getBindingFactory call builds a fresh
 * SeriesBindingItem, but every item shares these same source, mapper and loading instances.
 */
@StabilityInferred(parameters = 0)
public final class PodcastItemFactory implements BindingFactoryProvider {
    public final MagazineSeriesItem source;
    public final l_2<MagazineSeriesItem, a0_2> mapper;
    public final LiveData<Boolean> loading;

    /**
     * loading arrives as a MutableLiveData and is kept only as LiveData, so this class exposes it
     * read-only.
     */
    public PodcastItemFactory(MagazineSeriesItem source, MagazineReadClickAdapter mapper, MutableLiveData loading) {
        this.source = source;
        this.mapper = mapper;
        this.loading = loading;
    }

    @Override
    public final BindingItem<Object, ? extends ViewBinding> getBindingFactory() {
        return new SeriesBindingItem(source, mapper, loading);
    }
}
