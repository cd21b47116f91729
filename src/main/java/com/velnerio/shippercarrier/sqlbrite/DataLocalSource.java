/*
 * Stores objects in SQLite by reflection and hands query results back through
 * OnDataArrivedListener. Each table is named after a class's simple name. Each instance opens
 * carrier.db through a CarrierSOHCallback for its table and wraps it in a BriteDatabase. Writes
 * turn an object's String, int, float and double fields into ContentValues. Queries rebuild
 * objects through a no-argument constructor using the same field names. Queries are live: they
 * re-run when an insert or delete through the same BriteDatabase touches their table, until the
 * caller disposes of them.
 */
package com.velnerio.shippercarrier.sqlbrite;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velnerio.shippercarrier.common.ShipperApplication;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One instance per table simple name is cached, each with its own helper on the shared database
 * file, which creates that table.
 */
public class DataLocalSource implements LocalDataSource {
    /**
     * Holds the last instance returned. It is read and written only inside the synchronized
     * getInstance.
     */
    @SuppressWarnings("all")
    private static DataLocalSource dataLocalSource;
    private static final String SQLITE_NAME = "carrier.db";
    /**
     * Keyed by simple name, so two classes with the same simple name in different packages share
     * one instance and one table.
     */
    private static Map<String, DataLocalSource> mDataLocalSourceContainer = new HashMap<>();
    private final BriteDatabase briteDatabase;

    /**
     * Synchronized so that two threads asking for the same table do not each build a helper and
     * overwrite each other's map entry.
     */
    public static synchronized LocalDataSource getInstance(@SuppressWarnings("all") Class<?> table) {
        dataLocalSource = mDataLocalSourceContainer.get(table.getSimpleName());
        if (null == dataLocalSource) {
            dataLocalSource = new DataLocalSource(table);
            mDataLocalSourceContainer.put(table.getSimpleName(), dataLocalSource);
        }

        return dataLocalSource;
    }

    private DataLocalSource(@SuppressWarnings("all") Class<?> table) {

        // Every instance names the same file, so all tables live in one database. The callback
        // given here creates only this instance's table.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(ShipperApplication.getInstance())//上下文
                .name(SQLITE_NAME)//数据库的名字
                .callback(new CarrierSOHCallback(table))//数据库回调
                .build();
        SupportSQLiteOpenHelper factory = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        SqlBrite sqlBrite = new SqlBrite.Builder().build();
        // Query results are emitted on a background scheduler, and debounce keeps them off the
        // main thread. Listeners must therefore post to the main thread themselves for UI work.
        briteDatabase = sqlBrite.wrapDatabaseHelper(factory, Schedulers.io());

        briteDatabase.setLoggingEnabled(false);//关闭日志
    }

    @Override
    public <T> Disposable queryAll(final Class<T> tClass, final OnDataArrivedListener<T> onDataArrivedListener) {
        // The query re-emits whenever the table named tClass's simple name changes; debounce drops
        // updates that arrive within 500 ms of the next one, so the listener sees only the last of
        // a burst. It goes on until the caller disposes of what is returned.
        return briteDatabase
                .createQuery(tClass.getSimpleName(), "SELECT * FROM " + tClass.getSimpleName())
                .debounce(500, TimeUnit.MILLISECONDS)//防抖
                .subscribe(new Consumer<SqlBrite.Query>() {
                    @Override
                    public void accept(SqlBrite.Query query) throws Exception {

                        Cursor cursor = query.run();
                        // 判断游标是否为空 不为空表示查询到数据
                        if (cursor != null) {
                            try {
                                // 遍历结果集
                                List<T> data = queryCursor(tClass, cursor);
                                // When the table has no rows, the listener gets an empty list. The
                                // cursor is closed afterwards even if the listener throws.
                                onDataArrivedListener.arrived(data);
                            } finally {
                                cursor.close();
                            }
                        }
                    }
                });
    }

    @Override
    public <T> Disposable queryAction(final Class<T> tClass, final OnDataArrivedListener<T> onDataArrivedListener, String sql, final String... columnValue) {
        // A null varargs array means no bind arguments. Otherwise each value binds, in order, to a
        // ? in sql. The query is tied to tClass's table name for re-runs.
        return (columnValue == null ? briteDatabase.createQuery(tClass.getSimpleName(), sql) :
                briteDatabase.createQuery(tClass.getSimpleName(), sql, (Object[]) columnValue))
                .debounce(500, TimeUnit.MILLISECONDS)//防抖
                .subscribe(new Consumer<SqlBrite.Query>() {
                    @Override
                    public void accept(SqlBrite.Query query) throws Exception {

                        Cursor cursor = query.run();
                        // 判断游标是否为空 不为空表示查询到数据
                        if (cursor != null) {
                            try {
                                // 遍历结果集
                                List<T> data = queryCursor(tClass, cursor);
                                onDataArrivedListener.arrived(data);
                            } finally {
                                cursor.close();
                            }
                        }
                    }
                });
    }


    @Override
    public <T> long insert(T t) {
        // The table is picked from the object's runtime class. CONFLICT_ABORT returns -1 on a
        // constraint clash instead of replacing the row.
        return briteDatabase.insert(t.getClass().getSimpleName(), SQLiteDatabase.CONFLICT_ABORT, createContentValues(t));
    }

    @Override
    public <T> int bulkInsert(List<T> list) {

        // All inserts share one transaction. Only an exception skips markSuccessful and rolls
        // everything back; an insert that returns -1 does not.
        BriteDatabase.Transaction transaction = briteDatabase.newTransaction();
        try {
            for (int i = 0; i < list.size(); i++) {
                insert(list.get(i));
            }
            transaction.markSuccessful();//标记事务成功
        } catch (Exception e) {
            // The finally block still ends the transaction before -1 is returned.
            return -1;
        } finally {
            transaction.end();
        }
        // Returns 1 for any committed batch, including an empty list; it is not a row count.
        return 1;
    }

    @Override
    public <T> int delete(final Class<T> tClass, String columnName, String... columnValue) {
        // columnName is used as the whole where clause, so it must carry one ? per value, e.g. "id
        // = ?" with "7". A null clause deletes every row.
        return briteDatabase.delete(tClass.getSimpleName(), columnName, columnValue);
    }

    @Override
    public <T> int update(T t, String where, String... whereArgs) {
        return 0;
    }

    /**
     * execute sends no change notice, so this does not re-run live queries on the table.
     */
    @Override
    public <T> void deleteAll(Class<T> tClass) {
        // SQLite 不支持 TRUNCATE
        briteDatabase.execute("DELETE FROM " + tClass.getSimpleName());
    }

    // 把 JavaBean 的属性与值取出添加到 ContentValue
    private <T> ContentValues createContentValues(T t) {
        ContentValues contentValues = new ContentValues();

        // Only fields declared on the runtime class itself are read, not inherited ones. Fields of
        // any other type are left out of the row.
        Field[] fields = t.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);

            try {
                if (field.getType() == String.class) {
                    // A null String field is stored as null.
                    contentValues.put(field.getName(), (String) field.get(t));
                } else if (field.getType() == float.class || field.getType() == Float.class) {
                    // field.get returns primitives boxed, so one cast serves both float and Float.
                    contentValues.put(field.getName(), (Float) field.get(t));
                } else if (field.getType() == int.class || field.getType() == Integer.class) {
                    contentValues.put(field.getName(), (Integer) field.get(t));
                } else if (field.getType() == double.class || field.getType() == Double.class) {
                    contentValues.put(field.getName(), (Double) field.get(t));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return contentValues;
    }

    // 查询数据
    private <T> List<T> queryCursor(Class<T> tableClass, Cursor cursor) {
        // 准备集合用来存放数据
        List<T> list = new ArrayList<>();
        // moveToNext starts before the first row, so each row is read once, and an empty cursor
        // yields an empty list.
        while (cursor.moveToNext()) {
            // 得到表中所有字段
            Field[] fields = tableClass.getDeclaredFields();

            try {
                // Requires a no-argument constructor. Without one, each row throws
                // NoSuchMethodException, which is logged, and the row is skipped, leaving the list
                // empty.
                Constructor<T> constructor = tableClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();

                for (Field field : fields) {
                    field.setAccessible(true);
                    if (field.getType() == String.class) {
                        // Each declared String, int, float or double field needs a column of the
                        // same name, since getColumnIndex gives -1 otherwise.
                        field.set(entity, cursor.getString(cursor.getColumnIndex(field.getName())));
                    } else if (field.getType() == int.class || field.getType() == Integer.class) {
                        // A NULL column reads as 0 for numeric getters, so a stored null Integer
                        // comes back as 0.
                        field.set(entity, cursor.getInt(cursor.getColumnIndex(field.getName())));
                    } else if (field.getType() == float.class || field.getType() == Float.class) {
                        field.set(entity, cursor.getFloat(cursor.getColumnIndex(field.getName())));
                    } else if (field.getType() == double.class || field.getType() == Double.class) {
                        field.set(entity, cursor.getDouble(cursor.getColumnIndex(field.getName())));
                    }
                }

                list.add(entity);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return list;
    }
}
