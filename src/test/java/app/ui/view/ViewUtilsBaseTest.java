/*
 * Robolectric tests for ViewUtilsBase, a single class that answers many unrelated interfaces.
 * These include view frame, visibility and matrix helpers, header flattening, a ByteBuffer-to-file
 * encoder, a file opener, a disk cache that stores nothing, and methods whose behaviour depends on
 * the int passed to its constructor. The field u uses the no-argument constructor. Tests of the
 * int-dependent methods build extra instances with 0, 20 or 28 and compare them with u. File tests
 * write into a TemporaryFolder so each test starts empty.
 */
package app.ui.view;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.FrameLayout;

import androidx.sqlite.db.framework.DatabaseRefHolder;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.google.android.gms.internal.ads.CsiConfiguration;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.DiscardingTrackOutput;
import com.google.android.gms.internal.ads.HttpHeader;
import com.google.android.gms.internal.ads.JavascriptEventHandler;
import com.google.android.gms.internal.ads.JavascriptSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsBaseTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The no-argument instance: it throws UnsupportedOperationException for track, seekMap and
     * endTracks, builds a UrlLoader, and reads get from y3.Singleton.
     */
    private final ViewUtilsBase u = new ViewUtilsBase();

    private View view() {
        return new View(RuntimeEnvironment.getApplication());
    }

    @Test
    public void setFrameCompatSetsFrame() {
        View v = view();
        // The four ints are left, top, right and bottom, applied as given.
        u.setFrameCompat(v, 1, 2, 31, 42);
        assertEquals(Arrays.asList(1, 2, 31, 42), Arrays.asList(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
    }

    @Test
    public void setViewFlagsReplacesOnlyVisibilityBits() throws Exception {
        View v = view();
        // viewFlagsField exposes the raw flag word, so the test can compare bits beyond what
        // getVisibility reports.
        u.setViewFlags(v, View.GONE);
        int before = ViewUtilsBase.viewFlagsField.getInt(v);
        assertEquals(View.GONE, v.getVisibility());
        u.setViewFlags(v, View.INVISIBLE);
        assertEquals(View.INVISIBLE, v.getVisibility());
        // 0xc covers INVISIBLE (4) and GONE (8), the visibility bits; every other flag bit must be
        // unchanged.
        assertEquals(before & ~0xc, ViewUtilsBase.viewFlagsField.getInt(v) & ~0xc);
    }

    @Test
    public void transformMatricesMapAndUndo() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View v = view();
        parent.addView(v);
        v.layout(10, 20, 30, 40);
        // The view sits at (10, 20) and the parent scrolls 5 down, so the view's origin maps to
        // (10, 20 − 5) = (10, 15).
        parent.scrollTo(0, 5);
        Matrix global = new Matrix();
        u.transformMatrixToGlobal(v, global);
        float[] p = {0, 0};
        global.mapPoints(p);
        assertArrayEquals(new float[] {10, 15}, p, 0.001f);
        v.setPivotX(0);
        v.setPivotY(0);
        // With pivot 0 and scaleX 2, the point (3, 4) maps to (10 + 2·3, 20 + 4 − 5) = (16, 19),
        // and the local matrix inverts that back to (3, 4).
        v.setScaleX(2);
        global.reset();
        u.transformMatrixToGlobal(v, global);
        Matrix local = new Matrix();
        u.transformMatrixToLocal(v, local);
        p = new float[] {3, 4};
        global.mapPoints(p);
        assertArrayEquals(new float[] {16, 19}, p, 0.001f);
        local.mapPoints(p);
        assertArrayEquals(new float[] {3, 4}, p, 0.001f);
    }

    @Test
    public void flattenHeadersOnePairPerValueSkippingNullKey() {
        Map<String, List<String>> m = new LinkedHashMap<>();
        m.put("A", Arrays.asList("x", "y"));
        m.put(null, Arrays.asList("z"));
        ArrayList<HttpHeader> pairs = ViewUtilsBase.flattenHeaders(m);
        assertEquals(2, pairs.size());
        assertEquals("A=x A=y", pairs.get(0).name + "=" + pairs.get(0).value + " " + pairs.get(1).name + "=" + pairs.get(1).value);
    }

    @Test
    public void encoderWritesBufferOrAnswersFalse() throws IOException {
        File f = tmp.newFile();
        assertTrue(u.encode(ByteBuffer.wrap(new byte[] {1, 2, 3}), f, null));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(f.toPath()));
        assertFalse(u.encode(ByteBuffer.wrap(new byte[] {1}), new File(tmp.getRoot(), "no/such"), null));
    }

    @Test
    public void fileOpenerOpensAndCloses() throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), new byte[] {7});
        InputStream in = (InputStream) u.open(f);
        assertEquals(InputStream.class, u.getDataClass());
        assertEquals(7, in.read());
        u.close(in);
        assertThrows(IOException.class, in::read);
    }

    @Test
    public void noOpDiskCacheAnswersNull() {
        // put accepts nulls without effect, and getFile always answers null.
        u.put(null, null);
        assertNull(u.getFile(null));
    }

    @Test
    public void kindGatedCalls() {
        // With 0, track returns a DiscardingTrackOutput, and seekMap and endTracks do nothing.
        ViewUtilsBase k0 = new ViewUtilsBase(0);
        assertTrue(k0.track(1, 2) instanceof DiscardingTrackOutput);
        k0.seekMap(null);
        k0.endTracks();
        assertThrows(UnsupportedOperationException.class, () -> u.track(1, 2));
        assertThrows(UnsupportedOperationException.class, () -> u.seekMap(null));
        assertThrows(UnsupportedOperationException.class, u::endTracks);

        // The factory records each (model, data) class pair it is asked for and always returns the
        // same stub loader.
        List<Class> asked = new ArrayList<>();
        ModelLoader loader = new ModelLoader() {
            public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) { return null; }
            public boolean handles(Object model) { return false; }
        };
        MultiModelLoaderFactory factory = new MultiModelLoaderFactory(null) {
            @Override public ModelLoader build(Class a, Class b) { asked.add(a); asked.add(b); return loader; }
        };
        // With 20, build asks for a Uri→ParcelFileDescriptor loader and wraps it in a
        // StringLoader; the default asks for GlideUrl→InputStream and wraps it in a UrlLoader.
        StringLoader uri = (StringLoader) new ViewUtilsBase(20).build(factory);
        UrlLoader url = (UrlLoader) u.build(factory);
        assertEquals(Arrays.asList(Uri.class, ParcelFileDescriptor.class, GlideUrl.class, InputStream.class), asked);
        assertEquals(Arrays.asList(loader, loader), Arrays.asList(ReflectionHelpers.getField(uri, "uriLoader"), ReflectionHelpers.getField(url, "glideUrlLoader")));

        ViewUtilsBase k28 = new ViewUtilsBase(28);
        // With 28, get returns a new holder with a new executor on each call.
        d2.ExecutorHolder a = (d2.ExecutorHolder) k28.get();
        assertNotSame(a.executor, ((d2.ExecutorHolder) k28.get()).executor);
        // The default get returns y3.Singleton.instance and throws NullPointerException while it
        // is null.
        assertThrows(NullPointerException.class, u::get);
        y3.Singleton.instance = new y3.Singleton();
        try {
            assertSame(y3.Singleton.instance, u.get());
        } finally {
            // The static instance is reset so other tests see it unset.
            y3.Singleton.instance = null;
        }
    }

    @Test
    public void handleRethrowsWrapped() {
        // Any Throwable, even an Error, is rethrown wrapped in a RuntimeException with it as the
        // cause.
        Throwable cause = new Error();
        assertSame(cause, assertThrows(RuntimeException.class, () -> u.handle(cause)).getCause());
    }

    @Test
    public void endingSessionUnregistersEveryHandler() {
        List<Object> gone = new ArrayList<>();
        // The session's callback records each (name, handler) pair it is asked to unregister.
        JavascriptSession session = new JavascriptSession((name, h) -> gone.add(name + h));
        JavascriptEventHandler h1 = new JavascriptEventHandler() {};
        JavascriptEventHandler h2 = new JavascriptEventHandler() {};
        session.registeredHandlers.add(new SimpleEntry<>("a", h1));
        session.registeredHandlers.add(new SimpleEntry<>("b", h2));
        // accept unregisters each registered pair in list order and then empties the list.
        u.accept(session);
        assertEquals(Arrays.asList("a" + h1, "b" + h2), gone);
        assertTrue(session.registeredHandlers.isEmpty());
    }

    @Test
    public void wrappedDbKeptPerDatabase() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SQLiteDatabase other = SQLiteDatabase.create(null);
        DatabaseRefHolder holder = new DatabaseRefHolder();
        // The holder keeps the wrapper: the same database gets the same wrapper back, and a
        // different one gets a new wrapper delegating to it.
        FrameworkSQLiteDatabase first = ViewUtilsBase.getWrappedDb(holder, db);
        assertSame(first, ViewUtilsBase.getWrappedDb(holder, db));
        FrameworkSQLiteDatabase next = ViewUtilsBase.getWrappedDb(holder, other);
        assertNotSame(first, next);
        assertTrue(next.isDelegate(other));
        db.close();
        other.close();
    }

    @Test
    public void configureCsiRejectsBeforeWriting() {
        // configureCsi rejects a missing context, then an empty version, and in both cases throws
        // before touching the reporter's context, version or parameters.
        CsiReporter model = new CsiReporter();
        CsiConfiguration config = new CsiConfiguration();
        config.afmaVersion = "1.0";
        config.parameters.put("k", "v");
        assertThrows(IllegalArgumentException.class, () -> ViewUtilsBase.configureCsi(model, config));
        config.context = new ContextWrapper(null);
        config.afmaVersion = "";
        assertThrows(IllegalArgumentException.class, () -> ViewUtilsBase.configureCsi(model, config));
        assertNull(model.context);
        assertNull(model.afmaVersion);
        assertTrue(model.parameters.isEmpty());
    }
}
