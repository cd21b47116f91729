package com.velnerio.shippercarrier.sqlbrite;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 本地数据源接口
 */

public interface LocalDataSource {
    /**
     * 表中所有数据
     *
     * @param tclass                 指定表
     * @param onDataArrivedListener {@link OnDataArrivedListener}
     * @return 取消监听用的 Disposable
     */
    <T> Disposable queryAll(Class<T> tclass, OnDataArrivedListener<T> onDataArrivedListener);

    /**
     * 基于条件的数据查询
     *
     * @param tclass                 指定表
     * @param onDataArrivedListener 查询后的回调 {@link OnDataArrivedListener}
     * @param sql                    sql 语句
     * @param columnValue            条件的值
     * @return 取消监听用的 Disposable
     */
    <T> Disposable queryAction(Class<T> tclass, OnDataArrivedListener<T> onDataArrivedListener, String sql, final String... columnValue);


    /**
     * 添加单个数据
     *
     * @param t {@link T}
     * @return 新行的 id, 失败为 -1
     */
    <T> long insert(T t);

    /**
     * 添加数据
     *
     * @param list {@link T}
     * @return 添加成功1 否则 -1
     */
    <T> int bulkInsert(List<T> list);

    /**
     * @param tclass      表
     * @param columnName  删除条件
     * @param columnValue 条件值
     * @return 返回被影响的行数. 大于0即成功
     */
    <T> int delete(Class<T> tclass, String columnName, String... columnValue);

    /**
     * 按条件更新
     *
     * @param t         指定该表数据
     * @param where     条件
     * @param whereArgs 条件的值
     * @return 返回被影响的行数. 大于0即成功
     */
    <T> int update(T t, String where, String... whereArgs);

    /**
     * 删除所有数据
     */
    <T> void deleteAll(Class<T> tclass);

    /**
     * 数据回调
     */
    interface OnDataArrivedListener<T> {
        /**
         * @param data {@link T} 查询一张表
         */
        void arrived(List<T> data);
    }
}
