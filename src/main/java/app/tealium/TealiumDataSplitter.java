/*
 * Copies the attribute map of each TealiumDataSource into a mutable map, then lifts eight fixed
 * keys out of those maps into pinnedValues. For example, sources with {device=a} and {device=b,
 * x=1} give pinnedValues {device=a} and leave the maps {} and {x=1}.
 */
package app.tealium;

import collections.CollectionUtils;
import collections.MapUtils;

import common.CacheStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TealiumDataSplitter {
    /**
     * The order of this list sets the insertion order of pinnedValues.
     */
    public static final List<String> tealiumKeys = CacheStore.listOf(new String[] {"tealium_account", "tealium_profile", "tealium_environment", "tealium_datasource", "tealium_visitor_id", "device", "device_architecture", "device_resolution"});
    public final LinkedHashMap pinnedValues = new LinkedHashMap();
    public final LinkedHashMap otherValues = new LinkedHashMap();
    /**
     * One mutable map per source, in the order of the input list; when two sources hold the same
     * key, the earlier one wins.
     */
    public final ArrayList sources;

    public TealiumDataSplitter(List list0) {
        ArrayList list1 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list0, 10));
        Iterator iter = list0.iterator();
        while (iter.hasNext()) {
            // An element that is not a TealiumDataSource throws ClassCastException here.
            Object origin = ((TealiumDataSource) iter.next()).getAttributes();
            Map builder = MapUtils.toMutableMap((Map) origin);
            list1.add(builder);
        }
        this.sources = list1;

        // The first source holding a key keeps its value here; the key is removed from every source.
        Iterator iter2 = (Iterator) tealiumKeys.iterator();
        while (iter2.hasNext()) {
            String tealiumKey = (String) iter2.next();
            boolean found = false;
            Iterator iter3 = (Iterator) this.sources.iterator();
            while (iter3.hasNext()) {
                Map map = (Map) iter3.next();
                if (found) {
                    map.remove(tealiumKey);
                } else {
                    Object value = map.get(tealiumKey);
                    // A key mapped to null counts as absent: it is neither pinned nor removed from
                    // that source.
                    if (value == null){
                        continue;
                    }
                    else {
                        this.pinnedValues.put(tealiumKey, value);
                        found = true;
                        map.remove(tealiumKey);
                    }
                }
            }
        }

    }
}
