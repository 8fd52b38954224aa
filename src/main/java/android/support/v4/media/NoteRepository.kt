/*
 * Wraps a Room note store and several unrelated object bundles in one class whose eight untyped
 * fields change meaning with the constructor used. The DAO constructor fills them with DAO handles
 * and live queries over the Category and notes tables, which maxNoteId, insertCategory and
 * insertNotes cast back and use. The style constructor fills them with calendar item styles and a
 * Paint, and companion create fills them with a context, an executor and asynchronous results. The
 * two params builders read a second NoteRepository held in categoryDao, so that inner instance's
 * field layout has to match their casts.
 */
package android.support.v4.media

import room.RoomDatabase
import room.TransactionKt
import room.RoomSQLiteQuery
import android.content.Context
import android.graphics.Paint
import com.google.android.gms.internal.ads.av0
import com.google.android.gms.internal.ads.bv0
import com.google.android.gms.internal.ads.ea_2
import com.google.android.gms.internal.ads.ev0
import com.google.android.gms.internal.ads.fv0
import com.google.android.gms.internal.ads.gv0
import com.google.android.gms.internal.ads.hb_2
import com.google.android.gms.internal.ads.hv0
import com.google.android.gms.internal.ads.ob_2
import com.google.android.gms.internal.ads.st0
import com.google.android.gms.internal.ads.x_2
import com.google.android.gms.internal.ads.yb_2
import com.google.android.material.datepicker.MaterialCalendar
import com.galrovel.easynotepad.R
import tasks.AsyncResult
import dao.CategoryDao
import dao.CategoryWriteTask
import app.notes.query.NoteDao
import app.notes.query.NoteQuery
import app.notes.query.NoteWriteTask
import app.note.Category
import app.note.Note
import dao.DatabaseHolder
import androidx.room.util.query
import app.base.ErrorLogger
import style.ItemStyles
import styleable.Styleables
import callables.DaoCallable
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Every field is typed Any? so each constructor can store different kinds of object; readers cast
 * on use, and a mismatched cast throws ClassCastException.
 */
class NoteRepository {

    @JvmField
    var notesDao: Any? = null
    @JvmField
    var categoryDao: Any? = null
    @JvmField
    var categoryLive: Any? = null
    @JvmField
    var notesLive: Any? = null
    @JvmField
    var bookmarkLive: Any? = null
    @JvmField
    var archivedLive: Any? = null
    @JvmField
    var reminderLive: Any? = null
    @JvmField
    var trashLive: Any? = null

    /**
     * Arguments go to fields in field order, not by parameter name: notesView lands in
     * categoryDao, notesAd in categoryLive, categoryView in notesLive, and so on down to trashAd
     * in trashLive.
     */
    constructor(
        dao: Any?,
        notesView: Any?,
        notesAd: Any?,
        categoryView: Any?,
        categoryTask: Any?,
        bookmarkAd: Any?,
        archivedAd: Any?,
        trashAd: Any?
    ) {
        this.notesDao = dao
        this.categoryDao = notesView
        this.categoryLive = notesAd
        this.notesLive = categoryView
        this.bookmarkLive = categoryTask
        this.archivedLive = bookmarkAd
        this.reminderLive = archivedAd
        this.trashLive = trashAd
    }

    constructor(notesDao: NoteDao, categoryDao: CategoryDao) {
        this.notesDao = notesDao
        this.categoryDao = categoryDao
        // Categories sort with fixedItem rows first, then by orderNum ascending; the live data
        // observes only the Category table, so any write there re-runs the query.
        val categoryQuery = RoomSQLiteQuery.acquire(0, "SELECT * FROM Category ORDER BY fixedItem DESC, orderNum ASC")
        categoryLive = (categoryDao.database as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("Category"), DaoCallable(categoryDao, categoryQuery)
        )

        // Live queries over the notes table, one per list screen
        val holder = this.notesDao as DatabaseHolder
        val notesQuery = RoomSQLiteQuery.acquire(
            0,
            "SELECT * FROM notes WHERE icArchive = 0 AND isTrash = 0  ORDER BY lastModification DESC"
        )
        // Each notes query observes only the notes table, so any note change refreshes all five
        // lists; NoteQuery gets a distinct third argument, 0 through 4, per list.
        notesLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, notesQuery, 0)
        )
        val bookmarkQuery = RoomSQLiteQuery.acquire(
            0,
            "SELECT * FROM notes WHERE icArchive = 0 AND isTrash = 0 AND isBookmark = 1 ORDER BY lastModification DESC"
        )
        bookmarkLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, bookmarkQuery, 1)
        )
        val archivedQuery = RoomSQLiteQuery.acquire(
            0,
            "SELECT * FROM notes WHERE icArchive = 1 AND isTrash = 0 ORDER BY lastModification DESC"
        )
        archivedLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, archivedQuery, 2)
        )
        val reminderQuery = RoomSQLiteQuery.acquire(
            0,
            "SELECT * FROM notes WHERE icArchive = 0 AND isTrash = 0 AND isReminder = 1 ORDER BY lastModification DESC"
        )
        reminderLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, reminderQuery, 3)
        )
        // The trash query ignores icArchive, so an archived note moved to trash shows here and
        // drops out of the archived list.
        val trashQuery = RoomSQLiteQuery.acquire(
            0,
            "SELECT * FROM notes WHERE isTrash = 1 ORDER BY lastModification DESC"
        )
        trashLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, trashQuery, 4)
        )
    }

    constructor(context: Context?) {
        // Resolves the materialCalendarStyle attribute through st0.w and reads it against
        // Styleables.MATERIAL_CALENDAR; each getResourceId(i, 0) below yields 0 when that
        // attribute is unset.
        val style = context!!.obtainStyledAttributes(
            st0.w(
                context,
                MaterialCalendar::class.java.canonicalName!!,
                R.attr.materialCalendarStyle
            ).data,
            Styleables.MATERIAL_CALENDAR
        )
        notesDao = ItemStyles.create(context, style.getResourceId(4, 0))
        categoryDao = ItemStyles.create(context, style.getResourceId(3, 0))
        reminderLive = ItemStyles.create(context, style.getResourceId(2, 0))
        categoryLive = ItemStyles.create(context, style.getResourceId(5, 0))
        val rangeDateColor = st0.o(context, style, 7)
        bookmarkLive = ItemStyles.create(context, style.getResourceId(8, 0))
        notesLive = ItemStyles.create(context, style.getResourceId(9, 0))
        archivedLive = ItemStyles.create(context, style.getResourceId(10, 0))

        val paint = Paint()
        // The !! throws NullPointerException if st0.o returned no color list for index 7.
        paint.color = rangeDateColor!!.defaultColor
        trashLive = paint
        // Recycle comes after every read, since the TypedArray must not be used once recycled.
        style.recycle()
    }

    constructor()

    /**
     * Reads the largest note id with a blocking query, so it must be called off the main thread or
     * assertNotMainThread throws.
     */
    val maxNoteId: Int
        get() {
            var max = 0
            val p = notesDao as DatabaseHolder
            val room_sql = RoomSQLiteQuery.acquire(0, "SELECT MAX(id) FROM notes");
            (p.roomDatabase as RoomDatabase).assertNotMainThread()
            val c = query(p.roomDatabase as RoomDatabase, room_sql, false, null)
            try {
                // max keeps 0 when the cursor has no first row.
                if (c.moveToFirst()) {
                    max = c.getInt(0)
                }
            } finally {
                // The finally block closes the cursor and releases the pooled query even if
                // reading the row throws.
                c.close()
                room_sql.release()
            }
            return max
        }

    suspend fun insertCategory(p: Category): Long {
        val dao = categoryDao as CategoryDao
        // Runs CategoryWriteTask through TransactionKt.execute on the category DAO's database; the
        // result must be a Number, which is widened to Long.
        return (TransactionKt.execute(
            dao.database as RoomDatabase, CategoryWriteTask(dao, p, 0)) as Number).toLong()
    }

    fun buildExtendedParams(): HashMap<String, Any?> {
        // Starts from buildBaseParams, so every base key is present and the keys below are added
        // or overwritten.
        val params = buildBaseParams()
        val notesView = categoryDao as NoteRepository
        val local = notesView.bookmarkLive as hv0
        val notesAd = notesView.reminderLive as AsyncResult
        val base = local.a()
        // Uses the inner repository's reminderLive result when it completed successfully,
        // otherwise falls back to the value from bookmarkLive.a().
        val fast = if (notesAd.isSuccessful()) {
            notesAd.getResult() as ea_2
        } else {
            base
        }
        params["gai"] = (notesDao as bv0).b
        params["did"] = fast.w0()
        // Stores l0() minus one, so an l0() of 3 gives dst = 2.
        params["dst"] = fast.l0() - 1
        params["doo"] = fast.i0()

        val note = bookmarkLive as hb_2?
        if (note != null) {
            params["nt"] = note!!.a_6()
        }

        val notifier = archivedLive as yb_2?
        if (notifier != null) {
            // When notifier.d is set, vs is b minus a, so b = 500 and a = 200 give 300; otherwise
            // it is -1.
            params["vs"] = if (notifier.d) notifier.b - notifier.a else -1L
            // Reads c and then resets it to -1, so a second call sees -1 unless c is set again in
            // between.
            params["vf"] = notifier.c.also { notifier.c = -1 }
        }

        return params
    }

    suspend fun insertNotes(p: Note): Long {
        // Runs NoteWriteTask in a transaction on the notes database and returns its numeric result
        // as a Long.
        val id = (TransactionKt.execute(
            ((notesDao as DatabaseHolder).roomDatabase as RoomDatabase),
            NoteWriteTask(
                notesDao as DatabaseHolder,
                p,
                0
            )) as Number).toLong()
        // Logs the returned id under an empty tag.
        ErrorLogger.logError("", "insertNotes ids==>> $id")
        return id
    }

    fun buildBaseParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        val local = notesDao as bv0
        val notesView = categoryDao as NoteRepository
        val localAd = notesView.archivedLive as hv0
        val reminderAd = notesView.trashLive as AsyncResult
        val base = localAd.a()
        // Same fallback as the extended builder, using the inner repository's trashLive result and
        // archivedLive.a().
        val fast = if (reminderAd.isSuccessful()) {
            reminderAd.getResult() as ea_2
        } else {
            base
        }

        params["v"] = local.a
        params["gms"] = (notesDao as bv0).c
        params["int"] = fast.x0()
        params["up"] = (notesLive as ob_2).a
        // A fresh Throwable records the stack trace of the call site at the moment these params
        // are built.
        params["t"] = Throwable()

        // The eight t-prefixed keys are written only when reminderLive is set, copying its fields
        // b through i.
        val selected = reminderLive as x_2?
        if (selected != null) {
            params["tcq"] = selected.b
            params["tpq"] = (reminderLive as x_2).c
            params["tcv"] = (reminderLive as x_2).d
            params["tpv"] = (reminderLive as x_2).e
            params["tchv"] = (reminderLive as x_2).f
            params["tphv"] = (reminderLive as x_2).g
            params["tcc"] = (reminderLive as x_2).h
            params["tpc"] = (reminderLive as x_2).i
        }

        return params
    }

    companion object {

        /**
         * Builds an instance whose categoryDao is the executor that runs both background tasks and
         * their completion listeners.
         */
        @JvmStatic
        fun create(
            context: Context,
            dao: ExecutorService,
            notesView: av0,
            notesAd: bv0
        ): NoteRepository {

            val savedAd = fv0()
            val lastAd = gv0()

            val repo = NoteRepository()
            repo.notesDao = context
            repo.categoryDao = dao
            repo.categoryLive = notesView
            repo.notesLive = notesAd
            repo.bookmarkLive = savedAd
            repo.archivedLive = lastAd

            // When notesAd.b is true, reminderLive becomes a task running ev0(repo, 0) on the
            // executor; otherwise it comes from st0.m over savedAd.a().
            if (notesAd.b) {
                var promise = st0.e(
                    ev0(repo, 0), dao
                )
                promise.addCompleteListener(
                    repo.categoryDao as Executor,
                    hb_2(28, repo)
                )

                repo.reminderLive = promise
            } else {
                repo.reminderLive = st0.m(savedAd.a())
            }

            // The second task, ev0(repo, 1), is scheduled on every call regardless of notesAd.b,
            // and its handle is kept in trashLive.
            var promise = st0.e(
                ev0(repo, 1), repo.categoryDao as Executor
            )
            promise.addCompleteListener(
                repo.categoryDao as Executor, hb_2
                    (28, repo)
            )

            repo.trashLive = promise
            return repo
        }
    }
}
