package com.qualevel.crmapp.model;

/**
 * The answer to a cloud-print login (nothing of it is read).
 */
public class PrintLogin {

}
