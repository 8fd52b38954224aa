/*
 * Packs one of many small deferred actions into a single Runnable: the kind code picks the branch
 * in run(), and target and payload hold the two objects that branch casts and uses. Callers build
 * it with the three-argument constructor, or with the two-argument one that fixes kind 6 for
 * SerialExecutor, then hand it to an executor, handler or thread. Kinds 0 and 6 are the queue step
 * of SerialExecutor: each runs its command and then calls scheduleNext() to start the next queued
 * task. Other kinds deliver fonts, providers, table notifications, future results, editor commands
 * and upload triggers, and any kind without its own case falls through to the note editor's
 * toolbar handling.
 */
package app.tasks;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ads.AppOpenAdManager;
import app.callbacks.EditNoteLambda;
import completion.PendingTask;
import delivery.SendContext;
import delivery.SendRuntime;
import delivery.SendingTransport;
import androidx.concurrent.futures.ResolvableFuture;
import executors.ThreadConfig;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;
import inject.Provider;
import inject.ProviderListener;
import iteration.SafeIterator;
import async.core.TagUtil;
import priorities.SendPriority;
import providers.LazyProvider;
import providers.ProviderList;
import reports.ReportSender;
import results.ResultCallback;
import runtime.Checks;
import runtime.ResultSupplier;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import tracking.Observer;
import tracking.ObserverSet;
import tracking.ObserverWrapper;
import tracking.TrackerOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.galrovel.easynotepad.editor.RichEditor;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.bottomSheets.FontStyleDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable
{

    /**
     * Selects the branch in run(); it must match the runtime types of target and payload, or the
     * casts in that branch throw ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Shortcut used by SerialExecutor when its kind is non-zero: builds kind 6, with the command
     * as payload and the executor as target.
     */
    public DispatchRunnable(SerialExecutor serialExecutor, Runnable runnable)
    {
        this.kind = 6;
        this.payload = runnable;
        this.target = serialExecutor;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.payload;
                Objects.requireNonNull(serialExecutor);
                // The finally block makes scheduleNext() run even when the command throws, so one
                // failing task does not stall every later task in the queue; the exception still
                // propagates after the next task has been handed off.
                try
                {
                    command.run();
                }
                finally
                {
                    serialExecutor.scheduleNext();
                }
                return;
            // Passes the loaded Typeface (payload) to the font callback (target).
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 3:
                String fragmentName = (String) this.target;
                Violation policyViolation = (Violation) this.payload;
                FragmentStrictMode.Policy violationPolicy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                Checks.requireParameter(policyViolation, "$violation");
                // Logs the violation with the fragment name, then throws it on the current thread;
                // this branch never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, policyViolation);
                throw policyViolation;
            case 4:

                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;

                Context context = (Context) this.payload;
                profileInstallerInitializer.getClass();
                // Random delay of 5 to 6 seconds
                int randomDelay = (new Random()).nextInt(Math.max(1000, 1)) + 5000;
                Handler handler;
                // On API 28 and up the main-thread handler is created asynchronous, so its
                // messages are not held back by synchronous barriers; older releases use a plain
                // Handler on the main looper. Either way the task runs on the main thread.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Posts ProfileInstallTask, built with the context and the argument 1, after the
                // 5000 to 5999 ms delay; run() itself returns at once.
                handler.postDelayed(new ProfileInstallTask(context, 1), randomDelay);
                return;
            case 5:
                TrackerOwner trackerOwner = (TrackerOwner) this.target;
                String[] tableNames = (String[]) this.payload;
                Checks.requireParameter(trackerOwner, "this$0");
                Checks.requireParameter(tableNames, "$tables");
                ObserverSet observerSet = trackerOwner.observerSet;
                // Observers get a copy of the table names, so later changes to the caller's array
                // cannot alter what they see.
                String[] tables = Arrays.copyOf(tableNames, tableNames.length);
                Objects.requireNonNull(observerSet);
                Checks.requireParameter(tables, "tables");
                // Holding the observers lock for the whole walk keeps the set from changing while
                // entries are visited; observers whose isExcluded() is true are skipped, and every
                // other wrapper gets the full table list.
                synchronized (observerSet.observers) {
                    Iterator it = observerSet.observers.iterator();
                    while (true) {
                        SafeIterator safeIterator = (SafeIterator) it;
                        if (!safeIterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) safeIterator.next();
                        Checks.requireValue(entry, "(observer, wrapper)");
                        Observer observer = (Observer) entry.getKey();
                        ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
                        if (!observer.isExcluded()) {
                            wrapper.notifyTables(tables);
                        }
                    }
                    return;
                }
            case 6:
                // Same run-then-advance step as kind 0, for executors built with a non-zero kind;
                // both parameters are null-checked first.
                Runnable command2 = (Runnable) this.payload;
                SerialExecutor serialQueue = (SerialExecutor) this.target;

                Checks.requireParameter(command2, "$command");
                Checks.requireParameter(serialQueue, "this$0");
                try {
                    command2.run();
                } finally {
                    serialQueue.scheduleNext();
                }

                return;
            case 7:
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passing false tells the job scheduler the job is finished and should not be
                // rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            case 8:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                Provider provider = (Provider) this.payload;

                // A provider can be set only once: the swap happens only while delegate still
                // holds EMPTY_PROVIDER, and a second call throws IllegalStateException.
                if (lazyProvider.delegate == LazyProvider.EMPTY_PROVIDER)
                {
                    final ProviderListener providerListener;
                    // The listener is taken and cleared and the delegate replaced under the lock,
                    // while the listener is called after the lock is released, so its callback
                    // never runs while the LazyProvider is locked.
                    synchronized (lazyProvider)
                    {
                        providerListener = lazyProvider.listener;
                        lazyProvider.listener = null;
                        lazyProvider.delegate = provider;
                    }
                    providerListener.onProviderReady(provider);
                }
                else
                {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                return;
            case 9:
                ProviderList providerList = (ProviderList) this.target;
                Provider provider2 = (Provider) this.payload;

                synchronized (providerList)
                {
                    // While values is still null the provider is kept unresolved in
                    // pendingProviders; once values exists, get() is called at once and its result
                    // is added directly.
                    if (providerList.values == null)
                    {
                        providerList.pendingProviders.add(provider2);
                    }
                    else
                    {
                        providerList.values.add(provider2.get());
                    }
                    return;
                }
            case 11:
                ThreadConfig tc = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Applies the configured thread priority and, when one is set, the StrictMode
                // thread policy to the current thread before running the task, so both settings
                // are in force for the runnable's code.
                android.os.Process.setThreadPriority(tc.priority);

                if (tc.threadPolicy != null)
                {
                    StrictMode.ThreadPolicy policy = tc.threadPolicy;
                    StrictMode.setThreadPolicy(policy);
                }

                runnable.run();
                return;
            case 12:
                Callable<?> callable = (Callable<?>) this.target;
                PendingTask task = (PendingTask) this.payload;

                // Completes the task's future with the callable's value, or with the exception if
                // call() throws; exactly one of set or setException is reached.
                try
                {
                    ((ResolvableFuture) task.result).set(callable.call());
                }
                catch (Exception e)
                {
                    ((ResolvableFuture) task.result).setException(e);
                }
                return;
            case 13:
                ReportSender reportSender = (ReportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;

                Objects.requireNonNull(reportSender);

                try
                {
                    // Asks the runtime uploader to send for this transport's context at HIGHEST
                    // priority, as attempt 1; otherwise the transport is only logged, and only
                    // when WARN logging is enabled for the tag.
                    SendingTransport transport = reportSender.transport;
                    SendPriority priority = SendPriority.HIGHEST;
                    if (transport instanceof SendingTransport)
                    {
                        SendContext transportContext = transport.transportContext.withPriority(priority);

                        int attempt = 1;
                        SendRuntime currentInstance = SendRuntime.getInstance();
                        currentInstance.uploader.upload(transportContext, attempt);
                    }
                    else
                    {
                        String tag = TagUtil.makeTag("ForcedSender");

                        if (Log.isLoggable(tag, Log.WARN))
                        {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                }
                catch (SQLException ignored)
                {

                }
                // An SQLException from the upload is swallowed, so the latch is counted down
                // whether the upload succeeded or threw that exception, releasing a thread waiting
                // on it.
                countDownLatch.countDown();
                return;
            case 14:
                i1_2 measurementService = (i1_2) this.target;
                Intent intent = (Intent) this.payload;
                // Null-checks the target, then passes the intent to the static call on its class.
                Objects.requireNonNull(measurementService);
                i1_2.a(intent);
                return;
            case 15:
                ResultSupplier resultSupplier = (ResultSupplier) this.target;
                ResultCallback resultCallback = (ResultCallback) this.payload;

                Objects.requireNonNull(resultSupplier);
                try
                {
                    // The result goes to onResult; any Exception thrown by compute() or by
                    // onResult itself is passed to onError instead.
                    resultCallback.onResult(resultSupplier.compute());
                }
                catch (Exception e)
                {
                    resultCallback.onError(e);
                }
                return;
            case 16:
                AppOpenAdManager adManager = (AppOpenAdManager) this.target;
                Activity adActivity = (Activity) this.payload;
                Checks.requireParameter(adManager, "this$0");
                Checks.requireParameter(adActivity, "$activity");
                // Does nothing when appOpenAd is null; otherwise passes the activity to it.
                vd_2 appOpenAd = adManager.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.c(adActivity);
                    return;
                }
                return;
            case 17:

                RichEditor editor = (RichEditor) this.target;
                String trigger = (String) this.payload;
                Checks.requireParameter(editor, "this$0");
                Checks.requireParameter(trigger, "$trigger");
                // Sends the trigger string to the editor's exec method unchanged.
                editor.exec(trigger);

                return;
            default:
                EditNoteActivity activity = (EditNoteActivity) this.target;
                ImageView imageView = (ImageView) this.payload;

                Checks.requireParameter(activity, "this$0");
                Checks.requireParameter(imageView, "$imageView");

                RichEditor richEditor;
                // editorState 0 sends the command to the body editor; any other value sends it to
                // the title editor.
                if (activity.editorState == 0)
                    richEditor = activity.getBinding().bodyEditor;
                else
                    richEditor = activity.getBinding().titleEditor;

                // Compares the tapped image view with the binding's toolbar views in order and
                // sends the matching RE formatting command; the fontIcon2 view instead opens
                // FontStyleDialog with the current font name, and a view matching none of them
                // does nothing.
                if (Checks.areEqual(imageView, activity.getBinding().colorSwatch15)) {
                    richEditor.exec("javascript:RE.setBold();");
                } else if (Checks.areEqual(imageView, activity.getBinding().imagePreview1)) {
                    richEditor.exec("javascript:RE.setItalic();");
                } else if (Checks.areEqual(imageView, activity.getBinding().avatarImage)) {
                    richEditor.exec("javascript:RE.setUnderline();");
                } else if (Checks.areEqual(imageView, activity.getBinding().imagePreview3)) {
                    richEditor.exec("javascript:RE.setStrikeThrough();");
                } else if (Checks.areEqual(imageView, activity.getBinding().colorSwatch2)) {
                    richEditor.exec("javascript:RE.setJustifyLeft();");
                } else if (Checks.areEqual(imageView, activity.getBinding().colorSwatch1)) {
                    richEditor.exec("javascript:RE.setJustifyCenter();");
                } else if (Checks.areEqual(imageView, activity.getBinding().colorSwatch3)) {
                    richEditor.exec("javascript:RE.setJustifyRight();");
                } else if (Checks.areEqual(imageView, activity.getBinding().fontIcon4)) {
                    richEditor.exec("javascript:RE.setNumbers();");
                } else if (Checks.areEqual(imageView, activity.getBinding().checkIcon)) {
                    richEditor.exec("javascript:RE.setBullets();");
                } else if (Checks.areEqual(imageView, activity.getBinding().fontIcon2)) {
                    FontStyleDialog fontStyleDialog = new FontStyleDialog(activity.fontName, new EditNoteLambda(activity, 5));
                    fontStyleDialog.show(activity.getSupportFragmentManager(), fontStyleDialog.dialogTag);
                }
        }
    }

    /**
     * The arguments come in the order target, kind, payload, which differs from the field order.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
