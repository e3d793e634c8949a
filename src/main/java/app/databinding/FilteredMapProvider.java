/*
 * Builds a map from each name to the registry entry with the highest version, counting only
 * entries whose descriptor name is in the allowed list.
 */
package app.databinding;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import core.EntryDescriptor;
import core.EntryRegistry;
import core.MapSupplier;
import core.RegistryEntry;

public final class FilteredMapProvider implements MapSupplier {
    public final Object source;
    public final Object allowedKeys;

    @Override
    public Object get() {
        EntryRegistry registry = (EntryRegistry) this.source;
        registry.getClass();
        HashMap hashMap = new HashMap();
        // keeps, per allowed name, the entry with the highest version
        for (RegistryEntry entry : (Collection<RegistryEntry>) registry.entries.values()) {
            EntryDescriptor descriptor = entry.descriptor;
            List allowed = (List) this.allowedKeys;
            String name = descriptor.name;
            if (allowed.contains(name)) {
                RegistryEntry existing = (RegistryEntry) hashMap.get(name);
                // A missing entry counts as version -1, and ties keep the first entry seen.
                // Entries A v1, A v3, A v3 yield A mapped to the first v3, and an entry at version
                // -1 or lower is never added.
                if ((existing == null ? -1 : existing.version) < entry.version) {
                    hashMap.put(name, entry);
                }
            }
        }
        return hashMap;
    }

    public FilteredMapProvider(Object obj, Object obj2) {
        this.source = obj;
        this.allowedKeys = obj2;
    }
}
