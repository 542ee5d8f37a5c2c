/*
 * Holds the user's points as a single int, read through getPoints.
 */
package com.qualevel.crmapp.model;

/**
 * The user's points.
 */
public class MyScoreJson {
    private int points;

    public int getPoints() {
        return points;
    }
}
