// Part of the stand-in for the app's server (see StubBackend): its records, in memory.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server (see {@link StubBackend}): the records of every
 * collection, in memory, and the one generic way that the list calls' "conditions", "page" and
 * "size" are applied to them.
 */
public final class Store {
    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private long nextId = 1000;

    public synchronized List<Map<String, Object>> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Stores a copy of the record under a new id; deleteStatus starts false. */
    public synchronized Map<String, Object> insert(String collection, Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>(record);
        row.put("id", String.valueOf(nextId++));
        row.putIfAbsent("deleteStatus", false);
        row.putIfAbsent("createTime", StubBackend.now());
        all(collection).add(row);
        return row;
    }

    public synchronized Map<String, Object> byId(String collection, Object id) {
        for (Map<String, Object> row : all(collection)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) return row;
        }
        return null;
    }

    /** The first record of the collection whose field equals the value. */
    public synchronized Map<String, Object> find(String collection, String field, Object value) {
        for (Map<String, Object> row : all(collection)) {
            if (same(row.get(field), value)) return row;
        }
        return null;
    }

    /** Copies the given fields over the stored record with the same id; null when there is none. */
    public synchronized Map<String, Object> update(String collection, Map<String, Object> fields) {
        Map<String, Object> row = byId(collection, fields.get("id"));
        if (row != null) row.putAll(fields);
        return row;
    }

    public synchronized boolean remove(String collection, Object id) {
        return all(collection).remove(byId(collection, id));
    }

    /**
     * The records that satisfy every condition, sorted as asked. A condition is {type, value}:
     * plain "field" (equality; an empty value asks nothing), "like_f" (contains), "start_f",
     * "end_f", "neq_f", "in_f" (repeatable: any of), "NULL_f" (empty), "asc_order"/"desc_order"
     * (value names the field), and "XxxId" (the record's id).
     */
    public synchronized List<Map<String, Object>> query(String collection, List<Map<String, Object>> conditions) {
        List<Map<String, Object>> rows = new ArrayList<>(all(collection));
        Map<String, List<Object>> in = new LinkedHashMap<>();
        List<Object[]> order = new ArrayList<>();
        if (conditions != null) {
            for (Map<String, Object> c : conditions) {
                String type = String.valueOf(c.get("type"));
                Object value = c.get("value");
                if (type.startsWith("in_")) {
                    in.computeIfAbsent(type.substring(3), k -> new ArrayList<>()).add(value);
                } else if (type.equals("asc_order") || type.equals("desc_order")) {
                    order.add(new Object[]{value, type.startsWith("asc")});
                } else {
                    rows.removeIf(row -> !matches(row, type, value));
                }
            }
        }
        for (Map.Entry<String, List<Object>> e : in.entrySet()) {
            rows.removeIf(row -> e.getValue().stream().noneMatch(v -> same(row.get(e.getKey()), v)));
        }
        for (Object[] o : order) {
            Comparator<Map<String, Object>> by = Comparator.comparing(row -> String.valueOf(row.get(String.valueOf(o[0]))));
            rows.sort((Boolean) o[1] ? by : by.reversed());
        }
        return rows;
    }

    private static boolean matches(Map<String, Object> row, String type, Object value) {
        String v = value == null ? "" : String.valueOf(value);
        int cut = type.indexOf('_');
        String op = cut > 0 ? type.substring(0, cut) : "";
        String field = cut > 0 ? type.substring(cut + 1) : type;
        String have = row.get(field) == null ? "" : String.valueOf(row.get(field));
        switch (op) {
            case "like":
                return have.contains(v);
            case "start":
                return have.startsWith(v);
            case "end":
                return have.endsWith(v);
            case "neq":
                return !have.equals(v);
            case "NULL":
                return have.isEmpty();
            default:
                if (v.isEmpty()) return true;
                if (Character.isUpperCase(type.charAt(0)) && type.endsWith("Id")) field = "id";
                return same(row.get(field), value);
        }
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Boolean || b instanceof Boolean) return flag(a) == flag(b);
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** Flags come as true/false or "1"/"0". */
    private static boolean flag(Object o) {
        String s = String.valueOf(o);
        return "true".equals(s) || "1".equals(s);
    }

    /** One page in the shape the app's list entities read: itemList, itemCount, pageCount, pageIndex, pageSize. */
    public static Map<String, Object> page(List<Map<String, Object>> rows, Object page, Object size) {
        int p = page == null ? 1 : Math.max(1, ((Number) page).intValue());
        int s = size == null ? Math.max(1, rows.size()) : Math.max(1, ((Number) size).intValue());
        int from = Math.min(rows.size(), (p - 1) * s);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("itemList", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + s))));
        out.put("itemCount", rows.size());
        out.put("pageCount", (rows.size() + s - 1) / s);
        out.put("pageIndex", p);
        out.put("pageSize", s);
        return out;
    }
}
