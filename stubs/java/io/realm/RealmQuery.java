// Stand-in for Realm's RealmQuery: filters and sorts the stored objects of one model class, reading
// fields by name through their getters (or the fields themselves).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final List<E> items;
    private String sortField;
    private Sort sortOrder;

    RealmQuery(List<E> items) {
        this.items = items;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        items.removeIf(item -> !Objects.equals(fieldValue(item, fieldName), value));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> result = new ArrayList<>(items);
        if (sortField != null) {
            sortBy(result, sortField, sortOrder);
        }
        return new RealmResults<>(result);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> void sortBy(List<E> list, String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(
                item -> (Comparable) fieldValue(item, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        list.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
    }

    static Object fieldValue(Object item, String fieldName) {
        String getter = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        try {
            Method method = item.getClass().getMethod(getter);
            return method.invoke(item);
        } catch (NoSuchMethodException e) {
            return readField(item, fieldName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field findField(Class<?> type, String fieldName) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + type.getSimpleName());
    }

    private static Object readField(Object item, String fieldName) {
        try {
            return findField(item.getClass(), fieldName).get(item);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
