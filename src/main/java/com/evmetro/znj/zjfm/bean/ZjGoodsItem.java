/*
 * Plain record of public fields plus an int sale count.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjGoodsItem {
    public String id, anchorUid, name;
    public int saleNum;
}
