/*
 * Logs every broadcast it receives under the "ScheduledJobTag " tag. Only for BOOT_COMPLETED does
 * it also log the boot and call ViewUtils.scheduleJob with the receiving context.
 */
package com.galrovel.easynotepad.post.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ga.o_2;

import logging.Logger;

import utils.ViewUtils;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String str = "ScheduledJobTag ";
        o_2.i(context, "context");
        o_2.i(intent, "intent");
        Logger.log(str, "BootReceiver onReceive call"
        );

        if (o_2.b(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Logger.log(str, "BootReceiver Device booted");
            ViewUtils.scheduleJob(context);
        }
    }

}
