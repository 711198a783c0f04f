/*
 * Stand-in for the Google Play task helpers (the name is the one the app's code calls; it is not
 * part of Glide): i gives a task that has already failed with the given exception.
 */
package com.bumptech.glide;

import tasks.PlayTask;

public final class f_2 {
    private f_2() {
    }

    public static PlayTask i(Exception exception) {
        PlayTask task = new PlayTask();
        task.setException(exception);
        return task;
    }
}
