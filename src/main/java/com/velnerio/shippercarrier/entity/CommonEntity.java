/*
 * Dictionary entry whose name and value are fixed at construction; only the id can be set later.
 */
package com.velnerio.shippercarrier.entity;

/**
 * A dictionary entry: the name shown to the user and the value sent to the server.
 */
public class CommonEntity {

    /**
     * Stays null unless setId is called or the parsed data carries an id.
     */
    private String id;
    private String dictName;
    private String dictValue;

    public CommonEntity(String dictName, String dictValue) {
        this.dictName = dictName;
        this.dictValue = dictValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }
}
