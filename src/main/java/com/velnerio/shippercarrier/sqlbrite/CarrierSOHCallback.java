/*
 * Creates the table for one given class and runs that statement whenever the database is created
 * or opened. The statement is derived by reflection: an autoincrement _id key followed by one text
 * column per declared field, with the table named after the class's simple name. The version is
 * fixed at 1 and onUpgrade does nothing.
 */
package com.velnerio.shippercarrier.sqlbrite;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * 自定义 数据库管理
 */
public class CarrierSOHCallback extends SupportSQLiteOpenHelper.Callback {
    @SuppressWarnings("all")
    private Class<?> tableClass;
    private static final int SQLITE_VERSION = 1;
    public CarrierSOHCallback(@SuppressWarnings("all") Class<?> tableClass) {
        super(SQLITE_VERSION);
        this.tableClass = tableClass;
    }

    /**
     * For a class with fields a and b this yields "create table if not exists Name(_id integer
     * primary key autoincrement,a text,b text)". A class with no declared fields gives an empty
     * string, which onCreate treats as nothing to run.
     */
    private String createTableSql(@SuppressWarnings("all") Class<?> table) {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ").append(table.getSimpleName()).append("(");
        sb.append("_id integer primary key autoincrement,");
        Field[] fields = table.getDeclaredFields();

        if (fields.length == 0) {
            return "";
        }

        for (Field field : fields) {
            field.setAccessible(true);
            sb.append(field.getName()).append(" text,");
        }
        // Removes the comma left after the last column.
        sb.deleteCharAt(sb.lastIndexOf(","));
        sb.append(")");
        Log.e("CarrierSOHCallback", sb.toString());
        return sb.toString();
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (!TextUtils.isEmpty(createTableSql(tableClass))) {
            db.execSQL(createTableSql(tableClass));
        }
    }

    /**
     * The database file is shared by every table class, so a table whose class comes after the
     * file was made is created when its helper opens the file.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
