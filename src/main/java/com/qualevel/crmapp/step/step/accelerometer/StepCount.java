package com.qualevel.crmapp.step.step.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.step.step.bean.StepData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Counts steps from the accelerometer, for phones without a step sensor: register
 * getStepDetector() for Sensor.TYPE_ACCELEROMETER. A step is a peak of the acceleration's
 * magnitude above THRESHOLD at least MIN_INTERVAL_MS after the previous step; each step is added
 * to today's count on the phone (STEP_DATA), which the step screen shows and uploads.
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
                addToToday();
            }
            rising = magnitude > lastMagnitude;
            lastMagnitude = magnitude;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * One more step on today's row, which is created at the first step of the day and marked as
     * not uploaded since it changed.
     */
    private static void addToToday() {
        List<StepData> today = StepDaoHelper.getToday();
        if (today.isEmpty()) {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            Atlas.getDaoSession().getStepDataDao().insert(new StepData(null, day, "1", false));
        } else {
            StepData row = today.get(0);
            row.setStep(String.valueOf(Long.parseLong(row.getStep()) + 1));
            row.setIsUpload(false);
            Atlas.getDaoSession().getStepDataDao().update(row);
        }
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public SensorEventListener getStepDetector() {
        return stepDetector;
    }
}
