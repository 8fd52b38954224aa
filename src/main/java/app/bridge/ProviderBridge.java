/*
 * A single class plays one of many roles, chosen by `kind` in the constructor, with `target`
 * holding the object that role works on. Each interface method casts `target` to the type it
 * needs, so an instance must only receive the calls that match how it was built. Kind 28 keeps an
 * EnumMap from consent type to consent source, which `toString` writes out and
 * `parseConsentString` reads back. Other roles forward menu, window-inset, pager, image-loader,
 * web-view-provider, overlay and signal-collection callbacks. `buildAppComponent` wires a
 * dependency graph from an Application.
 */
package app.bridge;

import accessibility.ViewCommand;

import activity.ResultRegistryOwner;

import ads.AdKind;
import ads.InterstitialLoadCallback;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.u_2;
import androidx.fragment.app.w_2;
import androidx.viewpager2.widget.ViewPager2;

import boundary.BoundaryCasts;

import callbacks.ConnectionCallback;

import cancel.CancelListener;

import client.ClientSettings;
import client.OptionalProvider;

import collection.SmallMap;

import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.p21;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.zw0;
import com.google.android.gms.internal.measurement.q4_2;

import common.KindProvider;

import compat.CompatDelegate;
import compat.CompositeProvider;
import compat.LinkedProvider;

import connection.ConnectionHandler;

import consent.ConsentHost;
import consent.ConsentLog;
import consent.ConsentSource;
import consent.ConsentType;

import di.AppComponent;
import di.ApplicationScope;
import di.ApplicationSource;
import di.AssemblyFactory;
import di.BaseProvider;
import di.Defaults;
import di.FactoryBuilder;
import di.GraphFactory;
import di.Scoping;
import di.StoreFactory;
import di.ValueSource;

import function.Transform;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import layout.ChildParams;

import loader.BytesConverter;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceIdLoader;
import loader.UriFetcherFactory;
import loader.UriModelLoader;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import overlay.OverlayController;

import pager.PageScroller;

import pool.PooledEntry;

import provider.ValueProvider;

import query.QueryCallback;

import runtime.ServiceHub;

import signal.SignalGenerator;
import signal.SignalWebView;

import status.ConnectionStatus;

import text.CharTable;

import util.AdExecutors;
import util.AdLog;

import view.InsetsImpl;
import view.InsetsListener;
import view.QueryTask;
import view.ViewSupport;
import view.WindowInsetsData;

import webkit.ProviderFactory;

import widget.ActionPresenter;

public class ProviderBridge implements MenuCallback, InsetsListener, Transform, ProviderFactory, ViewCommand, CancelListener, BytesConverter, LoaderFactory, UriFetcherFactory, p21, ConnectionCallback, ValueSource {
    // selects which of the roles below this instance plays
    public final int kind;
    /**
     * The object the current role delegates to; its runtime type depends on kind and is only
     * checked by the casts at each use.
     */
    public Object target;

    /**
     * Kind 25 starts with a null target, which must be set to an Application before
     * buildAppComponent runs.
     */
    public ProviderBridge() {
        this.kind = 25;
    }

    public ProviderBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds its own target: kind 21 gets a ConcurrentHashMap, kind 28 an empty consent map, and
     * any other kind an empty ArrayDeque, which is the queue that recycle offers entries into.
     */
    public ProviderBridge(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            default: {
                char[] chars = CharTable.chars;
                this.target = new ArrayDeque(0);
                return;
            }
            case 21: {
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            }
            case 28: {
                this.target = new EnumMap(ConsentType.class);
                return;
            }
        }
    }

    /**
     * When the ji.j value and the hh.ia flag are both true, the request goes to a QueryTask on the
     * background executor and this method returns at once. Otherwise an sq generator is built on
     * the calling thread, given the callback's request or null when there is no callback, and k is
     * called on it with the query callback.
     */
    public static void loadBannerAd(Context context, InterstitialLoadCallback adLoadCallback, QueryCallback adManagerAdRequest) {
        AdKind format = AdKind.BANNER;
        hh.a(context);
        ch filter = hh.ia;
        int i = 2;
        if (((Boolean) ji.j.i()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(filter)).booleanValue()) {
            AdExecutors.background.execute(new QueryTask(context, format, adLoadCallback, null, adManagerAdRequest, i, 0));
            return;
        }
        sq generator = new sq(context, format, adLoadCallback != null ? adLoadCallback.request : null, null, 0);
        generator.k(adManagerAdRequest);
    }

    /**
     * Copies the entries into a new map, so later setConsent calls never change the map the caller
     * passed in.
     */
    public ProviderBridge(EnumMap enumMap) {
        this.kind = 28;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Expects a leading '1' followed by one character per ConsentType in declaration order. With
     * three types, "1abc" has length 4 > 3 and is parsed, while "abc" is refused and yields an
     * empty consent map. Characters past the last type are ignored.
     */
    public static ProviderBridge parseConsentString(String consentString) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        int length = ConsentType.values().length;
        if (consentString.length() <= length || consentString.charAt(0) != '1') {
            return new ProviderBridge(28);
        }
        int index = 1;
        // Index starts at 1 to skip the leading '1'; each type consumes the next character.
        for (ConsentType type : ConsentType.values()) {
            int next = index + 1;
            char charAt = consentString.charAt(index);
            ConsentSource[] sources = ConsentSource.values();
            ConsentSource source;
            int j = 0;
            // Linear search for the source whose code matches the character; an unknown character
            // falls back to UNSET.
            while (true) {
                if (j >= sources.length) {
                    source = ConsentSource.UNSET;
                    break;
                }
                source = sources[j];
                if (source.code == charAt) {
                    break;
                }
                j++;
            }
            enumMap.put(type, source);
            index = next;
        }
        return new ProviderBridge(enumMap);
    }

    /**
     * Kind 29 wraps the host that hasValidConsent reads.
     */
    public ProviderBridge(ConsentHost ctxBase) {
        this.kind = 29;
        this.target = ctxBase;
    }

    /**
     * Failure callback of web-view setup: reports the exception and logs an "sgf" event with the
     * message and current attempt count. It retries only when flag M8 is on, setup has not
     * succeeded, and the N8 limit exceeds the attempt count. getAndIncrement runs only after the
     * first two checks pass. With N8 = 3, retries happen at counts 0, 1 and 2, and at count 3 the
     * check fails and setup stops.
     */
    @Override
    public final void B(Throwable th) {
        ServiceHub.instance.reporter.reportException("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        Pair[] others = new Pair[]{new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).initAttempts.get()))};
        com.bumptech.glide.d_2.G0(((SignalGenerator) this.target).eventLogger, "sgf", others);
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        ch filter = hh.M8;
        ClientSettings settings = ClientSettings.instance;
        if (!(((Boolean) settings.flags.get(filter)).booleanValue() && !((SignalGenerator) this.target).initialized.get() && ((Integer) settings.flags.get(hh.N8)).intValue() > ((SignalGenerator) this.target).initAttempts.getAndIncrement())) {
            return;
        }
        ((SignalGenerator) this.target).initializeWebView();
    }

    /**
     * Kind 26 wraps the provided Application in an ApplicationScope. Any other kind reads a
     * key/value table through the content resolver: column 0 is the key and column 1 the value. A
     * duplicate key keeps the later row.
     */
    @Override
    public final Object resolve() {
        switch (this.kind) {
            case 26: {
                Application application = (Application) ((ApplicationSource) this.target).provide();
                return new ApplicationScope(application);
            }
            default: {
                q4_2 config = (q4_2) this.target;
                Cursor query = config.E.query(config.F, q4_2.M, null, null, null);
                // A null cursor and an empty cursor both yield an immutable empty map.
                if (query == null) {
                    return Collections.emptyMap();
                }
                Map map = null;
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        map = Collections.emptyMap();
                    } else {
                        // Up to 256 rows use SmallMap. Larger results use a HashMap sized to the
                        // row count with load factor 1.0, so filling it never triggers a resize.
                        map = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
                        while (query.moveToNext()) {
                            map.put(query.getString(0), query.getString(1));
                        }
                    }
                    return map;
                } finally {
                    // Closing in finally releases the cursor even if a row read throws.
                    query.close();
                }
            }
        }
    }

    /**
     * Uses the host's registry when the host is a ResultRegistryOwner, otherwise the registry from
     * fragment.M().
     */
    @Override
    public final Object apply(Object obj) {
        u_2 fragment = (u_2) this.target;
        w_2 host = fragment.W;
        return host instanceof ResultRegistryOwner ? host.I.getActivityResultRegistry() : fragment.M().getActivityResultRegistry();
    }

    /**
     * Matches openStream, which always produces an InputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Success callback of web-view setup. Only when flag M8 is on does it log the "sgs" event and
     * set initialized, which is what stops B from retrying.
     */
    @Override
    public final void c(Object obj) {
        SignalWebView webView = (SignalWebView) obj;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        if (((Boolean) ClientSettings.instance.flags.get(hh.M8)).booleanValue()) {
            com.bumptech.glide.d_2.G0(((SignalGenerator) this.target).eventLogger, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).initAttempts.get())));
            ((SignalGenerator) this.target).initialized.set(true);
        }
    }

    /**
     * The raw object from the provider factory is passed through BoundaryCasts to get the boundary
     * interface; getStatics does the same.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Kind 2 hands the menu to the compat delegate. Other kinds close the whole menu tree when a
     * submenu closes, and then notify the presenter's callback if one is set.
     */
    @Override
    public final void onCloseMenu(MenuModel menuBuilder, boolean z) {
        switch (this.kind) {
            case 2: {
                ((CompatDelegate) this.target).closeActionMenu(menuBuilder);
                return;
            }
            default: {
                if (menuBuilder instanceof SubMenuModel) {
                    menuBuilder.rootMenu().close(false);
                }
                MenuCallback callback = ((ActionPresenter) this.target).callback;
                if (callback != null) {
                    callback.onCloseMenu(menuBuilder, z);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Passes the status straight to the handler's deliverResult.
     */
    @Override
    public final void registerCallback(ConnectionStatus status) {
        ((ConnectionHandler) this.target).deliverResult(status);
    }

    /**
     * Kind 17 loads by resource id, resolving each id through a Uri-to-InputStream loader built by
     * the factory. Any other kind returns a UriModelLoader backed by this instance, whose
     * createFetcher opens content URIs through the ContentResolver target.
     */
    @Override
    public final DataLoader createLoader(MultiLoaderFactory factory) {
        int i = this.kind;
        switch (i) {
            case 17: {
                return new ResourceIdLoader((Resources) this.target, factory.build(Uri.class, InputStream.class));
            }
            default: {
                return new UriModelLoader(this);
            }
        }
    }

    @Override
    public final String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Advances from the passed view's current item, so item 2 becomes 3, but moves scroller.pager,
     * and only when its V flag is set. It reports the command as handled either way.
     */
    @Override
    public final boolean advancePage(View view) {
        PageScroller scroller = (PageScroller) this.target;
        int count = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = scroller.pager;
        if (pager.V) {
            pager.c(count, true);
        }
        return true;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final void dispose() {
        ((h1_2) this.target).a();
    }

    @Override
    public final e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    /**
     * Kind 2 tells the window callback a menu opened and always returns true. Other kinds return
     * false for the presenter's own root menu. Any other menu must be a SubMenuModel for the cast
     * to pass, and the result is the callback's answer, or false with no callback.
     */
    @Override
    public final boolean onSubMenuSelected(MenuModel menuBuilder) {
        switch (this.kind) {
            case 2: {
                Window.Callback callback = ((CompatDelegate) this.target).window.getCallback();
                if (callback != null) {
                    // feature id of the support action bar
                    callback.onMenuOpened(108, menuBuilder);
                }
                return true;
            }
            default: {
                MenuModel menu = ((ActionPresenter) this.target).menu;
                boolean handled = false;
                if (menuBuilder != menu) {
                    ((SubMenuModel) menuBuilder).item.getClass();
                    MenuCallback callback = ((ActionPresenter) this.target).callback;
                    if (callback != null) {
                        handled = callback.onSubMenuSelected(menuBuilder);
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Clears both references before pooling so an idle entry holds no data. It is synchronized
     * because the default target is an ArrayDeque shared by every caller.
     */
    public final synchronized void recycle(PooledEntry entry) {
        entry.data = null;
        entry.source = null;
        ((Queue) this.target).offer(entry);
    }

    /**
     * Wraps the array directly; the stream reads it without copying, so later writes to the array
     * show up in the stream.
     */
    @Override
    public final Object openStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Works only when the insets differ from those stored in R; Objects.equals also handles the
     * first call, when R is still null. A positive top inset sets S. Drawing stays enabled while
     * there is a top inset or a background to paint. The same insets are returned unchanged.
     */
    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.R, insets)) {
            coordinatorLayout.R = insets;
            boolean hasTopInset = insets.topInset() > 0;
            coordinatorLayout.S = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap tags = ViewSupport.tags;
                    if (childAt.getFitsSystemWindows() && ((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Fails with IllegalStateException unless target holds an Application. Each provider is
     * created after every provider passed into it: application instance, then context and
     * defaults, then binding, store, empty and factory, then assembly, graph and finally the root
     * composite. Reordering these steps would pass null fields into the constructors.
     */
    public final AppComponent buildAppComponent() {
        Object app = this.target;
        if (((Application) app) == null) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        Application application = (Application) app;
        AppComponent component = new AppComponent();
        // The component also holds a reference to itself as `component`.
        component.component = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ValueProvider applicationInstance = new ValueProvider(26, application);
        component.applicationInstance = applicationInstance;
        component.contextProvider = Scoping.scoped(new KindProvider(18, applicationInstance));
        component.defaultsProvider = Scoping.scoped(Defaults.instance);
        LinkedProvider binding = new LinkedProvider(23, component);
        component.componentBinding = binding;
        component.bindingProvider = Scoping.scoped(new LinkedProvider(binding));
        BaseProvider context = (BaseProvider) component.contextProvider;
        component.storeProvider = new StoreFactory(applicationInstance, context);
        BaseProvider empty = Scoping.scoped(new OptionalProvider(null));
        component.emptyProvider = empty;
        FactoryBuilder factory = new FactoryBuilder(applicationInstance, context);
        component.factoryProvider = factory;
        AssemblyFactory assembly = new AssemblyFactory(empty, factory, context);
        component.assemblyProvider = assembly;
        BaseProvider defaults = (BaseProvider) component.defaultsProvider;
        BaseProvider bindings = (BaseProvider) component.bindingProvider;
        BaseProvider stores = (BaseProvider) component.storeProvider;
        GraphFactory graph = (GraphFactory) (component.graphProvider = new GraphFactory(applicationInstance, defaults, context, bindings, stores, assembly, empty));
        component.rootProvider = Scoping.scoped(new CompositeProvider(context, graph, bindings, 28, 0));
        return component;
    }

    /**
     * A non-empty token from the event becomes the session token unless flag za is set. Codes
     * 8152, 8153 and 8155 notify listeners under the named events with an empty map. Code 8157
     * clears token, data and open state, including a token just stored by this call. Codes 8160 to
     * 8162 report a failure carrying the code, so 8161 sends {"error": "8161"}. Any other code is
     * ignored.
     */
    public final void onOverlayEvent(zw0 event) {
        OverlayController controller = (OverlayController) this.target;
        controller.getClass();
        String str = event.b;
        if (!TextUtils.isEmpty(str)) {
            ch filter = hh.za;
            if (!((Boolean) ClientSettings.instance.flags.get(filter)).booleanValue()) {
                controller.sessionToken = str;
            }
        }
        int code = event.a;
        switch (code) {
            case 8152:
                controller.notifyListeners("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                controller.notifyListeners("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                controller.notifyListeners("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                controller.sessionToken = null;
                controller.sessionData = null;
                controller.overlayOpen = false;
                break;
            case 8160:
            case 8161:
            case 8162: {
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                controller.notifyListeners("onLMDOverlayFailedToOpen", hashMap);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other
     * value, such as 10, stores UNSET.
     */
    public final void setConsentFromPriority(ConsentType type, int i) {
        ConsentSource source = ConsentSource.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i == 0) {
                        source = ConsentSource.API;
                    } else if (i == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public final void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * True only when the host has an empty appId and its log, after ensureInitialized, is loggable
     * at level 3.
     */
    public final boolean hasValidConsent() {
        if (TextUtils.isEmpty(((ConsentHost) this.target).appId)) {
            ConsentLog log = ((ConsentHost) this.target).log;
            ConsentHost.ensureInitialized(log);
            if (log.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 28 writes "1" followed by one source code per type in declaration order, using UNSET
     * for missing entries. This is the same layout parseConsentString reads, so the two
     * round-trip. Other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 28: {
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
