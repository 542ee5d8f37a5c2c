/*
 * A page of moments. Unlike other page beans, every field has a setter, so a row can be built on
 * the client and shown before the server confirms it. post and failed both default to false, so a
 * row read from the server counts as neither sending nor failed. A placeholder moves from post
 * true to either a confirmed row or failed true.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * A page of moments. A moment being posted is shown at once: post is true until the server
 * answers, failed when it could not be posted.
 */
public class IndexMomentBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * A placeholder has no id until setId gives it the one the server stored, as
         * DynamicSuccessBean carries it along with createTime.
         */
        private String id;
        private String content;
        private long createTime;
        /**
         * setImgs keeps the given list itself, not a copy, so later changes to that list also show
         * here.
         */
        private List<String> imgs;
        private UserBean user;
        private boolean post;
        /**
         * failed is separate from post, so both flags need setting when a post fails; clearing
         * only post would show the row as posted.
         */
        private boolean failed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean isPost() {
            return post;
        }

        public void setPost(boolean post) {
            this.post = post;
        }

        public boolean isFailed() {
            return failed;
        }

        public void setFailed(boolean failed) {
            this.failed = failed;
        }

        /**
         * The author; relate "OWN" marks the user himself.
         */
        public static class UserBean {
            private String nick;
            private String avatar;
            private String company;
            private String relate;

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getRelate() {
                return relate;
            }

            public void setRelate(String relate) {
                this.relate = relate;
            }
        }
    }
}
