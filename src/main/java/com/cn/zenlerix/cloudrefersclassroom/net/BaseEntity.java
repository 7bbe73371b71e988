/*
 * Generic serializable envelope that carries a numeric code, a message, a payload of type T and an
 * extra integer dataType. Its fields are public and also have plain getters and setters, so
 * callers may use either way.
 */
package com.cn.zenlerix.cloudrefersclassroom.net;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public int dataType;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        // Dumps all four fields on one line; a null msg prints as 'null' inside the quotes.
        return "BaseEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", dataType=" + dataType +
                '}';
    }
}
