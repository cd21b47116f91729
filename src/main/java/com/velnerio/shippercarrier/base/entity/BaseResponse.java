/*
 * Generic response wrapper whose data type T is chosen for each call; the fields have only
 * getters, so their values come only from the parsed JSON envelope.
 */
package com.velnerio.shippercarrier.base.entity;

/**
 * The envelope of every server answer: {"status": 200, "message": "...", "messageDetails": {field:
 * text, ...}, "data": ...}. 200 means success, 204 means nothing found; any other status is a
 * failure that messageDetails (first value) or message explains.
 */
public class BaseResponse<T> {

    private int status;
    private String message;
    /**
     * A JSON object of field name to message; kept untyped, as the callers walk it through Gson.
     */
    private Object messageDetails;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getMessageDetails() {
        return messageDetails;
    }

    public T getData() {
        return data;
    }
}
