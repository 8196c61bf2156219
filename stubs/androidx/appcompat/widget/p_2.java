// Stand-in for a holder of one reference: s is the object kept.
package androidx.appcompat.widget;

public class p_2 {
    public Object s;
}
