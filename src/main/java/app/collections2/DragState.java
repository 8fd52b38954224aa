package app.collections2;

/** Where a drag of the call popup started: the window offset and the finger position. */
public final class DragState {
    public int initialX;
    public int initialY;
    public float initialTouchX;
    public float initialTouchY;
}
