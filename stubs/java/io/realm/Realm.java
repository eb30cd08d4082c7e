// Stand-in for Realm (io.realm.Realm): an in-memory object store shared by every instance for the
// life of the process. Objects are plain model instances; a "managed" object is one the store holds,
// so changing its fields changes the stored data. Writes need a transaction, as in Realm; a failed
// executeTransaction undoes the objects it added or deleted (field changes are not undone).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Store STORE = new Store();
    private static Context applicationContext;

    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getDefaultInstance() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public void close() {
        closed = true;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        STORE.begin();
        try {
            transaction.execute(this);
            STORE.commit();
        } catch (RuntimeException | Error e) {
            STORE.rollback();
            throw e;
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        E object = newInstance(clazz);
        STORE.add(object);
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        E object = newInstance(clazz);
        Field key = primaryKeyField(clazz);
        try {
            key.set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        STORE.add(object);
        return object;
    }

    /** Stores the object (the same instance) unless the store already holds it. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        if (!STORE.contains(object)) {
            STORE.add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(STORE.all(clazz));
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined");
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of every model class, in the order they were added. */
    static final class Store {
        private Map<Class<?>, List<RealmObject>> objects = new LinkedHashMap<>();
        private Map<Class<?>, List<RealmObject>> saved;
        private Thread writer;

        synchronized void begin() {
            if (writer != null) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            writer = Thread.currentThread();
            saved = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : objects.entrySet()) {
                saved.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }

        synchronized void commit() {
            checkWriter();
            end();
        }

        synchronized void rollback() {
            checkWriter();
            objects = saved;
            end();
        }

        private void end() {
            saved = null;
            writer = null;
        }

        private void checkWriter() {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        synchronized void add(RealmObject object) {
            checkWriter();
            objects.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
        }

        synchronized void delete(RealmObject object) {
            checkWriter();
            List<RealmObject> list = objects.get(object.getClass());
            if (list == null || !list.removeIf(o -> o == object)) {
                throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
            }
        }

        synchronized boolean contains(RealmObject object) {
            List<RealmObject> list = objects.get(object.getClass());
            if (list != null) {
                for (RealmObject o : list) {
                    if (o == object) {
                        return true;
                    }
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
            List<RealmObject> list = objects.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) (List<?>) list);
        }
    }
}
