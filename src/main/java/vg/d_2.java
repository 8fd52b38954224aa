package vg;

import org.greenrobot.eventbus.EventBus;

/**
 * greenrobot's EventBus under its obfuscated name, as an adapter of the default bus: b getDefault,
 * i register, k unregister, e post.
 */
public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    private d_2() {
    }

    public static d_2 b() {
        return DEFAULT;
    }

    public void i(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void k(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }
}
