/*
 * Runnable that stores a target, an int argument and a payload and, when run, performs one of
 * several unrelated actions chosen by opcode. Each case casts target and payload to the types it
 * expects, so the constructor used must match the opcode. The (Object, Intent, int) form always
 * sets opcode 8 and the list forms opcode 6, while the two general forms take any opcode. Opcode 7
 * can post itself again on the owning RecyclerView until its checks pass; every other case runs
 * once.
 */
package ipc;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.helpers.RvItemTouchHelper;

import f.f_2;
import f.h_2;

import g1.j_2;

import ga.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import z1.j1_2;
import z1.p0_2;
import z1.t_2;
import z1.w_2;

public final class TaskRunnable implements Runnable {

    public int opcode;
    public final Object target;
    public final int arg;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                // Passes arg as the result code and payload as the result Bundle to the holder's
                // onResult.
                ResultHolder resultHolder = (ResultHolder) this.target;
                int resultCode = this.arg;
                Bundle resultData = (Bundle) this.payload;
                resultHolder.onResult(resultCode, resultData);
                break;
            }
            case 1: {
                h_2 registry = (androidx.activity.h_2) this.target;
                Object obj = ((d9.c_2) this.payload).F;
                // arg is looked up in registry.a to get a key, and nothing happens without one. If
                // registry.e has an entry with a non-null a, the payload's F reaches that callback
                // only when registry.d.remove reports the key was present, so a repeat for the
                // same key is dropped. Otherwise the key is removed from registry.g and the value
                // is stored in registry.f under it.
                String str = (String) registry.a.get(this.arg);
                if (str != null) {
                    f_2 entry = (f_2) registry.e.get(str);
                    if (entry != null && entry.a != null) {
                        if (registry.d.remove(str)) {
                            f.b_2 callback = entry.a;
                            callback.i(obj);
                        }
                    } else {
                        registry.g.remove(str);
                        registry.f.put(str, obj);
                    }
                }
                break;
            }
            case 2: {
                androidx.activity.h_2 registry = (androidx.activity.h_2) this.target;
                int i = this.arg;
                IntentSender.SendIntentException finalE = (IntentSender.SendIntentException) this.payload;
                // The SendIntentException is wrapped in an Intent with the intent-sender-request
                // action and passed to registry.a along with arg and 0.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", finalE);
                registry.a(i, 0, intent);
                break;
            }
            case 3:
                ((r.f_2) this.target).F.e(this.arg);
                break;

            case 4: {
                String[] permissions = (String[]) this.payload;
                // Each grant result comes from PackageManager.checkPermission for this package, so
                // the report reflects current state without asking the user; e.g. two permissions
                // with only the first held give {0, -1}. An empty array gives an empty result.
                int[] grantResultsWithoutRequested = new int[permissions.length];
                Activity activity = (Activity) this.target;
                PackageManager pm = activity.getPackageManager();
                String pkgName = activity.getPackageName();
                int requestPermissionsCount = permissions.length;
                for (int i5 = 0; i5 < requestPermissionsCount; i5++) {
                    grantResultsWithoutRequested[i5] = pm.checkPermission(permissions[i5], pkgName);
                }
                ((f0.e_2) activity).onRequestPermissionsResult(this.arg, permissions, grantResultsWithoutRequested);
                break;
            }
            case 5: {
                i0.b_2 callback = (i0.b_2) ((ja.c_2) this.payload).F;
                // When F is null, nothing is called.
                if (callback != null) {
                    callback.e(this.arg);
                }
                break;
            }
            case 6: {
                List list = (List) this.payload;
                int size = list.size();
                // arg 1 calls b() on every entry and any other value calls a(); the list is the
                // copy made in the constructor.
                if (this.arg != 1) {
                    for (int i8 = 0; i8 < size; i8++) {
                        ((j_2) list.get(i8)).a();
                    }
                } else {
                    for (int i9 = 0; i9 < size; i9++) {
                        ((j_2) list.get(i9)).b();
                    }
                }
                break;
            }
            case 7: {
                w_2 touchHelper = (w_2) target;
                RecyclerView ownerRecyclerView = touchHelper.r;
                // Does nothing when the RecyclerView is missing or detached, when mItem.k is set,
                // or when G returns -1 for the item's view holder.
                if (ownerRecyclerView != null && ownerRecyclerView.isAttachedToWindow()) {
                    t_2 mItem = (t_2) this.payload;
                    if (!mItem.k) {
                        j1_2 itemView = mItem.e;
                        RecyclerView recyclerView = itemView.r;
                        if (recyclerView != null && recyclerView.G(itemView) != -1) {
                            p0_2 itemAnimator = touchHelper.r.getItemAnimator();
                            // With no item animator or f() false, the scan looks for an entry in
                            // touchHelper.p whose l is false. If there is none, including an empty
                            // list, the swipe is logged and the task ends; otherwise it falls
                            // through and posts again. E.g. entries with l = true, false stop at
                            // index 1 < 2 and repost.
                            if (itemAnimator == null || !itemAnimator.f()) {
                                ArrayList items = touchHelper.p;
                                int recyclerViewChildCount = items.size();
                                int i11 = 0;
                                // wait until every pending recover animation has ended
                                while (i11 < recyclerViewChildCount && ((t_2) items.get(i11)).l) {
                                    i11++;
                                }
                                if (i11 >= recyclerViewChildCount) {
                                    ((RvItemTouchHelper) touchHelper.m).getClass();
                                    o_2.i(itemView, "viewHolder");
                                    Log.e("", "NoteTag RvItemTouchHelper onSwiped ");
                                    break;
                                }
                            }
                            // Posting this same runnable retries on a later pass of the UI message
                            // queue until the checks above pass.
                            touchHelper.r.post(this);
                        }
                    }
                }
                break;
            }
            case 8:
                ((w2.h_2) this.payload).b(this.arg, (Intent) this.target);
                break;
            case 9: {
                SystemForegroundService service = (SystemForegroundService) this.target;
                int notificationId = this.arg;
                Notification notification = (Notification) this.payload;
                service.I.notify(notificationId, notification);
                break;
            }
            default: {
                // Any opcode not listed above, including values over 9 or negative ones, ends here
                // and calls L with arg, the payload view and false.
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.L(this.arg, (View) this.payload, false);
                break;
            }
        }
    }

    /**
     * Both general constructors set the same four fields; they differ only in whether payload
     * comes before or after arg.
     */
    public TaskRunnable(Object target, int arg, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    public TaskRunnable(Object obj, Object obj2, int arg, int opcode) {
        this.opcode = opcode;
        this.target = obj;
        this.payload = obj2;
        this.arg = arg;
    }

    /**
     * Fixes opcode 8 and stores obj as the payload and the Intent as the target.
     */
    public TaskRunnable(Object obj, Intent intent, int i) {
        this.opcode = 8;
        this.payload = obj;
        this.target = intent;
        this.arg = i;
    }

    public TaskRunnable(j_2 callback, int arg) {
        // Wraps one callback in a single-element list; a null callback fails with the given
        // message before the list constructor runs.
        this((List) Arrays.asList(new j_2[] {Objects.requireNonNull(callback, "initCallback cannot be null")}), arg, null);
    }

    public TaskRunnable(int arg, ArrayList list) {
        this(list, arg, null);
    }

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not affect
     * what run sees; a null list fails immediately.
     */
    public TaskRunnable(List list, int arg, Throwable target) {
        this.opcode = 6;
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.payload = new ArrayList(list);
        this.arg = arg;
        this.target = target;
    }
}
