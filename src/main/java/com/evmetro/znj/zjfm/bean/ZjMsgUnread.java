/*
 * Holds a single public int count and nothing else.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjMsgUnread {
    public int num;
}
