package com.qualevel.crmapp.bean;

/**
 * A page of notices (its screen reads nothing of it yet).
 */
public class ChatNoticeBean {

}
