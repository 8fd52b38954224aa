// Stand-in for DataStore's internal InitializerApi (obfuscated a1.e0_2), not the real library:
// a updateData.
package a1

interface e0_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
