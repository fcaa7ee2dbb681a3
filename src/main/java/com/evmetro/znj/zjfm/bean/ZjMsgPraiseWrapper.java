/*
 * Holds only a list of comment items under praiseList.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

public class ZjMsgPraiseWrapper {
    public List<ZjCommentItem> praiseList;
}
