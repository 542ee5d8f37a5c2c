/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.qualevel.crmapp.bean;

public class IndexActivitesBean {
}
