package com.evmetro.znj.zjfm.net;

/**
 * The reply envelope of every ZjV2Service call: a code, a message and the data of type T.
 */
public class ZjJsonCallback<T> {
    public int code;
    public String msg;
    public T data;
}
