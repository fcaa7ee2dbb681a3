/*
 * Holds only a list of comment items under replyList.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

public class ZjMsgReplyWrapper {
    public List<ZjCommentItem> replyList;
}
