package app.collections2;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
