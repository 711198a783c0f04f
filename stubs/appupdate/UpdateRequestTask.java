/*
 * Stand-in for a Play Core service request. Made with the service and a package name it asks the
 * store for that package's update info and completes the task with it; made with the connector it
 * is the posted step that runs such a request on the connector's thread. Either way an exception
 * fails the task.
 */
package appupdate;

import service.ServiceConnector;
import tasks.TaskSource;

public final class UpdateRequestTask implements Runnable {
    private final AppUpdateService service;
    private final String packageName;
    private final UpdateRequestTask request;
    private final TaskSource failSource;
    private final TaskSource resultSource;

    public UpdateRequestTask(AppUpdateService service, TaskSource failSource, String packageName, TaskSource resultSource) {
        this.service = service;
        this.packageName = packageName;
        this.request = null;
        this.failSource = failSource;
        this.resultSource = resultSource;
    }

    /** The connector only says where the step is posted; resultSource is completed by request. */
    public UpdateRequestTask(ServiceConnector connector, TaskSource failSource, TaskSource resultSource, UpdateRequestTask request) {
        this.service = null;
        this.packageName = null;
        this.request = request;
        this.failSource = failSource;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        try {
            if (request != null) {
                request.run();
            } else {
                resultSource.setResult(service.requestUpdateInfo(packageName));
            }
        } catch (Exception e) {
            failSource.setException(e);
        }
    }
}
