package app.collections2;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
