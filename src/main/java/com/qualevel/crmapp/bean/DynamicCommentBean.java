/*
 * A moment's comments and their replies, read from JSON with Gson. The outer bean only wraps rows.
 * Every nested type is Serializable, so one comment with its author and replies can be passed on
 * by itself. Serialization needs each reachable type to be Serializable, so a new nested type
 * without it would make writing a comment throw NotSerializableException. On a comment, only the
 * like flag and the praise count can be changed. A reply can be built and changed entirely on the
 * client.
 */
package com.qualevel.crmapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The comments of a moment, each with its replies.
 */
public class DynamicCommentBean {
    /**
     * Null when the answer has no rows key.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String content;
        private long createTime;
        /**
         * praiseQuantity and like are the only mutable parts of a comment. A local like toggle has
         * to change both: flipping like to true moves the count from, say, 4 to 5.
         */
        private int praiseQuantity;
        /**
         * commentQuantity has no setter, so adding a reply locally leaves this count as the server
         * sent it.
         */
        private int commentQuantity;
        private boolean like;
        private UserBean user;
        /**
         * getSubComments returns this list itself, not a copy, so adding a reply to the returned
         * list changes this comment directly. The list is null when the answer has none, so there
         * is then nothing to add to.
         */
        private List<SubCommentsBean> subComments;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getPraiseQuantity() {
            return praiseQuantity;
        }

        public void setPraiseQuantity(int praiseQuantity) {
            this.praiseQuantity = praiseQuantity;
        }

        public int getCommentQuantity() {
            return commentQuantity;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public UserBean getUser() {
            return user;
        }

        public List<SubCommentsBean> getSubComments() {
            return subComments;
        }

        /**
         * The comment author; unlike the reply's users, it has no relate field and no setters.
         */
        public static class UserBean implements Serializable {
            private long id;
            private String nick;
            private String avatar;
            private String company;

            public long getId() {
                return id;
            }

            public String getNick() {
                return nick;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCompany() {
                return company;
            }
        }

        /**
         * A reply. Its keys are those of a comment; the fields carry an X so as not to clash.
         */
        public static class SubCommentsBean implements Serializable {
            @SerializedName("id")
            private String idX;
            @SerializedName("content")
            private String contentX;
            /**
             * The same mapping gives likeX its value from "like". Its default is false when the
             * key is absent.
             */
            @SerializedName("like")
            private boolean likeX;
            private int praiseQuantity;
            /**
             * sendUser and receiveUser share one type, so both carry the same fields. Either may
             * be null when the reply names no such user.
             */
            private SendUserBean sendUser;
            private SendUserBean receiveUser;

            public String getIdX() {
                return idX;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }

            public String getContentX() {
                return contentX;
            }

            public void setContentX(String contentX) {
                this.contentX = contentX;
            }

            public boolean isLikeX() {
                return likeX;
            }

            public void setLikeX(boolean likeX) {
                this.likeX = likeX;
            }

            public int getPraiseQuantity() {
                return praiseQuantity;
            }

            public void setPraiseQuantity(int praiseQuantity) {
                this.praiseQuantity = praiseQuantity;
            }

            public SendUserBean getSendUser() {
                return sendUser;
            }

            public void setSendUser(SendUserBean sendUser) {
                this.sendUser = sendUser;
            }

            public SendUserBean getReceiveUser() {
                return receiveUser;
            }

            public void setReceiveUser(SendUserBean receiveUser) {
                this.receiveUser = receiveUser;
            }

            /**
             * The author (or the one replied to). relate "OWN" marks the user himself.
             */
            public static class SendUserBean implements Serializable {
                /**
                 * The JSON "id" goes into the numeric idX, while uid keeps a separate string
                 * identifier. The two are different fields, and one is never derived from the
                 * other.
                 */
                @SerializedName("id")
                private long idX;
                private String uid;
                private String nick;
                private String avatar;
                private String company;
                /**
                 * relate is compared as text, so its case and spelling must match the server's
                 * exactly.
                 */
                private String relate;

                public long getIdX() {
                    return idX;
                }

                public void setIdX(long idX) {
                    this.idX = idX;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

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
}
