/*
 * Plain record of public fields with no accessors or checks.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjInteractionInfo {
    public String id, name;
}
