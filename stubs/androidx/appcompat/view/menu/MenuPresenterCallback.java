// Stand-in for the menu library's presenter callback: told when a menu closes or a sub-menu opens.
package androidx.appcompat.view.menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
