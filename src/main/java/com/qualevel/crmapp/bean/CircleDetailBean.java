package com.qualevel.crmapp.bean;

/**
 * A circle (tag) page; its screen reads nothing of it yet.
 */
public class CircleDetailBean {

}
