/*
 * Static helpers for Map implementations: Guava Functions that pull the key or the value out of a
 * Map.Entry, an equality test based on entry sets, and a "{k=v, ...}" string form.
 */
package app.util;

import com.google.common.base.Function;

import java.util.Map;

public abstract class MapUtils {
    /**
     * Enum constants make each function a single shared instance; apply casts its argument to
     * Map.Entry, so passing any other object throws ClassCastException.
     */
    private enum EntryFunction implements Function {
        KEY {
            @Override
            public Object apply(Object o) {
                return extract((Map.Entry) o);
            }

            public Object extract(Map.Entry entry) {
                return entry.getKey();
            }
        },
        VALUE {
            @Override
            public Object apply(Object o) {
                return extract((Map.Entry) o);
            }

            public Object extract(Map.Entry entry) {
                return entry.getValue();
            }
        }
    }

    static Function keyFunction() {
        return EntryFunction.KEY;
    }

    static Function valueFunction() {
        return EntryFunction.VALUE;
    }

    /**
     * Any Map with an equal entry set counts as equal, whatever its implementation class; a null
     * or non-Map argument gives false.
     */
    static boolean mapEquals(Map<?, ?> map, Object other) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            return map.entrySet().equals(((Map) other).entrySet());
        }
        return false;
    }

    /**
     * The builder is presized from the map's size, and a separator goes before every entry except
     * the first; for example, entries a=1 and b=2 give "{a=1, b=2}", and an empty map gives "{}".
     */
    static String mapToString(Map<?, ?> map) {
        StringBuilder newStringBuilder = StringBuilders.forSize(map.size());
        newStringBuilder.append('{');
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!first) {
                newStringBuilder.append(", ");
            }
            newStringBuilder.append(entry.getKey());
            newStringBuilder.append('=');
            newStringBuilder.append(entry.getValue());
            first = false;
        }
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }
}
