// Stand-in for a library task's work (R8-renamed, library not identified), not the real library.
package runtime;

public interface ResultSupplier {
    Object compute() throws Exception;
}
