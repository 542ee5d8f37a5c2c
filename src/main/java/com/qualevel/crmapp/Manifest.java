/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.qualevel.crmapp;

public final class Manifest {

  public static final class permission {

    public static final String JPUSH_MESSAGE = "com.qualevel.crmapp.permission.JPUSH_MESSAGE";
  }
}
