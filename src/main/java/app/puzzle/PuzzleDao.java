/*
 * Holds four untyped fields whose meaning is set by the constructor used, and each method casts
 * them to the types that one constructor stores. The RoomDatabase constructor backs observeLevel
 * and update with the database and three PuzzleStatement objects. The View constructor stores the
 * parts that onCancel tears down. The scope constructors use variables as a map of names to
 * values, constants as a map of names that assignment must skip, database as the parent scope and
 * statement as the ScriptEvaluator, and lookup, has and assign walk that parent chain. Calling a
 * method on an instance built by a different constructor ends in a ClassCastException.
 */
package app.puzzle;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.ScriptValue;

import androidx.constraintlayout.core.SimplePool;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import h7.BinaryImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Its four fields serve different roles depending on the constructor used. **/
public final class PuzzleDao implements CancellationSignal.OnCancelListener {
    public Object constants;
    public Object database;
    public Object statement;
    public Object variables;

    /**
     * Kind 2 fills three SimplePool(256, 0) fields and a SolverVariable[32] array. Kind 9 uses JSON
     * containers, kind 4 starts empty for build, and kind 5 sets only constants. Any other kind
     * leaves all four fields null.
     */
    public PuzzleDao(int kind) {
        if (kind != 2) {
            if (kind != 9) {
                if (kind != 4) {
                    if (kind != 5) {
                        return;
                    }
                    constants = Collections.emptyList();
                    return;
                }
                database = null;
                statement = new ArrayList<>();
                variables = null;
                constants = "";
                return;
            }
            database = new JSONObject();
            statement = s8.SharedDefault.INSTANCE;
            variables = new JSONArray();
            constants = new JSONObject();
            return;
        }
        database = new SimplePool(256, 0);
        statement = new SimplePool(256, 0);
        variables = new SimplePool(256, 0);
        constants = new SolverVariable[32];
    }

    /**
     * Builds one message from every missing property, so a caller sees all of them at once: with
     * database and variables null but statement set, missing becomes " baseAddress name" and the
     * exception reads "Missing required properties: baseAddress name". constants is not checked
     * and may be null; the casts require database and statement to hold Long and variables and
     * constants to hold String whenever they are not null.
     */
    public final BinaryImage build() {
        String missing;
        if ((Long) database == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if ((Long) statement == null) {
            missing = missing.concat(" size");
        }
        if ((String) variables == null) {
            missing = missing.concat(" name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImage((Long) database, (Long) statement, (String) variables, (String) constants);
    }

    public final LiveData observeLevel(int collectionId, int levelId) {
        // acquire's second argument is the number of bind arguments and matches the two
        // placeholders; bind indices start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM level WHERE collection_id = ? AND id = ?", 2);
        query.bindLong(1, collectionId);
        query.bindLong(2, levelId);
        // The LiveData re-runs a GridQuery of variant 1 whenever the level table is invalidated,
        // and that GridQuery keeps and later releases query, so it is not released here.
        return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"level"}, new GridQuery(this, query, 1));
    }

    public final void update(String value, int firstId, int secondId) {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        // The compiled statement is shared by every caller of update, so it is handed back through
        // release in the finally block below.
        SupportSQLiteStatement boundStatement = ((SharedSQLiteStatement) statement).acquire();
        // A null value is bound through bindNull instead of bindString, so parameter 1 still gets a value.
        if (value == null) {
            boundStatement.bindNull(1);
        } else {
            boundStatement.bindString(1, value);
        }
        // The parameter order must match the placeholders in the SQL of the statement field: value
        // first, then firstId, then secondId.
        boundStatement.bindLong(2, firstId);
        boundStatement.bindLong(3, secondId);
        ((RoomDatabase) database).beginTransaction();
        // setTransactionSuccessful() runs only if the update returns normally. endTransaction() and
        // handing boundStatement back through release always run, even when the update throws.
        try {
            boundStatement.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((SharedSQLiteStatement) statement).release(boundStatement);
        }
    }

    /**
     * Sets the four fields that onCancel casts back to View, ViewGroup and AnimationEffect;
     * controller is kept in constants but not read by any method shown.
     */
    public PuzzleDao(View view, ViewGroup group, androidx.fragment.app.AnimationEffect effect, androidx.fragment.app.EffectsController controller) {
        constants = controller;
        database = view;
        statement = group;
        variables = effect;
    }

    /**
     * Registers a listener built around this object on source before returning, and starts
     * database as an empty HashSet.
     */
    public PuzzleDao(b7.EventSource source, ScriptEvaluator evaluator) {
        statement = evaluator;
        this.variables = source;
        x6.OwnerListener listener = new x6.OwnerListener(0, this);
        constants = listener;
        source.addListener(listener);
        database = new HashSet<>();
    }

    /**
     * A child scope starts with empty maps of its own, so it holds no names until set, and any
     * lookup it cannot answer goes to parent.
     */
    public PuzzleDao(PuzzleDao parent, ScriptEvaluator evaluator) {
        variables = new HashMap<>();
        constants = new HashMap<>();
        database = parent;
        statement = evaluator;
    }

    /**
     * The three PuzzleStatement objects are built with kinds 0, 1 and 2; update uses the one in
     * statement.
     */
    public PuzzleDao(RoomDatabase db) {
        database = db;
        statement = new PuzzleStatement(db, 0);
        variables = new PuzzleStatement(db, 1);
        constants = new PuzzleStatement(db, 2);
    }

    @Override
    public final void onCancel() {
        ((View) database).clearAnimation();
        ((ViewGroup) statement).endViewTransition((View) database);
        ((androidx.fragment.app.AnimationEffect) variables).completeSpecialEffect();
    }

    /**
     * The child gets this scope as parent and shares this scope's evaluator.
     */
    public final PuzzleDao createChild() {
        return new PuzzleDao(this, (ScriptEvaluator) statement);
    }

    public final ScriptValue evaluate(ScriptValue value) {
        // Passes this as the scope, so names in value resolve through this scope's chain.
        return ((ScriptEvaluator) statement).evaluate(this, value);
    }

    /** Evaluates each entry in order, stopping at the first control-flow result. **/
    public final ScriptValue evaluateAll(com.google.android.gms.internal.measurement.ListValue block) {
        // An empty block returns ScriptValue.EMPTY.
        ScriptValue result = ScriptValue.EMPTY;
        // Entries run in the order indices() yields them.
        Iterator iterator = block.indices();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((ScriptEvaluator) statement).evaluate(this, block.get(index));
            // A ControlFlowValue result stops evaluation and is returned as-is, so later entries never run.
            if (result instanceof com.google.android.gms.internal.measurement.ControlFlowValue) {
                break;
            }
        }
        return result;
    }

    /**
     * Checks only the variables map at each level and recurses to parent: a name held only by the
     * grandparent is found after two recursive calls, and a name held nowhere throws "x is not
     * defined" at the root.
     */
    public final ScriptValue lookup(String name) {
        if (((Map) variables).containsKey(name)) {
            return (ScriptValue) ((Map) variables).get(name);
        }
        PuzzleDao parent = (PuzzleDao) database;
        if (parent == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return parent.lookup(name);
    }

    /**
     * Writes to this scope only, never a parent; a name present in constants is ignored without
     * error, and a null value removes the name.
     */
    public final void setLocal(String name, ScriptValue value) {
        if (((Map) constants).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) variables).remove(name);
            return;
        }
        ((Map) variables).put(name, value);
    }

    /** Assigns in the nearest enclosing scope that defines the name, else in this one. **/
    public final void assign(String name, ScriptValue value) {
        // A name held by parent, grandparent or further up is assigned there, and that scope's
        // constants check then applies; a name held nowhere is created locally, so assigning x at
        // the root of an empty chain puts it in the root's map.
        if (!((Map) variables).containsKey(name)) {
            PuzzleDao parent = (PuzzleDao) database;
            if (parent != null && parent.has(name)) {
                parent.assign(name, value);
                return;
            }
        }
        if (((Map) constants).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) variables).remove(name);
            return;
        }
        ((Map) variables).put(name, value);
    }

    /**
     * Only variables maps are consulted, so a name that appears only in constants is reported as
     * absent.
     */
    public final boolean has(String name) {
        if (((Map) variables).containsKey(name)) {
            return true;
        }
        PuzzleDao parent = (PuzzleDao) database;
        if (parent != null) {
            return parent.has(name);
        }
        return false;
    }
}
