/*
 * Stand-in for a measurement service task on the user id: variant 1 sets it, variant 0 removes
 * it when it is the one given (or when none is given).
 */
package com.google.android.gms.internal.measurement;

public final class UserIdTask implements Runnable {
    private final MeasurementService service;
    private final String userId;
    private final int variant;

    public UserIdTask(MeasurementService service, String userId, int variant) {
        this.service = service;
        this.userId = userId;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (variant == 1) {
            service.setUserId(userId);
        } else if (userId == null || userId.equals(service.getUserId())) {
            service.setUserId(null);
        }
    }
}
