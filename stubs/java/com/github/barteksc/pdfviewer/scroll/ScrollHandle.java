package com.github.barteksc.pdfviewer.scroll;

/** Stand-in for AndroidPdfViewer's ScrollHandle: the page handle that hides a moment after a move. */
public interface ScrollHandle {
    void hideDelayed();
}
