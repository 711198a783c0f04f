/*
 * Sets up the start screen and checks for an app update. onCreate first requires six child views
 * in a nested chain and binds the two buttons to navigation listeners. On Android 13 and later it
 * requests notification permission when not granted. It then gets a process-wide AppUpdateManager
 * and registers an activity-result observer; this must happen before the activity reaches STARTED.
 * Finally it asks the update service for update info and attaches a success and a failure listener
 * to the resulting task. The success handler receives a Holder with this activity and the manager.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import app.main.BaseStyleActivity;
import base.NavigationClickListener;

import app.appset.ObjectBinding;

import contextcompat.PermissionCheck;

import activitycompat.PermissionRequests;

import shared.UpdateConfig;

import shared.TaskExecutor;

import views.ViewFinder;

import tasks.PlayTask;

import tasks.Tasks;

import logging.PlayLogger;

import contracts.ResultContract;

import result.ResultRegistry;

import appbar.ToolbarDelegate;

import app.ads.AdActionHandler;

import ads.ActivityResultHandler;

import app.internal.dispatch.MultiTypeHandler;

import registry.LifecycleContainer;

import registry.RegistryObserver;

import appupdate.AppUpdateManagerFactory;

import appupdate.AppUpdateManagerProvider;

import appupdate.AppUpdateManager;

import appupdate.AppUpdateService;

import appupdate.UpdateRequestTask;

import service.ServiceConnector;

import errors.UpdateException;

import tasks.TaskSource;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Holder;

import java.util.LinkedHashMap;

public final class StartActivity extends BaseStyleActivity {
    public static final int ZERO = 0;
    /**
     * onCreate reads second and third of this binding as the first and second buttons.
     */
    public ObjectBinding buttonBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // Every required child view must be present, otherwise the id of the missing one is reported
        int missingId = 2131296330;
        // The ad view is only checked for presence here and is not kept; the same holds for the
        // image, native ad layout and text views below.
        if ((AdView) ViewFinder.findChildViewById(view, 2131296330) != null) {
            missingId = 2131296398;
            AppCompatButton firstButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296398);
            if (firstButton != null) {
                missingId = 2131296399;
                AppCompatButton secondButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296399);
                if (secondButton != null) {
                    missingId = 2131296548;
                    if ((ImageView) ViewFinder.findChildViewById(view, 2131296548) != null) {
                        missingId = 2131296641;
                        if ((NativeAdLayout) ViewFinder.findChildViewById(view, 2131296641) != null) {
                            missingId = 2131296807;
                            if ((TextView) ViewFinder.findChildViewById(view, 2131296807) != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                buttonBinding = new ObjectBinding(layout, firstButton, secondButton, 6);
                                setContentView(layout);
                                ToolbarDelegate toolbarDelegate = getToolbarDelegate();
                                toolbarDelegate.hide();
                                ((AppCompatButton) this.buttonBinding.second).setOnClickListener(new NavigationClickListener(this, 0));
                                ((AppCompatButton) this.buttonBinding.third).setOnClickListener(new NavigationClickListener(this, 1));
                                // POST_NOTIFICATIONS is a runtime permission only from API 33
                                // (TIRAMISU). Older versions skip the request, and the result
                                // arrives under request code 102.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                        PermissionCheck.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                    PermissionRequests.requestPermissions(
                                            this,
                                            new String[]{ Manifest.permission.POST_NOTIFICATIONS },
                                            102
                                    );
                                }
                                // first holds this activity and second the update manager. The
                                // whole Holder is later passed to the success handler so it can
                                // reach both.
                                Holder viewBinding = new Holder();
                                viewBinding.first = this;
                                AppUpdateManagerProvider provider;
                                // The provider is created once per process under the class lock.
                                // If getApplicationContext returns null, this activity is used as
                                // the context.
                                synchronized (AppUpdateManagerFactory.class) {
                                    if (AppUpdateManagerFactory.instance == null) {
                                        Context context = getApplicationContext();
                                        if (context == null) {
                                            context = this;
                                        }
                                        UpdateConfig configFactory = new UpdateConfig(context, 9, false);

                                        AppUpdateManagerFactory.instance = new AppUpdateManagerProvider(configFactory);
                                    }
                                    provider = AppUpdateManagerFactory.instance;
                                }
                                // The same manager is read back from viewBinding.second when the
                                // update request is built.
                                AppUpdateManager manager = provider.managerProvider.get();
                                viewBinding.second = manager;
                                // Mode 2 handler that receives activity results through the
                                // observer registered below.
                                AdActionHandler adActionHandler = new AdActionHandler(2, this);

                                ResultContract resultContract = new ResultContract(1);

                                ActivityResultHandler activityResultHandler = new ActivityResultHandler(adActionHandler);
                                // Register the result callback while the activity is not yet started
                                ResultRegistry registry = activityResultRegistry;
                                // Each registration gets a distinct key from the incrementing
                                // counter: a counter at 0 yields "activity_rq#0" and the next
                                // registration gets "activity_rq#1".
                                String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
                                LifecycleRegistry lifecycle = lifecycleRegistry;
                                // onCreate normally runs before STARTED, so this check only fails
                                // if the registration code is moved to a later lifecycle point.
                                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                                    throw new IllegalStateException("LifecycleOwner " + this
                                            + " is attempting to register while current state is " + lifecycle.getCurrentState()
                                            + ". LifecycleOwners must call register before they are STARTED.");
                                }
                                // The key is recorded in the registry before its lifecycle
                                // container is looked up.
                                registry.registerKey(key);
                                LinkedHashMap containers = registry.lifecycleContainers;
                                LifecycleContainer container = (LifecycleContainer) containers.get(key);
                                // An existing container for the key is reused; otherwise a new one
                                // is bound to this activity's lifecycle.
                                if (container == null) {
                                    container = new LifecycleContainer(lifecycle);
                                }
                                RegistryObserver observer = new RegistryObserver(registry, key, activityResultHandler, resultContract);
                                // The observer is both attached to the lifecycle and kept in the
                                // container's list. The container is then put back under the key,
                                // inserting it or replacing the same entry.
                                container.lifecycle.addObserver(observer);
                                container.observers.add(observer);
                                containers.put(key, container);
                                AppUpdateManager manager2 = (AppUpdateManager) viewBinding.second;
                                String packageName = manager2.context.getPackageName();
                                PlayLogger logger = AppUpdateService.logger;
                                AppUpdateService service = manager2.service;
                                ServiceConnector connector = service.connector;
                                PlayTask task;
                                // The request depends on the service's connector; without one, no
                                // work is posted.
                                if (connector == null) {
                                    // No service connection: fail the request with error code -9
                                    Object[] args = {-9};
                                    // The error is logged only when the PlayCore tag is loggable
                                    // at level 6, which is Log.ERROR.
                                    if (Log.isLoggable("PlayCore", 6)) {
                                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                                    }
                                    // The task is already failed, so only the failure listener
                                    // below will run.
                                    task = Tasks.forException(new UpdateException(-9));
                                } else {
                                    logger.info("requestUpdateInfo(%s)", packageName);
                                    // The TaskSource's task is returned at once and is completed
                                    // later by the request posted to the connector.
                                    TaskSource source = new TaskSource();
                                    UpdateRequestTask request = new UpdateRequestTask(service, source, packageName, source);
                                    // The inner request is wrapped in a second UpdateRequestTask
                                    // and posted to the connector's handler, so the request itself
                                    // runs there rather than inline.
                                    UpdateRequestTask post = new UpdateRequestTask(connector, source, source, request);
                                    connector.getHandler().post(post);
                                    task = source.task;
                                }
                                // Mode 4 handler given the Holder, so on success it can use both
                                // the activity and the update manager.
                                AdActionHandler adActionHandler4 = new AdActionHandler(4, viewBinding);

                                ActivityResultHandler activityResultHandler2 = new ActivityResultHandler(adActionHandler4);
                                TaskExecutor executor = Tasks.defaultExecutor;
                                // Both listeners run on Tasks.defaultExecutor; failures go to
                                // MultiTypeHandler in mode 3.
                                task.addOnSuccessListener(executor, activityResultHandler2);
                                task.addOnFailureListener(executor, new MultiTypeHandler(3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names that view's resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
