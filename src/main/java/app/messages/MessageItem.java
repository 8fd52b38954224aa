package app.messages;

/** A quick-reply message row. */
public final class MessageItem {
    public String text;
}
