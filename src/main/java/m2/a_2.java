package m2;

/**
 * androidx.viewbinding.ViewBinding under its obfuscated name. The hand-written bindings expose their
 * root as a field, so only the type is used.
 */
public interface a_2 {
}
