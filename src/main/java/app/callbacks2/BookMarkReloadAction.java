/*
 * A Function0 handed to dialogs of the bookmarks screen, such as the SortDialog opened by
 * BookMarkItemClickLambda, to refresh the list afterwards. Kind 0 launches SortBookmarksTask on
 * the IO dispatcher, and any other kind calls updateNoteList at once on the calling thread. Every
 * call returns Unit.INSTANCE.
 */
package app.callbacks2;


import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import kotlin.Unit;



import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Kind 0 re-sorts the bookmarks in the background; other kinds refresh the note list.
public final class BookMarkReloadAction extends Lambda<Object> implements Function0<Object> {
    /**
     * Fixed per instance; BookMarkItemClickLambda passes 0 for the sort dialog.
     */
    public final int kind;
    public final BookMarkFragment fragment;

    public BookMarkReloadAction(BookMarkFragment bookMarkFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = bookMarkFragment;
    }

    @Override
    public final Object invoke() {
        // GlobalScope is not bound to the fragment, so a launched sort keeps running even if the
        // screen goes away first.
        kotlinx.coroutines.CoroutineScope coroutineScope = GlobalScope.INSTANCE;

        BookMarkFragment bookMarkFragment = this.fragment;
        int i = this.kind;
        // Both outer cases repeat the same inner switch on kind. Kind 0 therefore always reaches
        // the sort launch, and other kinds always reach updateNoteList.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        int i2 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.getClass();
                        // Sorting runs in SortBookmarksTask on GlobalScope.INSTANCE rather than in this call.
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SortBookmarksTask(bookMarkFragment, null));
                        break;
                    default:
                        int i3 = BookMarkFragment.DEFAULT_FILTER;
                        // Non-zero kinds refilter the already-held notes directly, without
                        // re-sorting.
                        bookMarkFragment.updateNoteList();
                        break;
                }
                break;
            default:
                switch (i) {
                    case 0:
                        int i22 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.getClass();
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SortBookmarksTask(bookMarkFragment, null));
                        break;
                    default:
                        int i32 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.updateNoteList();
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
