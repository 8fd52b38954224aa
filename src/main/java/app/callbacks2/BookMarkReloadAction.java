package app.callbacks2;

import async.core.h0_2;
import async.core.q0_2;

import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import he.j_2;

import j9.l1_2;

import re.a_2;

import app.collections2.k_2;

// Kind 0 re-sorts the bookmarks in the background; other kinds refresh the note list.
public final class BookMarkReloadAction extends k_2 implements a_2 {
    public final int kind;
    public final BookMarkFragment fragment;

    public BookMarkReloadAction(BookMarkFragment bookMarkFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = bookMarkFragment;
    }

    /**
     * The outer and inner switches test the same kind. The result is that kind 0 launches
     * SortBookmarksTask and any other kind calls updateNoteList.
     */
    @Override
    public final Object b() {
        kotlinx.coroutines.CoroutineScope coroutineScope = q0_2.E;

        BookMarkFragment bookMarkFragment = this.fragment;
        int i = this.kind;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        int i2 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.getClass();
                        // Sorting runs in SortBookmarksTask on q0_2.E rather than in this call.
                        l1_2.m(coroutineScope, h0_2.b, new SortBookmarksTask(bookMarkFragment, null), 2);
                        break;
                    default:
                        int i3 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.updateNoteList();
                        break;
                }
                break;
            default:
                switch (i) {
                    case 0:
                        int i22 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.getClass();
                        l1_2.m(coroutineScope, h0_2.b, new SortBookmarksTask(bookMarkFragment, null), 2);
                        break;
                    default:
                        int i32 = BookMarkFragment.DEFAULT_FILTER;
                        bookMarkFragment.updateNoteList();
                        break;
                }
                break;
        }
        return j_2.a;
    }
}
