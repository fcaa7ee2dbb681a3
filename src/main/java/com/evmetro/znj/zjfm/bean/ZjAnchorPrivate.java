/*
 * Holds a user id and an int flag, both public.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjAnchorPrivate {
    public String uid;
    public int isAnchor;
}
