// Stand-in for Realm's RealmResults: the objects a query found, in query order (a snapshot taken
// when the query ran, not a live view).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        RealmQuery.sortBy(sorted, fieldName, sortOrder);
        return new RealmResults<>(sorted);
    }
}
