/*
 * Read-only page data. No field has a setter or a constructor, so values arrive only through
 * reflection, the way a JSON mapper fills them. Any key the answer lacks keeps Java's default of
 * 0, false or null.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * A page of one account's notices (notice/list/), newest first.
 */
public class ChatNoticeBean {

    private int recordsTotal;
    /**
     * rows stays null when the answer has no rows key, so check it before iterating or sizing it.
     */
    private List<RowsBean> rows;

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private long id;
        private String title;
        private String content;
        private String type;
        private long createTime;
        /**
         * read defaults to false, so a notice whose answer omits the flag counts as unread.
         */
        private boolean read;
        /** The task a QUESTIONNAIRE or PROBLEM notice asks about. */
        private long taskId;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public long getCreateTime() {
            return createTime;
        }

        public boolean isRead() {
            return read;
        }

        /**
         * taskId reads 0 when the answer carries no task.
         */
        public long getTaskId() {
            return taskId;
        }
    }
}
