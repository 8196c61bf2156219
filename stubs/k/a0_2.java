// Stand-in for the menu library's presenter callback: told when a menu closes or a sub-menu opens.
package k;

public interface a0_2 {
    void f(o_2 menu, boolean allMenusAreClosing);

    boolean q(o_2 subMenu);
}
