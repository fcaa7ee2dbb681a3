/*
 * Holds a name and an int count, both public.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjHotSearchItem {
    public String name;
    public int searchNum;
}
