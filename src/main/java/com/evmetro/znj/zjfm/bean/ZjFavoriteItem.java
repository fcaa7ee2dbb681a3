/*
 * Plain record of public fields; type is text here.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjFavoriteItem {
    public String favoriteId, type;
    public int status;
}
