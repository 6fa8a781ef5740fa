/*
 * put skips null values, so an existing entry for the key is neither overwritten nor removed.
 */
package pushlib.core.common.util.collection;

import java.util.Map;

public class MapHelper {
    public static <K, V> void put(Map<K, V> map, K key, V value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
