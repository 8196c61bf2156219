/*
 * One class implements many unrelated callback interfaces, and the instance field kind picks the
 * branch in the few methods that switch on it. Most interface methods do nothing or return their
 * input unchanged. The static helpers set up SQLite wrappers, CSI reporting and HTTP headers, and
 * adjust View objects through reflection. Reflective lookups are cached in static fields, so they
 * are shared by every instance and attempted at most once per process.
 */
package app.ui.view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenterCallback;
import androidx.sqlite.db.framework.DatabaseRefHolder;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bitmap.ByteBufferMediaSource;
import com.bumptech.glide.load.resource.bitmap.MediaInitializer;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestTreeNode;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.common.internal.BaseClient;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsServices;
import com.google.android.gms.internal.ads.AdsTask;
import com.google.android.gms.internal.ads.CsiClientHolder;
import com.google.android.gms.internal.ads.CsiCollector;
import com.google.android.gms.internal.ads.CsiConfiguration;
import com.google.android.gms.internal.ads.CsiConnectionCallback;
import com.google.android.gms.internal.ads.CsiConnectionFailedListener;
import com.google.android.gms.internal.ads.CsiDefaults;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.CsiRequest;
import com.google.android.gms.internal.ads.CsiServiceClient;
import com.google.android.gms.internal.ads.DiscardingTrackOutput;
import com.google.android.gms.internal.ads.ExtractorInput;
import com.google.android.gms.internal.ads.ExtractorOutput;
import com.google.android.gms.internal.ads.HttpHeader;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.JavascriptEventHandler;
import com.google.android.gms.internal.ads.JavascriptSession;
import com.google.android.gms.internal.ads.JsonDecoder;
import com.google.android.gms.internal.ads.JsonEncoder;
import com.google.android.gms.internal.ads.OggSeeker;
import com.google.android.gms.internal.ads.SeekMap;
import com.google.android.gms.internal.ads.TrackOutput;
import com.google.android.gms.internal.ads.UnseekableSeekMap;
import com.google.android.gms.internal.ads.ValueConsumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import org.json.JSONObject;

public class ViewUtilsBase implements MenuPresenterCallback, Provider, GlideExecutor.UncaughtThrowableStrategy, Encoder,
        FileLoader.FileOpener, ModelLoaderFactory, MediaInitializer, Lifecycle,
        RequestTreeNode,
        ExtractorOutput, OggSeeker,
        ValueConsumer, JsonEncoder,
        JsonDecoder, app.imaging.DiskCache {
    /**
     * Read only by build (20), get (28) and track, seekMap and endTracks (0); the other methods
     * ignore it.
     */
    public final int kind;

    /**
     * Stays null after a failed lookup, and because viewFlagsFetched is still set, setViewFlags
     * then does nothing on every later call.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;

    // Reuses the wrapper kept in the holder while it still wraps the same database.
    public static FrameworkSQLiteDatabase getWrappedDb(DatabaseRefHolder refHolder, SQLiteDatabase sqLiteDatabase) {
        FrameworkSQLiteDatabase wrapper = refHolder.db;
        if ((wrapper == null) || (!wrapper.isDelegate(sqLiteDatabase)))
            refHolder.db = new FrameworkSQLiteDatabase(sqLiteDatabase);
        return refHolder.db;
    }

    public static final CsiCollector createCsiCollector(Context context, CsiRequest request) {
        final CsiCollector collector;
        final CsiConnectionFailedListener failedListener;
        // The collector, connection callback and failure listener all receive this holder, so each
        // of them reaches the client stored in it under the lock.
        final CsiClientHolder holder = new CsiClientHolder(context);
        collector = new CsiCollector(holder);
        final CsiConnectionCallback callback = new CsiConnectionCallback(holder, request, collector, 2, 0);
        failedListener = new CsiConnectionFailedListener(holder, collector, 7, 0);
        // Setting client and calling connect under holder.lock means code locking the same object
        // sees client already assigned.
        synchronized (holder.lock) {
            BaseClient client = new CsiServiceClient(context, AdsServices.INSTANCE.loopers.background(), callback, failedListener, 0);
            holder.client = client;
            client.connect();
        }

        // The collector is returned as soon as connect has been called; the callback and listener
        // built above were given this same collector.
        return collector;
    }

    /**
     * A null context or an empty version is rejected before anything is written to reporter.
     */
    public static final void configureCsi(CsiReporter reporter, CsiConfiguration configuration) {
        if (configuration.context == null) {
            throw new IllegalArgumentException("Context can't be null. "
                    + "Please set up context in CsiConfiguration.");
        }

        if (TextUtils.isEmpty(configuration.afmaVersion)) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. "
                    + "Please set up afmaVersion in CsiConfiguration.");
        }
        reporter.context = configuration.context;
        reporter.afmaVersion = configuration.afmaVersion;
        reporter.endpoint = configuration.endpoint;
        // A new AtomicBoolean replaces any earlier one on the reporter before it takes the flag's
        // value.
        AtomicBoolean writesToFile = new AtomicBoolean(false);
        reporter.writesToFile = writesToFile;
        writesToFile.set((Boolean)AdsFlag.CSI_TO_FILE.get());
        // The data file is set only when the flag is on and external storage returns a directory;
        // otherwise dataFile is left unchanged.
        if (reporter.writesToFile.get()) {
            File externalStorageDir = Environment.getExternalStorageDirectory();
            if (externalStorageDir != null) {
                reporter.dataFile = new File(externalStorageDir, "sdk_csi_data.txt");
            }
        }
        // Configuration entries are copied one by one into the reporter's existing parameter map.
        for (Map.Entry<String, String> entry : configuration.parameters.entrySet()) {
            reporter.parameters.put(entry.getKey(), entry.getValue());
        }
        // The background task is queued before the three common entries below are written, and
        // action and ad_format get the same value.
        AdsExecutors.BACKGROUND.execute(new AdsTask(8, reporter));
        Map<String, Object> commonParameters = reporter.commonParameters;
        commonParameters.put("action", CsiDefaults.actionAndFormat);
        commonParameters.put("ad_format", CsiDefaults.actionAndFormat);
        commonParameters.put("e", CsiDefaults.experimentIds);
    }

    public static boolean setFrameFetched;
    public static Method setFrameMethod;

    // Calls the hidden View.setFrame through reflection.
    public void setFrameCompat(View view, int left, int top, int right, int bottom) {
        // The lookup is tried only once: setFrameFetched is set even after a failure, so a missing
        // method is not searched for again and later calls do nothing.
        if (!setFrameFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod(
                    "setFrame", int.class, int.class,
                        int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException exception) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", exception);
            }
            setFrameFetched = true;
        }

        if (setFrameMethod != null) {
        // Access errors are ignored, while an exception thrown by setFrame itself is rethrown
        // unchecked with its cause.
        try { setFrameMethod.invoke(view, left, top, right, bottom); }
        catch (IllegalAccessException ignored) {}
        catch (InvocationTargetException exception) { throw new RuntimeException(exception.getCause()); }}
    }

    // Replaces the visibility bits (0xc) of the view's private mViewFlags field.
    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException exception) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }

        if (viewFlagsField != null) {
            try {
                int current = viewFlagsField.getInt(view);
                // Because & binds tighter than |, only the bits in 0xc of the current value are
                // cleared before flags is OR-ed in, so current 0x1C with flags 0x4 gives 0x14; any
                // bits of flags outside 0xc are set as well.
                viewFlagsField.setInt(view, flags | current & ~0xc);
            } catch (IllegalAccessException ignored) {}
        }
    }

    /**
     * Builds the mapping from view-local points to the topmost View ancestor's coordinates. The
     * recursion handles ancestors first, and each later pre-step applies closer to the point:
     * first the view's own matrix, then its left/top offset, then minus the parent's scroll. For
     * example, left 10 and top 20 under a parent scrolled by (0, 5), with identity matrices, map
     * local (0, 0) to (10, 15). The caller's existing matrix applies last.
     */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /**
     * Inverse of transformMatrixToGlobal, built with post-steps: ancestors first, then the
     * parent's scroll is added, the view's left/top subtracted and its inverted matrix applied, so
     * with the numbers above (10, 15) maps back to (0, 0). A view matrix that cannot be inverted
     * is skipped, leaving only the offsets.
     */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        JavascriptEngine engine;

        // obj must be a JavascriptSession, or one of these casts throws ClassCastException.
        engine = (JavascriptEngine) obj;
        AdsLog.debug("Ending javascript session.");
        JavascriptSession session = (JavascriptSession) engine;
        // Every stored pair is passed to session.engine.unregisterEventHandler before the list is
        // cleared once at the end; keys must be String and values JavascriptEventHandler, or the casts throw.
        for (Object item : session.registeredHandlers) {
            AbstractMap.SimpleEntry entry = (AbstractMap.SimpleEntry) item;
            StringBuilder sb = new StringBuilder("Unregistering eventhandler: ");
            sb.append(((JavascriptEventHandler) entry.getValue()).toString());
            AdsLog.debug(sb.toString());
            session.engine.unregisterEventHandler((String) entry.getKey(), (JavascriptEventHandler) entry.getValue());
        }
        session.registeredHandlers.clear();
    }

    public ViewUtilsBase(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 matches no switch case, so this instance takes the default branches: build returns a
     * UrlLoader, get returns the singleton, and track, seekMap and endTracks throw.
     */
    public ViewUtilsBase() {
        this.kind = 5;
    }

    public ViewUtilsBase(int kind, Object o) {
        this.kind = kind;
    }

    /**
     * Produces one HttpHeader pair per header value and skips entries whose key is null; {"A": [x, y],
     * null: [z]} gives two pairs. The initial capacity is the map size, not the pair count.
     */
    public static ArrayList flattenHeaders(Map headerMap) {
        ArrayList<HttpHeader> headers = new ArrayList<>(headerMap.size());
        for (Map.Entry<String, List<String>> entry : ((Map<String, List<String>>)headerMap).entrySet()) {
            if (entry.getKey() == null) { }
            else {
                // A key whose list is empty adds no pair, and values keep their list order.
                for (String value : entry.getValue()) {
                    headers.add(new HttpHeader(entry.getKey(), value));
                }
            }
        }

        return headers;
    }

    /**
     * This method and the two wrap methods below pass their argument through unchanged.
     */
    public InputConnection wrapInputConnection(InputConnection target, EditorInfo editorInfo) {
        return target;
    }

    /**
     * setAllCaps and setEnabled have no effect.
     */
    public void setAllCaps(boolean obj) {
    }

    public void setEnabled(boolean obj) {
    }

    public InputFilter[] wrapFilters(InputFilter[] filters) {
        return filters;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {}


    /**
     * Listeners are never stored: addListener calls onStart at once and removeListener has nothing
     * to remove, so no later lifecycle calls reach them.
     */
    @Override
    public void removeListener(LifecycleListener listener) {
    }

    /**
     * As a seeker this does nothing: startSeek ignores its target and read always returns -1.
     */
    @Override
    public void startSeek(long targetGranule) {
    }

    @Override
    public long read(ExtractorInput input) {
        return -1;
    }

    @Override
    public SeekMap createSeekMap() {
        return new UnseekableSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public Object getDescendants() {
        // A new empty list on each call, so no descendants are ever reported.
        return new ArrayList<>();
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }


    /**
     * put writes nothing and getFile returns null, so every lookup in this cache misses.
     */
    @Override
    public void put(com.bumptech.glide.load.Key cacheKey, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer) { }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Kind 20 loads from Uri to ParcelFileDescriptor; any other kind from GlideUrl to
        // InputStream.
        switch (kind) {
            case 20:
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
            default:
                return new UrlLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public void teardown() {
    }

    /**
     * Kind 0 returns a new discarding output on each call and accepts seekMap and endTracks
     * without effect; every other kind throws UnsupportedOperationException from all three.
     */
    @Override
    public TrackOutput track(int id, int type) {
        switch (kind) {
            case 0:
                return new DiscardingTrackOutput();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Class getDataClass() {
        // Matches open and close below: open yields a FileInputStream and close expects an
        // InputStream.
        return InputStream.class;
    }

    @Override
    public JSONObject toJson(Object value) {
        // Throws ClassCastException unless value is already a JSONObject; fromJson likewise
        // returns its input as is.
        return (JSONObject) value;
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream)data).close();
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // A missing or unreadable file raises FileNotFoundException to the caller.
        return new FileInputStream(file);
    }

    @Override
    public File getFile(com.bumptech.glide.load.Key key) {
        return null;
    }


    @Override
    public boolean encode(Object obj, File file, Options options) {
        // The whole buffer goes to the file; an IOException gives false and is logged only when
        // debug logging is on for this tag.
        ByteBuffer data = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(data, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG))
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            return false;
        }
    }

    @Override
    public Object get() {
        // Kind 28 returns a new holder with its own single-thread executor on every call; other
        // kinds return the shared y3.Singleton.instance and throw if it is null.
        switch (kind) {
            case 28:
                return new d2.ExecutorHolder(1, Executors.newSingleThreadExecutor());
            default: {
                y3.Singleton instance = y3.Singleton.instance;
                if (instance == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return instance;
            }
        }
    }

    @Override
    public Object fromJson(JSONObject jsonObject) {
        return jsonObject;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        switch (kind) {
            case 0:
                break;
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }


    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        ByteBuffer buf;
        // data must be a ByteBuffer, which the retriever then reads through ByteBufferMediaSource.
        buf = (ByteBuffer) data;
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource(buf));
    }

    @Override
    public void handle(Throwable th) throws RuntimeException {
        // Every throwable reported here is rethrown wrapped in a RuntimeException, never dropped.
        throw new RuntimeException("Request threw uncaught throwable", th);
    }

    @Override
    public void endTracks() {
        switch (kind) {
            case 0:
                break;
            default: throw new UnsupportedOperationException();
        }
    }
}
