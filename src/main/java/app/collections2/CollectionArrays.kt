package app.collections2

import java.util.Arrays

/**
 * Holds array helpers that copy a collection using its iterator. The iterator may yield more or
 * fewer elements than the size reported up front.
 */
object CollectionArrays {
	@JvmField
	val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

	/**
	* Returns a new array containing all of the elements of [collection] in
	* iteration order. If the collection is empty, a shared empty array is
	* returned.
	*
	* The array grows when the iterator yields more elements than the reported
	* size. It is trimmed when the iterator yields fewer.
	*
	* @return an array whose [Class.getComponentType] is `Object`
	*/
	@JvmStatic
	fun toArray(collection: Collection<*>): Array<Any?> {
		val size = collection.size
		val a: Array<Any?>
		if (size == 0) {
			a = EMPTY_ARRAY
		} else {
			val iterator = collection.iterator()
			// The reported size can differ from what the iterator yields. So a non-zero size with
			// no elements still returns the shared empty array.
			if (!iterator.hasNext()) {
				a = EMPTY_ARRAY
			} else {
				var i = 0
				var r = arrayOfNulls<Any?>(size)
				while (true) {
					r[i] = iterator.next()
					if (++i >= r.size) {
						if (!iterator.hasNext()) {
							return r
						} else {
							// grow by about half, capped just below Int.MAX_VALUE
							var cap = (i * 3 + 1).ushr(1)
							// Example: i = 10 gives cap = 15. ushr reads the sum as unsigned, so
							// once it wraps far enough cap <= i and the cap falls back to
							// Int.MAX_VALUE - 2.
							if (cap <= i) {
								cap = Int.MAX_VALUE - 2
								// Already at the cap, so no larger array can be made.
								if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
							}
							r = Arrays.copyOf(r, cap)
						}
					} else if (!iterator.hasNext()) {
						// The iterator ended before the reported size, so the unused tail is cut
						// off.
						return Arrays.copyOf(r, i)
					}
				}
			}
		}
		return a
	}

	/**
	* Returns an array containing all of the elements of [collection] in
	* iteration order. The given array [a] is filled and returned if it is big
	* enough; otherwise a new array with the same runtime component type is
	* allocated.
	*
	* If [a] has room to spare, the element following the last copied element
	* is set to `null`. If the collection is empty, the first element of a
	* non-empty [a] is set to `null`.
	*
	* @param a the array into which the elements are stored, if it is big enough
	* @return an array containing all of the elements of the collection
	*/
	@JvmStatic
	fun toArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
		var os = a
		val size = collection.size
		val t: Array<Any?>
		if (size == 0) {
			if (os.isNotEmpty()) {
				os[0] = null
			}
			t = os
		} else {
			val iterator = collection.iterator()
			if (!iterator.hasNext()) {
				if (os.isNotEmpty()) {
					os[0] = null
				}
				t = os
			} else {
				@Suppress("UNCHECKED_CAST")
				var r = if (size <= os.size) os else java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
				var i = 0
				while (true) {
					r[i] = iterator.next()
					// After growing, r is a copy and no longer the caller's array.
					if (++i >= r.size) {
						if (!iterator.hasNext()) {
							return r
						} else {
							// grow by about half, capped just below Int.MAX_VALUE
							var cap = (i * 3 + 1).ushr(1)
							if (cap <= i) {
								cap = Int.MAX_VALUE - 2
								if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
							}
							r = Arrays.copyOf(r, cap)
						}
					} else if (!iterator.hasNext()) {
						// Only the caller's array gets a null after the last element. A newly
						// allocated array is trimmed instead.
						if (r === os) {
							os[i] = null // null-terminate
							return os
						} else {
							return Arrays.copyOf(r, i)
						}
					}
				}
			}
		}
		return t
	}
}
