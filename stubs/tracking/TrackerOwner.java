// Stand-in for Room's InvalidationTracker as the copied code reaches it, not the real library.
package tracking;

public final class TrackerOwner {
    public final ObserverSet observerSet = new ObserverSet();
}
