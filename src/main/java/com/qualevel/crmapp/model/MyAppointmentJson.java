/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.qualevel.crmapp.model;

public class MyAppointmentJson {
}
