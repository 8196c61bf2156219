/*
 * Robolectric tests that check small library pieces one at a time: a size-weighted resource LRU
 * cache and its entry-counting variant, a memory multiplier, a digest holder, shape drawable
 * state, a cut-corner path, an event reporter, script scopes, a builder, an animation cancel
 * callback, a raw-query callback and a remote-config fetch continuation. Each test builds its own
 * objects. The static state they touch (PooledObject.pool, AdUtil.reports and
 * Build.VERSION.SDK_INT) is cleared before use or restored in a finally block, so test order does
 * not matter.
 */
package app.imaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import app.puzzle.PuzzleDao;
import app.puzzle.ScriptEvaluator;
import app.ui.view.*;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crossword.ui.CallbackHolder;

import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.Executor;

import adutil.AdUtil;
import installations.AuthToken;
import persistence.SqliteStore;
import pooling.PooledObject;
import remoteconfig.*;
import results.QueryResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Robolectric's application context, shared by the memory sizer, reporter and view tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resourceCacheWeighsBySizeTrimsByLevelAndHandsEvictedToListener() {
        // Entries are weighed by byte length against a maximum of 100, and every eviction, whether
        // by overflow or by trimming, is passed to the listener in eviction order.
        ResourceLruCache cache = new ResourceLruCache(100);
        List<Resource<?>> removed = new ArrayList<>();
        cache.listener = (MemoryCache.ResourceRemovedListener) removed::add;
        BytesResource a = new BytesResource(new byte[60]), b = new BytesResource(new byte[30]);
        BytesResource c = new BytesResource(new byte[30]), d = new BytesResource(new byte[25]);
        // A null resource still weighs 1 rather than failing.
        assertEquals(1, cache.getSize(null));
        cache.put(new ObjectKey("a"), a);
        cache.put(new ObjectKey("b"), b);
        // 60 + 30 + 30 = 120 exceeds 100, so the least recently used entry, a, is evicted, leaving
        // 60.
        cache.put(new ObjectKey("c"), c);
        assertEquals(List.of(a), removed);
        // Level 14 evicts nothing; the size stays 60.
        cache.trimMemory(14);
        assertEquals(60, cache.getCurrentSize());
        // From level 15 the cache trims to half its maximum: 60 > 50, so b goes and c alone (30)
        // remains.
        cache.trimMemory(15);
        assertEquals(List.of(a, b), removed);
        cache.put(new ObjectKey("d"), d);
        // c (30) + d (25) = 55 is still above 50 at level 39, so c is evicted and 25 remains.
        cache.trimMemory(39);
        assertEquals(25, cache.getCurrentSize());
        // Level 40 empties the cache, and d reaches the listener as well.
        cache.trimMemory(40);
        assertEquals(List.of(a, b, c, d), removed);
        assertEquals(0, cache.getCurrentSize());
    }

    @Test
    public void poolCacheCountsObjectsAndReturnsEvictedKeysToPool() {
        // The pool is static, so it is cleared first to keep keys from other tests out of the
        // comparison.
        PooledObject.pool.clear();
        // Built from a ModelCache, the cache counts entries instead of bytes, so the 1000-byte
        // resource weighs the same as a string.
        ResourceLruCache cache = new ResourceLruCache(new ModelCache());
        PooledObject first = new PooledObject();
        cache.put(first, new BytesResource(new byte[1000]));
        // 501 puts leave 500 entries: the oldest key, first, is evicted and returned to
        // PooledObject.pool.
        for (int i = 0; i < 500; i++) {
            cache.put(new PooledObject(), "value");
        }
        assertEquals(500, cache.getCurrentSize());
        assertEquals(List.of(first), new ArrayList<>(PooledObject.pool));
    }

    @Test
    public void memorySizerMultiplierByApiLevelAndLowRam() {
        // On the test's API level the multiplier is 1 for a normal device and 0 once the device
        // reports low RAM.
        assertEquals(1F, new MemorySizer(context).multiplier, 0F);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        assertEquals(0F, new MemorySizer(context).multiplier, 0F);
        int sdk = Build.VERSION.SDK_INT;
        // At API 25, with the low-RAM flag still set, the result is defaultMultiplier rather than
        // 0.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertEquals(MemorySizer.defaultMultiplier, new MemorySizer(context).multiplier, 0F);
        } finally {
            // SDK_INT is static, so it is restored even if the assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void messageDigesterKeepsDigestAndOneState() throws Exception {
        // The digester keeps the given MessageDigest instance, and each digester returns one
        // verifier of its own on every call.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        MessageDigester digester = new MessageDigester(digest);
        assertSame(digest, digester.digest);
        assertSame(digester.getVerifier(), digester.getVerifier());
        assertNotSame(digester.getVerifier(), new MessageDigester(digest).getVerifier());
    }

    @Test
    public void shapeStateCopyOwnsBoundsAndNewDrawableSharesState() {
        // The copy constructor gives the copy its own Rect but shares the shape model and the fill
        // tint by reference. A null bounds stays null.
        ShapeModel model = new ShapeModel(4F);
        ShapeState state = new ShapeState(model);
        assertNull(new ShapeState(state).bounds);
        state.fillTint = ColorStateList.valueOf(Color.RED);
        state.bounds = new Rect(0, 0, 10, 10);
        ShapeState copy = new ShapeState(state);
        copy.bounds.right = 5;
        assertEquals(10, state.bounds.right);
        assertSame(model, copy.shapeModel);
        assertSame(state.fillTint, copy.fillTint);
        // newDrawable returns a fresh drawable on each call, backed by this same state and with
        // its path marked dirty.
        RoundedShapeDrawable drawable = (RoundedShapeDrawable) state.newDrawable();
        assertSame(state, drawable.getConstantState());
        assertTrue(drawable.pathDirty);
        assertNotSame(drawable, state.newDrawable());
    }

    @Test
    public void rotationCalculatorDrawsLineAcrossCorner() {
        ShapePath path = new ShapePath();
        // The 0.5 and 40 arguments give a straight line from (0, 20) to (20, 0), which is 0.5 × 40
        // = 20 along each axis.
        new CutCornerTreatment().drawCorner(0.5F, 40F, path);
        assertEquals(0F, path.startX, 1e-4F);
        assertEquals(20F, path.startY, 1e-4F);
        assertEquals(20F, path.endX, 1e-4F);
        assertEquals(0F, path.endY, 1e-4F);
    }

    @Test
    public void eventReporterReportsEveryEventAndAnswersTrue() {
        // The report list is static, so it is cleared before indexing into it.
        AdUtil.reports.clear();
        EventReporter reporter = new EventReporter(context, "banner");
        // Every event is reported as (context, name, event), including an empty one, and
        // handleEvent answers true.
        assertTrue(reporter.handleEvent("shown"));
        assertTrue(reporter.handleEvent(""));
        assertArrayEquals(new Object[]{context, "banner", "shown"}, AdUtil.reports.get(0));
        assertArrayEquals(new Object[]{context, "banner", ""}, AdUtil.reports.get(1));
    }

    @Test
    public void scopeLooksUpThroughParentsAssignsNearestKeepsConstantsStopsAtControlFlow() {
        // A root scope has a null parent, so lookups stop here.
        PuzzleDao root = new PuzzleDao((PuzzleDao) null, new ScriptEvaluator());
        PuzzleDao child = root.createChild();
        ScriptValue a = new ScriptValue(), b = new ScriptValue();
        root.assign("x", a);
        // lookup walks up the parent chain.
        assertSame(a, child.lookup("x"));
        // assign updates the nearest scope that already holds the name, here root, and does not
        // add x to the child.
        child.assign("x", b);
        assertSame(b, root.lookup("x"));
        assertFalse(((Map) child.variables).containsKey("x"));
        // An unknown name is created in the scope that assigns it and stays invisible to the
        // parent.
        child.assign("y", a);
        assertFalse(root.has("y"));
        ((Map) child.constants).put("y", b);
        // Once y is a key in constants, neither assign nor setLocal changes it, so lookup still
        // yields a.
        child.assign("y", b);
        child.setLocal("y", null);
        assertSame(a, child.lookup("y"));
        assertEquals("z is not defined", assertThrows(IllegalArgumentException.class, () -> child.lookup("z")).getMessage());
        ControlFlowValue stop = new ControlFlowValue();
        // evaluateAll returns the first ControlFlowValue it meets; otherwise it returns the last
        // value, and EMPTY for an empty list.
        assertSame(stop, root.evaluateAll(new ListValue(a, stop, b)));
        assertSame(b, root.evaluateAll(new ListValue(a, b)));
        assertSame(ScriptValue.EMPTY, root.evaluateAll(new ListValue()));
    }

    @Test
    public void buildNamesMissingPropertiesAndBuildsWhenSet() {
        // The int constructor gives a builder whose fields variables, database and statement feed
        // name, baseAddress and size. build lists every missing one in the fixed order
        // baseAddress, size, name.
        PuzzleDao builder = new PuzzleDao(0);
        assertEquals("Missing required properties: baseAddress size name", assertThrows(IllegalStateException.class, builder::build).getMessage());
        builder.variables = "lib";
        assertEquals("Missing required properties: baseAddress size", assertThrows(IllegalStateException.class, builder::build).getMessage());
        builder.database = 16L;
        builder.statement = 32L;
        h7.BinaryImage image = builder.build();
        assertEquals(16L, image.baseAddress);
        assertEquals(32L, image.size);
        assertEquals("lib", image.name);
        // id is optional and stays null.
        assertNull(image.id);
    }

    @Test
    public void onCancelClearsAnimationEndsTransitionAndCompletesEffect() {
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        view.startAnimation(new AlphaAnimation(0F, 1F));
        // A running animation plus startViewTransition keeps the view attached after removeView
        // until the transition ends.
        parent.startViewTransition(view);
        parent.removeView(view);
        assertSame(parent, view.getParent());
        androidx.fragment.app.AnimationEffect effect = new androidx.fragment.app.AnimationEffect();
        // onCancel clears the animation, ends the transition so the view finally leaves its
        // parent, and marks the effect completed.
        new PuzzleDao(view, parent, effect, new androidx.fragment.app.EffectsController()).onCancel();
        assertNull(view.getAnimation());
        assertNull(view.getParent());
        assertTrue(effect.completed);
    }

    @Test
    public void applyReadsRawQueryThroughReader() {
        // create(null) opens an in-memory database that disappears on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE kv (k TEXT, v TEXT)");
        db.execSQL("INSERT INTO kv VALUES (?, ?), (?, ?)", new Object[]{"a", "1", "b", "2"});
        Map<String, String> map = new HashMap<>();
        // apply runs the query on the given database and fills the map from each row's pair, a→1
        // and b→2, returning a QueryResult with 2 rows.
        Object result = new CallbackHolder(new SqliteStore(), "SELECT k, v FROM kv", map, null).apply(db);
        assertEquals(2, ((QueryResult) result).rows);
        assertEquals(Map.of("a", "1", "b", "2"), map);
        db.close();
    }

    /**
     * Runs the fetch continuation with the given install-id and token tasks and a fixed date, and
     * returns the task it produces.
     */
    private static Task fetch(FetchHandler handler, Task id, Task token) {
        return (Task) new CallbackHolder(handler, id, token, new Date(5)).then(null);
    }

    @Test
    public void thenChecksIdThenTokenCachesStatusZeroAndPassesOthers() {
        // Continuations run on the calling thread, so every returned task is already complete when
        // it is inspected.
        Executor direct = Runnable::run;
        ConfigCache cache = new ConfigCache(direct);
        FetchHandler handler = new FetchHandler(cache, direct, 0, Map.of("k", "v"));
        Exception idError = new Exception("id"), tokenError = new Exception("token");
        Task id = Tasks.forResult("install-1"), token = Tasks.forResult(new AuthToken("tok"));
        // When both tasks failed, the installation-ID failure is reported and the token error is
        // ignored.
        Exception failure = fetch(handler, Tasks.forException(idError), Tasks.forException(tokenError)).getException();
        assertEquals("Firebase Installations failed to get installation ID for fetch.", failure.getMessage());
        assertSame(idError, failure.getCause());
        failure = fetch(handler, id, Tasks.forException(tokenError)).getException();
        assertEquals("Firebase Installations failed to get installation auth token for fetch.", failure.getMessage());
        assertSame(tokenError, failure.getCause());
        // Neither failure wrote anything to the cache.
        assertNull(cache.stored);
        // A status of 0 stores the fetched container, holding the handler's values, in the cache.
        FetchResult fetched = (FetchResult) fetch(handler, id, token).getResult();
        assertSame(fetched.container, cache.stored);
        assertEquals(Map.of("k", "v"), cache.stored.values);
        ConfigCache untouched = new ConfigCache(direct);
        // Any other status, such as 2, is passed through in the result and leaves the cache
        // untouched.
        FetchResult other = (FetchResult) fetch(new FetchHandler(untouched, direct, 2, Map.of()), id, token).getResult();
        assertEquals(2, other.status);
        assertNull(untouched.stored);
    }
}
