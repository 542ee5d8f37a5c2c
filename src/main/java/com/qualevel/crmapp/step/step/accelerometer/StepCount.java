package com.qualevel.crmapp.step.step.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Counts steps from the accelerometer, for phones without a step sensor: register
 * getStepDetector() for Sensor.TYPE_ACCELEROMETER. A step is a peak of the acceleration's
 * magnitude above THRESHOLD at least MIN_INTERVAL_MS after the previous step.
 */
public class StepCount {

    /** Peak height over gravity (m/s²) that counts as a step. */
    private static final float THRESHOLD = 2.0f;
    private static final long MIN_INTERVAL_MS = 250;

    private int steps;
    private float lastMagnitude;
    private boolean rising;
    private long lastStepTime;

    private final SensorEventListener stepDetector = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                return;
            }
            float x = event.values[0], y = event.values[1], z = event.values[2];
            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
            long now = event.timestamp / 1000000L;
            if (magnitude < lastMagnitude && rising
                    && lastMagnitude - android.hardware.SensorManager.GRAVITY_EARTH > THRESHOLD
                    && now - lastStepTime >= MIN_INTERVAL_MS) {
                steps++;
                lastStepTime = now;
            }
            rising = magnitude > lastMagnitude;
            lastMagnitude = magnitude;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public SensorEventListener getStepDetector() {
        return stepDetector;
    }
}
