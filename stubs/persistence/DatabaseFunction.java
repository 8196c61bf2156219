// Stand-in for the event store's database function: one step applied to a database or cursor.
package persistence;

public interface DatabaseFunction {
    Object apply(Object object);
}
