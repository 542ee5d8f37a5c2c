package com.qualevel.crmapp.model;

/**
 * A door lock the user may open (only how many there are is used).
 */
public class LockJson {

}
