package app.collections2;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
