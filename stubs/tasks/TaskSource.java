/* Stand-in for the Google Play task completion source: the side that sets a PlayTask's outcome. */
package tasks;

public final class TaskSource {
    public final PlayTask task = new PlayTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
