// Stand-in for the event store's query result: how many rows were read.
package results;

public final class QueryResult {
    public final int rows;

    public QueryResult(int rows) {
        this.rows = rows;
    }
}
