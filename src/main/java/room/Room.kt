package room

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/** Room's database class under the name NoteRepository imports. */
typealias RoomDatabase = androidx.room.RoomDatabase

/** Room's RoomSQLiteQuery.acquire, called with the argument count first as NoteRepository does. */
object RoomSQLiteQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): androidx.room.RoomSQLiteQuery =
        androidx.room.RoomSQLiteQuery.acquire(query, argumentCount)
}

/** Room's transaction helper: runs the callable in a transaction off the main thread. */
object TransactionKt {
    suspend fun <R> execute(db: androidx.room.RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
