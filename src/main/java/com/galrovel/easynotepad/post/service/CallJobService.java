package com.galrovel.easynotepad.post.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.galrovel.easynotepad.MyApplication;

/**
 * The job utils.ViewUtils.scheduleJob sets after boot and after each call: it readies the call
 * tracking for the next call, so its ForegroundService (or overlay) may start again.
 */
public final class CallJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("ScheduledJobTag ", "CallJobService onStartJob");
        MyApplication.serviceStartAttempted = false;
        MyApplication.serviceStarted = false;
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
