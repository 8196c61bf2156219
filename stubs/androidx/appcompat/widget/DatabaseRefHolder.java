// Stand-in for the SQLite framework's database reference holder: db is the wrapper kept.
package androidx.appcompat.widget;

public class DatabaseRefHolder {
    public Object db;
}
