package app.ui.listeners2;

/** The after-call screen as its message fragment sees it: it sends a text message. */
public interface PostScreenHolder {
    void sendMessage(String text);
}
